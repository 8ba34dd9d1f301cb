// Stand-in for DBFlow 4 (not served): keeps a model field out of the table.
package com.raizlabs.android.dbflow.annotation;

public @interface ColumnIgnore {
}
