/*
 * Sends app analytics to two back ends and writes the two push opt-ins to the Airship channel.
 * Screen views and category/action/label events go to the GA helper. Attribute-map events go to
 * the Airship helper. The opt-ins are stored as string attributes on the channel. The static text
 * normalizer turns free titles into lowercase ASCII slugs, which ArborescenceBuilder uses for
 * screen paths. Fields are filled by member injection after the empty constructor runs, so no
 * instance method may be called before injection.
 */
package com.sollevia.tv5monde.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.urbanairship.UAirship;

import java.text.Normalizer;
import java.util.Map;

import javax.inject.Inject;

@AppScope
public class AnalyticsHelper {

    @Inject InformationsFilterRepository informationsFilterRepository;

    @Inject Context context;

    @Inject AirshipHelper airshipHelper;

    @Inject GAHelper gaHelper;

    @Inject
    public AnalyticsHelper() {
    }

    public void trackScreen(String arborescence) {
        gaHelper.trackScreen(arborescence);
    }

    /**
     * The two-argument form passes a null label, so the GA helper gets the same call with no
     * label.
     */
    public void sendEvent(String category, String action) {
        sendEvent(category, action, null);
    }

    public void sendEvent(String category, String action, String label) {
        gaHelper.sendEvent(category, action, label);
    }

    /**
     * Writes "true" or "false" to the channel attribute only when Airship has taken off. Otherwise
     * the change is dropped, not stored, so callers must repeat it after startup.
     */
    public void subscribeToPrograms(boolean isSubscribed) {
        if (UAirship.isFlying()) {
            final UAirship shared = UAirship.shared();
            if (shared != null) {
                shared.getChannel()
                        .editAttributes()
                        .setAttribute("push_programme", Boolean.toString(isSubscribed))
                        .apply();
            }
        }
    }

    /**
     * Same guard and write as subscribeToPrograms, for the information push attribute.
     */
    public void subscribeToInformation(boolean isSubscribed) {
        if (UAirship.isFlying()) {
            final UAirship shared = UAirship.shared();
            if (shared != null) {
                shared.getChannel()
                        .editAttributes()
                        .setAttribute("push_information", Boolean.toString(isSubscribed))
                        .apply();
            }
        }

    }

    public void sendBatchEvent(Map<String, String> attributes, String page) {
        airshipHelper.sendEvent(attributes, page);
    }

    /**
     * Null or empty input gives "". NFD splits accented letters into a base letter and a combining
     * mark, and the first filter drops the marks because they are non-ASCII. Hyphens are removed
     * before spaces and apostrophes become hyphens, so only those two produce hyphens. "Élève
     * d'été" gives "eleve-d-ete", and "Jean-Luc (live)" gives "jeanluc-live".
     */
    public static String sanitizeString(final String str) {
        if (TextUtils.isEmpty(str)) {
            return  "";
        }
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .replaceAll("\\p{M}", "")
                .toLowerCase()
                .replace("-", "")
                .replace(" ", "-")
                .replace("'", "-")
                .replace("\"", "")
                .replaceAll("[?!,:()]", "");
    }
}
