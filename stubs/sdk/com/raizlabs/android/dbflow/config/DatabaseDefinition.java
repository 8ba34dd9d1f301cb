// Stand-in for DBFlow 4 (not served): one SQLite database and the model adapters of its tables.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseDefinition {
    final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private DatabaseWrapper database;

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    void open(Context context) {
        SQLiteDatabase db = isInMemory() ? SQLiteDatabase.create(null)
                : context.openOrCreateDatabase(getDatabaseName() + ".db", Context.MODE_PRIVATE, null);
        db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
        // Creation queries run on every open and the version is only set, so no DBFlow migrations
        // run.
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
        db.setVersion(getDatabaseVersion());
        database = new DatabaseWrapper(db);
    }

    public DatabaseWrapper getWritableDatabase() {
        return database;
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract boolean backupEnabled();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isInMemory();
}
