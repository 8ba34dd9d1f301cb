// Stand-in for Airship's notification-open handling (not served): opens the app, then the push's deep link.
package com.urbanairship.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This stub does not check that Airship has taken off, unlike Airship, which finishes at
        // once if takeOff was not called.
        super.onCreate(savedInstanceState);
        Bundle push = getIntent().getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (push != null && launch != null) {
            startActivity(launch.putExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE, push));
            String deepLink;
            try {
                deepLink = new JSONObject(push.getString(PushManager.EXTRA_ACTIONS, "{}")).optString("^d");
            } catch (JSONException e) {
                deepLink = "";
            }
            if (!deepLink.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(getPackageName()));
            }
        }
        finish();
    }
}
