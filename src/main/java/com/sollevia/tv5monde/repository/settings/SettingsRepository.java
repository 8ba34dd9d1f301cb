/*
 * Stores app settings in an injected SharedPreferences: booleans, an int for the selected language
 * position, and string lists kept as one JSON array string per key. The Observable-returning
 * methods wrap an already computed value with Observable.just, so the read or commit runs when the
 * method is called, not when someone subscribes. The plain getters and setters cover the language
 * position and the notification, informations and programs switches.
 */
package com.sollevia.tv5monde.repository.settings;

import android.content.SharedPreferences;
import android.util.Log;

import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;

@AppScope
public class SettingsRepository extends BaseRepository {
    private static final String TAG = SettingsRepository.class.getSimpleName();
    public static final String KEY_DEFAULT_INITED = "batchInited";
    public static final String KEY_FIRST_START_AFTER_UPDATE = "updateInited";
    public static final String KEY_NIGHT_DEACTIVATE = "nightDeactivate";

    // Preference Activity Keys
    public static final String KEY_SELECTED_LANGUAGE_ARRAY_POSITION = "selectedLanguageArrayPosition";
    public static final String KEY_NOTIFICATIONS_GENERAL = "notificationsGeneral";
    public static final String KEY_INFORMATIONS = "informations";
    public static final String KEY_PROGRAMS = "programs";

    /**
     * Filled by field injection after the empty constructor runs, so it is null until
     * SettingsRepository_MembersInjector assigns it.
     */
    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    public SettingsRepository() {
    }

    /**
     * commit() writes synchronously, and its success flag becomes the single emitted value.
     */
    public Observable<Boolean> clearKey(String key) {
        return Observable.just(sharedPreferences.edit().remove(key).commit());
    }

    public Observable<Boolean> saveBoolean(String key, boolean value) {
        Log.d(TAG, "Saving boolean: " + key + " = " + value);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        return Observable.just(edit.commit());
    }

    public Observable<Boolean> loadBoolean(String key, boolean defaultValue) {
        return Observable.just(sharedPreferences.getBoolean(key, defaultValue))
                         .doOnNext(aBoolean -> Log.d(TAG, "Loaded boolean: " + key + " = " + aBoolean));
    }

    public Observable<Boolean> saveStringArray(String key, List<String> values) {
        Log.d(TAG, "Saving string array : " + key + " = " + values);
        return Observable.just(saveArray(key, values));
    }

    /**
     * Serialises the list as one JSON array string, e.g. the list fr, en is stored as ["fr","en"],
     * and an empty list is stored as [].
     */
    private boolean saveArray(String key, List<String> array) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        JSONArray categoryArray = new JSONArray();
        for (String value : array) {
            categoryArray.put(value);
        }
        editor.putString(key, categoryArray.toString());
        return editor.commit();
    }

    public Observable<List<String>> loadStringArray(String key) {
        return Observable.just(loadArray(key));
    }

    /**
     * A missing key reads as "[]" and gives an empty list; if parsing throws, the values collected
     * so far are returned, which is none when the stored text is not a valid JSON array.
     */
    private List<String> loadArray(String key) {
        List<String> values = new ArrayList<>();
        JSONArray array;
        try {
            array = new JSONArray(sharedPreferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();

            Log.d(TAG, "Loading string array : " + key + " = " + values);
        }
        return values;
    }

    /**
     * Shared writer for the three channel setters below; the commit result is discarded.
     */
    private void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setSelectedLanguageArrayPosition(int position) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_SELECTED_LANGUAGE_ARRAY_POSITION, position);
        editor.commit();
    }

    /**
     * Returns 0 until a position has been saved; BaseActivity passes this value to
     * LanguageHelper.setLocale in every onCreate.
     */
    public int getSelectedLanguageArrayPosition() {
        return sharedPreferences.getInt(KEY_SELECTED_LANGUAGE_ARRAY_POSITION, 0);
    }

    /**
     * This getter and the three below all default to false, so on a fresh install every switch
     * reads as off.
     */
    public boolean isNotifyingPermitted() {
        return sharedPreferences.getBoolean(KEY_NOTIFICATIONS_GENERAL, false);
    }

    public boolean isInformationsChannelEnabled() {
        return sharedPreferences.getBoolean(KEY_INFORMATIONS, false);
    }

    public boolean isProgramsChannelEnabled() {
        return sharedPreferences.getBoolean(KEY_PROGRAMS, false);
    }

    public boolean isFirstInitAfterUpdate(){
        return sharedPreferences.getBoolean(KEY_FIRST_START_AFTER_UPDATE, false);
    }

    /**
     * The Boolean argument is unboxed when passed to setBoolean, so null throws
     * NullPointerException here and in the next two setters.
     */
    public void setNotifyingPermitted(Boolean notifyingPermitted) {
        setBoolean(KEY_NOTIFICATIONS_GENERAL, notifyingPermitted);
    }

    public void setInformationsChannelEnabled(Boolean informationsChannelEnabled) {
        setBoolean(KEY_INFORMATIONS, informationsChannelEnabled);
    }

    public void setProgramsChannelEnabled(Boolean programsChannelEnabled) {
        setBoolean(KEY_PROGRAMS, programsChannelEnabled);
    }

}
