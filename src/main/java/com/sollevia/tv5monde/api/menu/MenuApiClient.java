/*
 * Wraps the menu API with one plain worker, leaving the country slot null, and fetches the channel
 * menu for a device.
 */
package com.sollevia.tv5monde.api.menu;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.menu.data.ApiMenuItem;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ApiScope
public class MenuApiClient extends BaseApiClient<MenuApiInterface> {

    @Inject
    public MenuApiClient(MenuApiInterface apiWorker) {
        setApiWorker(apiWorker, null);
    }

    public Observable<List<ApiMenuItem>> channels(String device) {
        // The device is upper-cased in the default locale, e.g. "tv" becomes "TV", and a null
        // device throws here.
        return getApiWorker().channels(device.toUpperCase());
    }

}
