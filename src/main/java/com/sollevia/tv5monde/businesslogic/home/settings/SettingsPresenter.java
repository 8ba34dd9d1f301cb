/*
 * Saves and loads three boolean settings through the settings repository, each under its own fixed
 * string key. Saving the information or programs setting also reports the new value to the
 * analytics helper first. The night setting is stored without any such report. A load only sees a
 * saved value when it uses the same key as the matching save.
 */
package com.sollevia.tv5monde.businesslogic.home.settings;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class SettingsPresenter extends BasePresenter {

    @Inject
    SettingsRepository settingsRepository;

    @Inject
    BatchRepository batchRepository;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    public SettingsPresenter() {
    }

    public Observable<Boolean> saveInformationSetting(boolean value) {
        // Runs during this call, before the returned stream is subscribed to, so the value is
        // reported whether or not the save later succeeds.
        analyticsHelper.subscribeToInformation(value);
        return settingsRepository.saveBoolean("informations", value);
    }

    public Observable<Boolean> loadInformationSetting(boolean defaultValue) {
        // The key must match saveInformationSetting's key exactly, or this load will not find the
        // saved value.
        return settingsRepository.loadBoolean("informations", defaultValue);
    }

    public Observable<Boolean> saveProgramsSetting(boolean value) {
        analyticsHelper.subscribeToPrograms(value);
        return settingsRepository.saveBoolean("programs", value);
    }

    public Observable<Boolean> loadProgramsSetting(boolean defaultValue) {
        return settingsRepository.loadBoolean("programs", defaultValue);
    }

    /**
     * Unlike the two settings above, this save makes no analytics call.
     */
    public Observable<Boolean> saveNightDeactivateSetting(boolean value) {
        return settingsRepository.saveBoolean("nightDeactivate", value);
    }

    public Observable<Boolean> loadNightDeactivateSetting(boolean defaultValue) {
        return settingsRepository.loadBoolean("nightDeactivate", defaultValue);
    }

}
