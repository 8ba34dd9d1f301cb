/*
 * Declares the DBFlow database named TV5MONDE at schema version 1, which favourite entries are
 * stored in.
 */
package com.sollevia.tv5monde.repository.favorites;

@com.raizlabs.android.dbflow.annotation.Database(name = Database.NAME, version = Database.VERSION)
public class Database {

    public static final String NAME = "TV5MONDE";

    public static final int VERSION = 1;

}
