// Stand-in for Airship's FCM integration (not served): hands Firebase tokens and messages to the push manager.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;

import java.util.Map;

public class AirshipFirebaseIntegration {

    public static void processNewToken(Context context, String token) {
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().setPushToken(token);
        }
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        if (!UAirship.isFlying()) {
            return;
        }
        Bundle push = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            push.putString(entry.getKey(), entry.getValue());
        }
        UAirship.shared().getPushManager().onPushReceived(context, push, UAirship.shared());
    }
}
