package com.sollevia.tv5monde.host;

import android.app.Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would (README, "Start the app"): the App from the manifest, the
 * launcher activity, its timers, and each activity it starts; prints what every screen shows and
 * saves a picture of it in target/screens. On the first run the consent notice waits for the
 * user: the choice given by -Dconsent (agree, the default, or disagree) is tapped. The launcher
 * icon is then tapped a second time, as a later run would start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class StartApp {

    private int screens;

    @BeforeClass
    public static void startBackend() {
        System.out.println("Backend stand-in: " + Phone.startBackend());
    }

    @Test
    public void start() {
        Phone phone = new Phone();
        phone.onScreen(this::show);
        Phone.playServices();
        phone.launch();
        String choice = System.getProperty("consent", "agree");
        if (phone.tap("disagree".equals(choice) ? "Refuser" : "Accepter")) {
            phone.settle();
        }
        System.out.println("--- launcher icon tapped again ---");
        phone.launch();
    }

    private void show(Phone phone, Activity activity) {
        screens++;
        String name = String.format("%02d-%s", screens, activity.getClass().getSimpleName());
        File png = phone.screenshot(new File("target/screens/" + name + ".png"));
        System.out.println("=== " + name + " ===");
        System.out.print(phone.texts());
        System.out.println("[" + png.getPath() + "]");
    }
}
