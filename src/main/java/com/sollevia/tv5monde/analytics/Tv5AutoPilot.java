/*
 * Configures the Airship SDK and keeps its features in line with the user's stored consent.
 * createAirshipConfigOptions builds the options Airship is configured with. Once Airship is ready,
 * onAirshipReady pauses in-app automation, attaches a logging listener for in-app messages and
 * then applies consent through updateUAirshipConfig. That method is public, so it can be rerun
 * after the consent flag changes.
 */
package com.sollevia.tv5monde.analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.InAppMessageListener;
import com.urbanairship.iam.ResolutionInfo;

import javax.inject.Inject;

import timber.log.Timber;

@AppScope
public class Tv5AutoPilot {

    @Inject SettingsRepository settingsRepository;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public Tv5AutoPilot() {
    }

    /**
     * In-app automation is paused first, before the listener and consent settings are applied;
     * nothing in this class unpauses it.
     */
    public void onAirshipReady(UAirship airship) {
        InAppAutomation.shared().setPaused(true);
        Timber.tag("TV5AutoPilot - UALib").i("ChannelID: %s", airship.getChannel().getId());
        // Registers a listener whose two callbacks only log the message at debug level; they
        // change no scheduling or state.
        InAppAutomation.shared()
                .getInAppMessageManager()
                .addListener(new InAppMessageListener() {
                    @Override
                    public void onMessageDisplayed(@NonNull String scheduleId, @NonNull InAppMessage message) {
                        Timber.tag("Tv5AutoPilot").d(message.toString());
                    }

                    @Override
                    public void onMessageFinished(@NonNull String scheduleId, @NonNull InAppMessage message, @NonNull ResolutionInfo resolutionInfo) {
                        Timber.tag("Tv5AutoPilot").d(message.toString());
                    }

                });

        updateUAirshipConfig();
    }

    /**
     * Reads the app key and secret from string resources, targets the EU site in production mode,
     * uses the flat logo and primary dark color for notifications, and allows any http or https
     * URL.
     */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        Timber.tag("TV5AutoPilot - UALib").i("Loading options");
        AirshipConfigOptions.Builder builder = new AirshipConfigOptions.Builder()
                .setAppKey(context.getString(R.string.appKey))
                .setAppSecret(context.getString(R.string.appSecret))
                .setInProduction(true)
                .setSite("EU")
                .setNotificationIcon(R.drawable.ic_stat_logo_flat)
                .setNotificationAccentColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setUrlAllowList(new String[]{"http://*", "https://*"});

        // Limits SDK logging to errors only.
        builder.setLogLevel(Log.ERROR);

        return builder.build();
    }

    /**
     * Does nothing until Airship has taken off, so an earlier call has no effect and must be
     * repeated later. With consent, the fixed set of feature flags is enabled; without it, 0 turns
     * every feature off. User notifications and channel tag registration follow the same consent
     * flag.
     */
    public void updateUAirshipConfig() {
        if (UAirship.isFlying()) {
            final UAirship shared = UAirship.shared();
            if (shared != null) {
                if (sharedPreferencesHelper.isAirshipAccepted()) {
                    // Privacy feature flags enabled once the user has accepted Airship
                    shared.getPrivacyManager().setEnabledFeatures(255, 4, 64, 16, 1);
                } else {
                    shared.getPrivacyManager().setEnabledFeatures(0);
                }
                shared.getPushManager().setUserNotificationsEnabled(sharedPreferencesHelper.isAirshipAccepted());
                shared.getChannel().setChannelTagRegistrationEnabled(sharedPreferencesHelper.isAirshipAccepted());
            }
        }
    }
}
