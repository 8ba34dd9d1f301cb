// Stand-in for DBFlow 4 (not served): marks a model class as a table of a database.
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();
}
