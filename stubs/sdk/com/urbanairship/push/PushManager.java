// Stand-in for Airship's PushManager (not served): the user-notification switch and incoming pushes.
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;

public class PushManager {
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    static final String EXTRA_TITLE = "com.urbanairship.title";
    static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    private static final String CHANNEL_ID = "com.urbanairship.default";

    private boolean userNotificationsEnabled;
    private String pushToken;
    private int lastNotificationId;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /** Shows a push that has an alert, if the user allows notifications; opening it goes to NotificationProxyActivity. */
    public void onPushReceived(Context context, Bundle push, UAirship airship) {
        String alert = push.getString(EXTRA_ALERT);
        if (alert == null || !userNotificationsEnabled || !airship.getPrivacyManager().isEnabled(PrivacyManager.FEATURE_PUSH)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = ++lastNotificationId;
        Intent open = new Intent(context, NotificationProxyActivity.class)
                .putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, push)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AirshipConfigOptions options = airship.getAirshipConfigOptions();
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(options.notificationIcon)
                .setColor(options.notificationAccentColor)
                .setContentTitle(push.getString(EXTRA_TITLE, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()))
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }
}
