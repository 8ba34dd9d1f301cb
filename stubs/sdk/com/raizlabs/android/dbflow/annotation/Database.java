// Stand-in for DBFlow 4 (not served): marks the class that names a database.
package com.raizlabs.android.dbflow.annotation;

public @interface Database {
    String name();

    int version();
}
