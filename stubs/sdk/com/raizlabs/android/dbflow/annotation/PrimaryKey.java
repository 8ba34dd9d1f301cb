// Stand-in for DBFlow 4 (not served): marks the primary key field of a model.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
