/*
 * Describes one persistent database to the DBFlow library. The constructor registers the
 * favourites table adapter with the shared holder. The overrides fix its name, schema version 1
 * and on-disk storage, turn foreign-key support on, and turn consistency checks and backups off.
 */
package com.raizlabs.android.dbflow.config;

import com.sollevia.tv5monde.repository.favorites.Database;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry_Table;

public final class DatabaseTV5MONDE_Database extends DatabaseDefinition {

  public DatabaseTV5MONDE_Database(DatabaseHolder holder) {
    addModelAdapter(new FavouriteEntry_Table(holder, this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return Database.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return true;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "TV5MONDE";
  }

  @Override
  public final int getDatabaseVersion() {
    return 1;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }
}
