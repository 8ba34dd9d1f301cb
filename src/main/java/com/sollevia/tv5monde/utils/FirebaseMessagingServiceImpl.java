/*
 * Hands Firebase Cloud Messaging callbacks to Airship: each new registration token and each
 * incoming message goes to Airship's Firebase integration along with the application context.
 */
package com.sollevia.tv5monde.utils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

public class FirebaseMessagingServiceImpl extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), message);
    }
}
