/*
 * Reads and writes FavouriteEntry rows through DBFlow. save and delete act on the entry itself.
 * The two queries filter on the external id or on the video flag.
 */
package com.sollevia.tv5monde.repository.favorites;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import javax.inject.Inject;

public class FavouriteRepository {

    @Inject
    public FavouriteRepository() {}


    public FavouriteEntry save(FavouriteEntry entry) {
        entry.save();
        return entry;
    }

    public void delete(FavouriteEntry entry) {
        entry.delete();
    }

    public FavouriteEntry getByExternalId(String externalId) {
        // querySingle returns null when no row matches, which callers read as "not a favourite".
        return SQLite.select().from(FavouriteEntry.class).where(FavouriteEntry_Table.referencedEntryId.eq(externalId)).querySingle();
    }

    public List<FavouriteEntry> getByType(boolean isVideo) {
        // Ordering by feId descending lists the most recently inserted entries first.
        return SQLite.select().from(FavouriteEntry.class)
                .where(FavouriteEntry_Table.isVideo.eq(isVideo))
                .orderBy(FavouriteEntry_Table.feId, false)
                .queryList();
    }
}
