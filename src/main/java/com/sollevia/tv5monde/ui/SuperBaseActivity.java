/*
 * AppCompat base activity whose ActivityConfig is null unless a subclass overrides
 * getActivityConfig.
 */
package com.sollevia.tv5monde.ui;

import androidx.appcompat.app.AppCompatActivity;

public class SuperBaseActivity extends AppCompatActivity {

    public ActivityConfig getActivityConfig() {
        return null;
    }

}
