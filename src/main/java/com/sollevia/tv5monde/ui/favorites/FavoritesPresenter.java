/*
 * Serves the favourites fragment: reads and deletes favourite entries through FavouriteService and
 * checks whether an entry's link still answers. The list methods return Observables that wrap
 * lists already computed. checkLink runs its HTTP request on the IO scheduler and delivers the
 * boolean to the attached FavoritesView on the main thread. The fragment sets the view in
 * onCreateView and clears it in onDestroyView, and a result that arrives with no view attached is
 * dropped.
 */
package com.sollevia.tv5monde.ui.favorites;

import android.net.Uri;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.utils.TokenHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Class to manage favourites.
 */

@FragmentScope
public class FavoritesPresenter extends BasePresenter {

	private FavoritesView view;

	@Inject
	FavouriteService favouriteService;

	public interface FavoritesView {

		void handleLinkCheck(FavouriteEntry entry, boolean isVideo, boolean checkResult);
	}

	public void onDestroyView() {
		view = null;
	}

	@Inject
	public FavoritesPresenter() {
	}

	public void setView(FavoritesView view) {
		this.view = view;
	}

	/**
	 * Observable.just takes a value already computed, so the service query runs on the caller's
	 * thread when this method is called, not when the Observable is subscribed.
	 */
	public Observable<List<FavouriteEntry>> getFavorites(boolean isVideo) {
		return Observable.just(favouriteService.getByType(isVideo));
	}

	public Observable<List<FavouriteEntry>> deleteFavorites(List<FavouriteEntry> toDelete, boolean isVideo) {
		return Observable.just(getRemainingRecords(toDelete, isVideo));
	}

	/**
	 * Returns what is left of the given type after removal, which the fragment shows as its new
	 * list.
	 */
	private List<FavouriteEntry> getRemainingRecords(List<FavouriteEntry> toDelete, boolean isVideo) {
		favouriteService.removeFavourites(toDelete);
		return favouriteService.getByType(isVideo);
	}

	public void checkLink(FavouriteEntry entry, boolean isVideo) {
		Single.fromCallable(() -> checkIfLinkIsValid(entry.getContentUrl(), isVideo))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(bool -> handleResponse(entry, isVideo, bool));
	}

	private void handleResponse(FavouriteEntry entry, boolean isVideo, boolean bool) {
		// The field is read once into a local so the null check and the call see the same value.
		FavoritesView view = this.view;
		if (view != null) {
			view.handleLinkCheck(entry, isVideo, bool);
		}
	}

	/**
	 * Any exception, including a malformed URL or a failed connection, maps to 404, so the result
	 * is true only for a status from 200 to 299.
	 */
	public Boolean checkIfLinkIsValid(String urlAddress, boolean isVideo) {
		int responseCode = 404;
		try {
			URL url;
			if (isVideo) {
				Uri uri = Uri.parse(urlAddress);
				long now = new Date().getTime() / 1000;

				now = now - 10 * 60; // minus 10 minutes
				// For example, with now at 5000 seconds the start becomes 4400 seconds, so the
				// token's start time lies in the past.
				long start = now;

				int tokenWindow = App.obtain().getResources().getInteger(R.integer.akamai_token_window);
				String key = App.obtain().getResources().getString(R.string.akamai_token_key);
				String tokenQuery = TokenHelper.generateTokenForStreaming(start, tokenWindow, key);

				// rebuild the stream URL with the signed token as its query
				Uri.Builder builder = new Uri.Builder();
				// Any query already on the stored URL is dropped, and the encoded forms of
				// authority and path are reused so existing escaping is not applied a second time.
				String signedUrl = builder.scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).encodedPath(uri.getEncodedPath()).encodedQuery(tokenQuery).build().toString();

				url = new URL(signedUrl);

			} else {
				url = new URL(urlAddress);
			}

			HttpURLConnection huc = (HttpURLConnection) url.openConnection();

			try {
				responseCode = huc.getResponseCode();
			} finally {
				// disconnect runs even when reading the status throws, and that exception still
				// reaches the outer catch.
				huc.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			responseCode = 404;
		}
		return responseCode >= 200 && responseCode <= 299;
	}
}
