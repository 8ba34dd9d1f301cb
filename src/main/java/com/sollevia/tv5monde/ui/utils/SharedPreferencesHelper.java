/*
 * Keeps app state in the injected SharedPreferences: a JSON list of video series, several consent
 * flags plus a consent string, and a countdown that decides when to ask the user to rate the app.
 * Every write goes through setString, setBoolean or setInt. The rate-app countdown and the stored
 * answer reset whenever the installed version name differs from the stored one. That version check
 * runs on each decrement.
 */
package com.sollevia.tv5monde.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;
import com.sollevia.tv5monde.di.app.AppScope;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class SharedPreferencesHelper {

    private static final String KEY_API_VIDEO_SERIES = "apiVideosSeries";

    /**
     * Number of decrements before the rate-app prompt is due; also the value read when the counter
     * key is absent.
     */
    private static final int DEFAULT_SCREEN_AMOUNT_TO_SHOW_RATE_APP_SCREEN = 8;
    private static final String PREFS_REMAINING_SCREENS_TO_SHOW_RATE_APP_SCREEN = "PREFS_REMAINING_SCREENS_TO_SHOW_RATE_APP_SCREEN";
    private static final String PREFS_HAS_USER_RATED_APP = "PREFS_HAS_USER_RATED_APP";
    private static final String PREFS_APP_VERSION = "PREFS_APP_VERSION";
    private static final String KEY_GDPR_SAVED = "gdprSaved";
    private static final String ATI_ACCEPTED = "ATI_ACCEPTED";
    private static final String AIRSHIP_ACCEPTED = "AIRSHIP_ACCEPTED";
    private static final String GA_ACCEPTED = "GA_ACCEPTED";
    private static final String GMADS_ACCEPTED = "GMADS_ACCEPTED";
    private static final String FREEWHEEL_ACCEPTED = "FREEWHEEL_ACCEPTED";

    private static final String FREEWHEEL_CONSENT_STRING = "FREEWHEEL_CONSENT_STRING";
    private static final String IS_DIDOMI_SEEN = "IS_DIDOMI_SEEN";
    private static final String RECEIVED_PUSH = "RECEIVED_PUSH";




    /**
     * Set by field injection after the constructor runs and null until then, so no method works
     * before injection has happened.
     */
    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    public SharedPreferencesHelper() {   }

    /**
     * Serializes the whole list as one JSON string under a single key, replacing any list stored
     * earlier.
     */
    public void setApiVideosSeries(final List<ApiVideosSerie> apiVideosSeries) {
        final Gson gson = new Gson();
        final String json = gson.toJson(apiVideosSeries);
        setString(KEY_API_VIDEO_SERIES, json);
    }

    /**
     * Returns null when nothing was stored, because Gson parses a null string to null. The
     * TypeToken keeps the element type, so entries come back as ApiVideosSerie objects rather than
     * generic maps.
     */
    public List<ApiVideosSerie> getApiVideoSeries() {
        final Gson gson = new Gson();
        final String json = sharedPreferences.getString(KEY_API_VIDEO_SERIES, null);
        final Type type = new TypeToken<List<ApiVideosSerie>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public boolean isGdprSaved() {
        return sharedPreferences.getBoolean(KEY_GDPR_SAVED, false);
    }

    public void setGdprSaved() {
        setBoolean(KEY_GDPR_SAVED, true);
    }

    /**
     * A stored rated answer always suppresses the prompt. Otherwise the prompt is due once the
     * counter is zero or below, for example after eight decrements from the default of 8.
     */
    public boolean shouldShowRateAppScreen() {
        if (sharedPreferences.getBoolean(PREFS_HAS_USER_RATED_APP, false)) {
            return false;
        }

        final int remainingScreens = sharedPreferences.getInt(PREFS_REMAINING_SCREENS_TO_SHOW_RATE_APP_SCREEN, DEFAULT_SCREEN_AMOUNT_TO_SHOW_RATE_APP_SCREEN);
        return remainingScreens <= 0;
    }

    /**
     * The version check runs first, so right after an update the counter restarts at 8 and this
     * call lowers it to 7. From 0 the counter goes to -1, and negative values are left unchanged,
     * so the prompt stays due until an update or a rated answer.
     */
    public void decreaseRemainingScreensToShowRateAppScreen(final Context context) {
        handleApplicationUpdate(context);

        final int remainingScreens = sharedPreferences.getInt(PREFS_REMAINING_SCREENS_TO_SHOW_RATE_APP_SCREEN, DEFAULT_SCREEN_AMOUNT_TO_SHOW_RATE_APP_SCREEN);
        if (remainingScreens >= 0) {
            setRemainingScreensToShowRateAppScreen(remainingScreens - 1);
        }
    }

    public void saveUserAnswerOnRateApp() {
        setBoolean(PREFS_HAS_USER_RATED_APP, true);
    }

    private void clearUserAnswerOnRateApp() {
        setBoolean(PREFS_HAS_USER_RATED_APP, false);
    }

    private void setRemainingScreensToShowRateAppScreen(final int remainingScreens) {
        setInt(PREFS_REMAINING_SCREENS_TO_SHOW_RATE_APP_SCREEN, remainingScreens);
    }

    /**
     * Compares the installed versionName with the last stored one. On a first run nothing is
     * stored, so the stored version reads as empty.
     */
    private void handleApplicationUpdate(final Context context) {
        String lastAppVersionUsedByTheUser = sharedPreferences.getString(PREFS_APP_VERSION, "");

        String currentVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A version change resets the stored version, the counter and the rated answer together,
        // so a user who rated one version is asked again after an update.
        if (!currentVersion.equals(lastAppVersionUsedByTheUser)) {
            setAppVersion(currentVersion);
            setRemainingScreensToShowRateAppScreen(DEFAULT_SCREEN_AMOUNT_TO_SHOW_RATE_APP_SCREEN);
            clearUserAnswerOnRateApp();
        }
    }

    private void setAppVersion(final String currentVersion) {
        setString(PREFS_APP_VERSION, currentVersion);
    }


    public void setATIAccepted(final boolean accepted) {
        setBoolean(ATI_ACCEPTED, accepted);
    }

    public void setAirshipAccepted(final boolean accepted) {
        setBoolean(AIRSHIP_ACCEPTED, accepted);
    }

    public void setGAAccepted(final boolean accepted) {
        setBoolean(GA_ACCEPTED, accepted);
    }

    public void setGMADSAccepted(final boolean accepted) {
        setBoolean(GMADS_ACCEPTED, accepted);
    }

    public void setFreewheelAccepted(final boolean accepted) {
        setBoolean(FREEWHEEL_ACCEPTED, accepted);
    }

    public void setFreewheelConsentString(final String consentString) {
        setString(FREEWHEEL_CONSENT_STRING, consentString);
    }

    public void setDidomiSeen(final boolean didomiSeen) {
        setBoolean(IS_DIDOMI_SEEN, didomiSeen);
    }

    public void setReceivedPush(final boolean receivedPush) {
        setBoolean(RECEIVED_PUSH, receivedPush);
    }


    /**
     * All consent getters default to false, so a flag that was never written reads as not
     * accepted.
     */
    public boolean isATIAccepted() {
        return sharedPreferences.getBoolean(ATI_ACCEPTED, false);
    }

    public boolean isAirshipAccepted() {
        return sharedPreferences.getBoolean(AIRSHIP_ACCEPTED, false);
    }

    public boolean isGAAccepted() {
        return sharedPreferences.getBoolean(GA_ACCEPTED, false);
    }

    public boolean isGMADSAccepted() {
        return sharedPreferences.getBoolean(GMADS_ACCEPTED, false);
    }

    public boolean isDidomiSeen() {
        return sharedPreferences.getBoolean(IS_DIDOMI_SEEN, false);
    }

    public boolean isReceivedPush() {
        return sharedPreferences.getBoolean(RECEIVED_PUSH, false);
    }

    public String getFreewheelConsentString() {
        return sharedPreferences.getString(FREEWHEEL_CONSENT_STRING, "");
    }


    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    private void setString(final String key, final String value) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private void setBoolean(final String key, final boolean value) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void setInt(final String key, final int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

}
