/*
 * Favourites logic over the repository. Toggling looks up an entry by its external id and then
 * saves or deletes it. Membership checks and per-type listing pass straight through.
 * removeFavourites deletes a list and turns any exception into a false result.
 */
package com.sollevia.tv5monde.repository.favorites;

import java.util.List;

import javax.inject.Inject;

public class FavouriteService {

    private final FavouriteRepository favouriteRepository;

    @Inject
    public FavouriteService(FavouriteRepository favouriteRepository) {
        this.favouriteRepository = favouriteRepository;
    }

    /**
     * @param favourite Favourite item
     * @return true - favourite is added, false - favourite is removed
     */
    public boolean toggleFavouriteStatus(FavouriteEntry favourite) {
        // When the item is already a favourite, it deletes the stored row it found, not the passed
        // object, which may lack the stored feId. When it is not, it saves the passed object as
        // given.
        boolean isAdded;
        String referencedEntryId = favourite.getReferencedEntryId();
        FavouriteEntry favouriteEntry = favouriteRepository.getByExternalId(referencedEntryId);

        if (favouriteEntry == null) {
            addFavourite(favourite);
            isAdded = true;
        } else {
            removeFavourite(favouriteEntry);
            isAdded = false;
        }

        return isAdded;
    }

    private void addFavourite(FavouriteEntry favourite) {
        favouriteRepository.save(favourite);
    }

    private void removeFavourite(FavouriteEntry favouriteEntry) {
        favouriteRepository.delete(favouriteEntry);
    }

    public boolean isAdded(String externalId) {
        return favouriteRepository.getByExternalId(externalId) != null;
    }

    public List<FavouriteEntry> getByType(boolean isVideo) {
        return favouriteRepository.getByType(isVideo);
    }

    /**
     * Deletes in list order and stops at the first exception. Entries deleted before the failure
     * stay deleted, yet the method returns false. A null list also lands in the catch and returns
     * false.
     */
    public boolean removeFavourites(List<FavouriteEntry> favourites) {
        try {
            for (FavouriteEntry favourite : favourites) {
                favouriteRepository.delete(favourite);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
