/*
 * Builds the fixed list of fourteen news-category filters, with display names in the language
 * chosen in settings. It marks as selected each filter whose API name is in the stored string
 * array, and writes selections back as API names. The settings repository holds the persisted
 * selection under one key: getFilterItems reads it, saveFilters writes it, and
 * getSelectedFilterItemsForApi returns the raw API names. Context, LanguageHelper and
 * SettingsRepository are set by field injection after the no-argument constructor runs, so no
 * method can work before injection has happened.
 */
package com.sollevia.tv5monde.repository.home.informationsfilter;

import android.content.Context;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@AppScope
public class InformationsFilterRepository extends BaseRepository {

    /**
     * Settings key for the selected filters' API names, shared by all three methods; changing it
     * means previously saved selections are no longer read.
     */
    private static final String INFORMATION_FILTER_SETTINGS_KEY = "informationFilter";

    @Inject
    Context context;
    @Inject
    LanguageHelper languageHelper;

    @Inject
    SettingsRepository settingsRepository;

    @Inject
    public InformationsFilterRepository() {
        // empty
    }

    /**
     * Each call builds new item objects, so selection flags set here do not carry over between
     * calls. The list is built when this method is called, not on subscription, because
     * Observable.just takes an already-made value.
     */
    public Observable<ArrayList<InformationsFilterItem>> getFilterItems() {
        // Double-brace initialization: an anonymous ArrayList subclass whose instance initializer
        // fills the list; it keeps a reference to this repository.
        return Observable.just(new ArrayList<InformationsFilterItem>() {{
            // The locale is switched before any getString call, so every display name below comes
            // out in the language at the stored settings position.
            languageHelper.setLocale(context, settingsRepository.getSelectedLanguageArrayPosition());

            // Ids run 1 to 14 in list order; name is the localized label, while apiName is the
            // identifier stored in settings and matched against the saved selection.
            InformationsFilterItem filter = new InformationsFilterItem();
            filter.setId(1);
            filter.setName(context.getString(R.string.article_filter_1));
            filter.setApiName("a-la-une");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(2);
            filter.setName(context.getString(R.string.article_filter_2));
            filter.setApiName("monde");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(3);
            filter.setName(context.getString(R.string.article_filter_3));
            filter.setApiName("afrique");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(4);
            filter.setName(context.getString(R.string.article_filter_4));
            filter.setApiName("france");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(5);
            filter.setName(context.getString(R.string.article_filter_5));
            filter.setApiName("insolite");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(6);
            filter.setName(context.getString(R.string.article_filter_6));
            filter.setApiName("economie");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(7);
            filter.setName(context.getString(R.string.article_filter_7));
            filter.setApiName("sport");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(8);
            filter.setName(context.getString(R.string.article_filter_8));
            filter.setApiName("culture");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(9);
            filter.setName(context.getString(R.string.article_filter_9));
            filter.setApiName("environnement");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(10);
            filter.setName(context.getString(R.string.article_filter_10));
            filter.setApiName("techno");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(11);
            filter.setName(context.getString(R.string.article_filter_11));
            filter.setApiName("francophonie");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(12);
            filter.setName(context.getString(R.string.article_filter_12));
            filter.setApiName("sciences");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(13);
            filter.setName(context.getString(R.string.article_filter_13));
            filter.setApiName("societe");
            add(filter);
            filter = new InformationsFilterItem();
            filter.setId(14);
            filter.setName(context.getString(R.string.article_filter_14));
            filter.setApiName("terriennes");
            add(filter);
        }})
                .flatMap(filters -> {
                    // Loads the saved API names and flags each item whose API name matches one,
                    // for example stored ["monde","sport"] marks ids 2 and 7. Stored names that
                    // match no item are ignored, duplicates just set the same flag again, and
                    // unmatched items keep the flag they started with.
                    return settingsRepository.loadStringArray(INFORMATION_FILTER_SETTINGS_KEY)
                            .map(infoFilter -> {
                                for (InformationsFilterItem item : filters) {
                                    for (String s : infoFilter) {
                                        if (item.getApiName().equals(s)) {
                                            item.setSelected(true);
                                        }
                                    }
                                }
                                // The same list instance built by the initializer is emitted, now
                                // with flags set.
                                return filters;
                            });
                });
    }

    /**
     * Each item's selected flag is not checked, so the list passed in is stored in full as the
     * selection; an empty list stores an empty array. The Boolean emitted is whatever
     * saveStringArray emits.
     */
    public Observable<Boolean> saveFilters(List<InformationsFilterItem> informationsFilterItems) {
        // toList waits for every item before emitting, so all names go to settings in a single
        // saveStringArray call.
        return Observable.from(informationsFilterItems)
                .map(item -> item.getApiName())
                .toList()
                .flatMap(filters -> settingsRepository.saveStringArray(INFORMATION_FILTER_SETTINGS_KEY, filters));
    }

    /**
     * Returns the stored API names directly, without building items or switching the locale.
     */
    public Observable<List<String>> getSelectedFilterItemsForApi() {
        return settingsRepository.loadStringArray(INFORMATION_FILTER_SETTINGS_KEY);
    }
}
