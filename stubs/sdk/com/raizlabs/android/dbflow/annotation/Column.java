// Stand-in for DBFlow 4 (not served): marks a model field as a column.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
    String name() default "";
}
