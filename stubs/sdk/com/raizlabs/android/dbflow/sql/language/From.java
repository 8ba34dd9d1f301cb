// Stand-in for DBFlow 4 (not served): a query on one table, run through its model adapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final Class<T> table;
    private final boolean count;
    private SQLOperator condition;
    private String orderBy = "";

    From(Class<T> table, boolean count) {
        this.table = table;
        this.count = count;
    }

    public From<T> where(SQLOperator condition) {
        // Each call here replaces the earlier condition and returns this From, while DBFlow's
        // where returns a Where that adds more conditions with and().
        this.condition = condition;
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orderBy = " ORDER BY " + property.getName() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public T querySingle() {
        List<T> models = load(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public List<T> queryList() {
        return load("");
    }

    public boolean hasData(DatabaseWrapper database) {
        try (Cursor cursor = query(database, "")) {
            return cursor.moveToFirst() && (!count || cursor.getLong(0) > 0);
        }
    }

    private List<T> load(String limit) {
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = new FlowCursor(query(FlowManager.getDatabaseForTable(table).getWritableDatabase(), limit))) {
            ModelAdapter<T> adapter = FlowManager.getInstanceAdapter(table);
            while (cursor.moveToNext()) {
                // Each row's model is built here with the class's no-argument constructor, while
                // DBFlow asks the adapter's newInstance() for it.
                T model = table.getDeclaredConstructor().newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + table, e);
        }
        return models;
    }

    private Cursor query(DatabaseWrapper database, String limit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(count ? "COUNT(*)" : "*")
                .append(" FROM ").append(FlowManager.getInstanceAdapter(table).getTableName());
        List<String> args = new ArrayList<>();
        if (condition != null) {
            sql.append(" WHERE ");
            condition.appendConditionToQuery(sql, args);
        }
        sql.append(orderBy).append(limit);
        return database.rawQuery(sql.toString(), args.toArray(new String[0]));
    }
}
