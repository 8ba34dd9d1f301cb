/*
 * Shows a settings screen with three switches and a language spinner. When the view is created,
 * three presenter loads are zipped so the switches are filled only once all three values have
 * arrived. The confirm button zips the three matching saves, then recomputes the notification
 * permission from the repository, refreshes accepted vendors on the application object and closes
 * the screen. A language change takes effect at once: the spinner position is written to the
 * repository, announced on the event bus and reported to the analytics helper. The injected fields
 * are package-private so the members injector in this package can assign them.
 */
package com.sollevia.tv5monde.ui.home.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.settings.SettingsPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageChangedEvent;
import com.sollevia.tv5monde.databinding.HomeSettingsFragmentBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.utils.tuple.Tuple;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class SettingsFragment extends BaseFragment {

    /**
     * Used both as the log tag and as the value returned by getFragmentTag.
     */
    private static final String TAG = "SettingsFragment";
    /**
     * Kept as a field because the load, save and click callbacks read the switches after
     * onCreateView has returned.
     */
    private HomeSettingsFragmentBinding viewBinding;

    @Inject
    SettingsPresenter settingsPresenter;

    @Inject
    SettingsRepository settingsRepository;

    @Inject
    EventBus eventBus;

    @Inject
    ATI ati;

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.home_settings_fragment, container, false);
        // The binding wraps the same root view that is returned, so its switch and button
        // references point at the views on screen.
        viewBinding = HomeSettingsFragmentBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // zip emits only after each of the three loads has emitted, pairing their values in
        // argument order into one tuple; if any load fails, the error callback logs it and the
        // switches keep their layout defaults.
        subscribe(Observable.zip(settingsPresenter.loadNightDeactivateSetting(false),
                settingsPresenter.loadInformationSetting(false),
                settingsPresenter.loadProgramsSetting(false),
                Tuple::make), audioNightAndInformationsAndPrograms -> {

            // Tuple slots follow the zip argument order: first is the night setting, second
            // informations, third programs.
            viewBinding.homeSettingsDeactivate.setChecked(audioNightAndInformationsAndPrograms.first);
            viewBinding.homeSettingsInformations.setChecked(audioNightAndInformationsAndPrograms.second);
            viewBinding.homeSettingsPrograms.setChecked(audioNightAndInformationsAndPrograms.third);

        }, e -> Log.d(TAG, "error loading preferences", e));

        viewBinding.homeSettingsClose.setOnClickListener(v -> removeSelf());

        viewBinding.homeSettingsConfirm.setOnClickListener(v -> {
            // The switch states are captured when confirm is tapped, so what is saved is exactly
            // what the user sees at that moment.
            final boolean audioNightActive = viewBinding.homeSettingsDeactivate.isChecked();
            final boolean informationsActive = viewBinding.homeSettingsInformations.isChecked();
            final boolean programsActive = viewBinding.homeSettingsPrograms.isChecked();

            subscribe(Observable.zip(settingsPresenter.saveNightDeactivateSetting(audioNightActive),
                    settingsPresenter.saveInformationSetting(informationsActive),
                    settingsPresenter.saveProgramsSetting(programsActive),
                    Tuple::make), audioNightAndInformationsAndPrograms -> {

                // Runs only after all three saves have emitted. Notifying is permitted when either
                // channel flag, as read back from the repository, is true: informations on and
                // programs off gives true, both off gives false.
                settingsRepository.setNotifyingPermitted(settingsRepository.isInformationsChannelEnabled()
                        || settingsRepository.isProgramsChannelEnabled());

                App.obtain().updateAcceptedVendors();
                // The screen closes only on a successful save; on error the failure is logged and
                // the screen stays open so the user can retry.
                removeSelf();
            }, e -> Log.d(TAG, "error saving preferences", e));
        });

        ati.trackParameters();

        // The stored position is applied with animation off before the listener is attached.
        viewBinding.homeSettingsLanguage.setSelection(settingsRepository.getSelectedLanguageArrayPosition(), false);
        viewBinding.homeSettingsLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The same position indexes language_array below, so the repository value and the
                // reported language name always refer to the same entry.
                settingsRepository.setSelectedLanguageArrayPosition(position);
                // Other parts of the app learn about the change only through this event.
                eventBus.post(new LanguageChangedEvent());
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.LANGUAGE,
                        getResources().getStringArray(R.array.language_array)[position]);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // nothing to do
            }
        });
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
