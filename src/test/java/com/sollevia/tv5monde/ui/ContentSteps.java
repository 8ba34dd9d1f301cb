package com.sollevia.tv5monde.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;

import org.robolectric.shadows.ShadowToast;

/** Steps the content jobs share: Home after the consent notice, and taps that pass the GDPR screen. */
public final class ContentSteps {

    private ContentSteps() {
    }

    public static Phone home() {
        Phone phone = new Phone();
        phone.home();
        return phone;
    }

    /** Taps a text and settles; validates the notification screen if the content opened it on top. */
    public static void open(Phone phone, String text) {
        for (int i = 0; !phone.tap(text); i++) {
            assertTrue(text + " not shown:\n" + phone.texts(), i < 5);
            phone.settle();
        }
        phone.settle();
        passGdpr(phone);
    }

    /** Starts an activity as a link would, then validates the notification screen if it opened. */
    public static void open(Phone phone, Intent intent) {
        phone.open(intent);
        passGdpr(phone);
    }

    private static void passGdpr(Phone phone) {
        if (phone.top() instanceof GdprActivity) {
            phone.tap("Valider");
            phone.settle();
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
