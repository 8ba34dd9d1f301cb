// Stand-in for DBFlow 4 (not served): a typed column that builds conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Of DBFlow's many Property conditions, only eq is here.
 */
public class Property<T> implements IProperty {
    final Class<?> table;
    private final String name;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.name = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getName() {
        return name;
    }

    public Operator eq(T value) {
        return new Operator(name, value);
    }
}
