/*
 * Holds the article on screen as a favourite entry, answers favourite queries about it through
 * FavouriteService and resolves article deep links through BatchRepository.
 * setCurrentDisplayedFavouriteEntry must run before toggleFavourite or isAddedToFavourite, which
 * both read the stored entry. Observable.just takes an already computed value, so the service is
 * called when the method runs, not on subscription.
 */
package com.sollevia.tv5monde.businesslogic.article;

import android.net.Uri;

import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ArticlePresenter {

    @Inject
    BatchRepository batchRepository;

    @Inject
    FavouriteService favouriteService;

    private FavouriteEntry currentDisplayedFavouriteEntry;

    @Inject
    public ArticlePresenter() {
    }

    public Observable<String> handleDeepLink(Uri deepLinkUri) {
        return batchRepository.resolveArticleDeepLink(deepLinkUri);
    }

    public void setCurrentDisplayedFavouriteEntry(String itemId, String title, String description, String imageUrl, String contentUrl) {
        currentDisplayedFavouriteEntry = new FavouriteEntry();
        // The key joins the prefix with title, description, image URL and content URL but not
        // itemId; for example "T", "D", "i", "c" gives "articleTDic", and a null part appears as
        // the text "null".
        currentDisplayedFavouriteEntry.setReferencedEntryId("article" + title + description + imageUrl + contentUrl);
        currentDisplayedFavouriteEntry.setItemId(itemId);
        currentDisplayedFavouriteEntry.setTitle(title);
        currentDisplayedFavouriteEntry.setDescription(description);
        currentDisplayedFavouriteEntry.setImageUrl(imageUrl);
        currentDisplayedFavouriteEntry.setContentUrl(contentUrl);
        currentDisplayedFavouriteEntry.setVideo(false);
    }

    public Observable<Boolean> toggleFavourite() {
        return Observable.just(favouriteService.toggleFavouriteStatus(currentDisplayedFavouriteEntry));
    }

    public Observable<Boolean> isAddedToFavourite() {
        // Before any entry is set the field is null and this line throws NullPointerException.
        return Observable.just(favouriteService.isAdded(currentDisplayedFavouriteEntry.getReferencedEntryId()));
    }

}
