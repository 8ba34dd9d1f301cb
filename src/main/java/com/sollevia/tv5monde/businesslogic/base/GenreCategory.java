/*
 * Pairs each genre's server value with an Android string resource id for its label; fromValue
 * turns a server string back into a constant.
 */
package com.sollevia.tv5monde.businesslogic.base;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.di.activity.ActivityScope;

@ActivityScope
public enum GenreCategory {
    ART_CULTURE("arts_culture", R.string.video_filter_art_culture),
    DISCOVERY("decouverte", R.string.video_filter_1_3),
    INFORMATION_SOCIETY("information_societe", R.string.video_filter_information_society),
    YOUTH("jeunesse", R.string.video_filter_1_5),
    MUSIC("musique", R.string.video_filter_1_6),
    SERIES_FICTION("series_fictions", R.string.video_filter_series_fictions),
    SPORT("sport", R.string.video_filter_1_8),
    OTHER("autres", R.string.video_filter_1_2);

    private String value;
    private int stringId;

    GenreCategory(String value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public String getValue() {
        return value;
    }

    public int getStringId() {
        return stringId;
    }

    /**
     * Matching ignores case, so "MUSIQUE" gives MUSIC; unknown text such as "cinema", and null,
     * fall through to OTHER instead of failing.
     */
    public static GenreCategory fromValue(String value) {
        for (GenreCategory category : GenreCategory.values()) {
            if (category.value.equalsIgnoreCase(value)) {
                return category;
            }
        }
        // OTHER is also what "autres" itself matches, so callers cannot tell a real "autres" from
        // an unmatched value.
        return OTHER;
    }
}
