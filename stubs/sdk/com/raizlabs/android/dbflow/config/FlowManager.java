// Stand-in for DBFlow 4 (not served): loads the generated database holder and opens its databases.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.LinkedHashSet;

public final class FlowManager {
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    public static void init(FlowConfig config) {
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GeneratedDatabaseHolder not found", e);
        }
        // Every database is opened here during init, while DBFlow opens them during init only when
        // openDatabasesOnInit is set.
        for (DatabaseDefinition database : new LinkedHashSet<>(holder.databaseForTable.values())) {
            database.open(config.context);
        }
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder == null ? null : holder.databaseForTable.get(table);
        if (database == null) {
            throw new IllegalStateException("No database for " + table + ": call FlowManager.init first");
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return (ModelAdapter<T>) getDatabaseForTable(modelClass).modelAdapters.get(modelClass);
    }
}
