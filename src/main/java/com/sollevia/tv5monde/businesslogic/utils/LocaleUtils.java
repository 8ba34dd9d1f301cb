/*
 * Always returns the France locale, whatever the device or app language setting.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import java.util.Locale;

public class LocaleUtils {
    public static Locale getLocale() {
        return Locale.FRANCE;
    }
}
