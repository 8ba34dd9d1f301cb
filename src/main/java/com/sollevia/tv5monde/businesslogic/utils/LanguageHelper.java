/*
 * Holds the current language as a long code such as "de_DE" and as a short uppercase code, and
 * switches the app's resource locale. setLocale maps a language index to a Locale, updating both
 * codes along the way, then applies that Locale to the given context's resource configuration;
 * index 0 follows the device language. Because the object is app-scoped, the codes are shared with
 * readers such as SplashPresenter.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.di.app.AppScope;

import java.util.Locale;

import javax.inject.Inject;

@AppScope
public class LanguageHelper {

    /**
     * Both codes stay French until setLocale runs.
     */
    private String languageCode = "fr_FR";
    private String shortLanguageCode = "FR";

    @Inject
    public LanguageHelper() {
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public String getShortLanguageCode() {
        return this.shortLanguageCode;
    }

    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }

    public void setShortLanguageCode(final String shortLanguageCode) {
        this.shortLanguageCode = shortLanguageCode;
    }

    /**
     * Indexes 1 to 13 select a language in this fixed order, and any other value gives French, as
     * 4 does. Indexes 12 and 13 share the short code "ZH" and differ only in the long code.
     */
    private Locale getLocale(final int languageIndex) {
        String lang = "fr";
        switch (languageIndex) {
            case 1:
                lang = "de";
                this.setLanguageCode("de_DE");
                break;
            case 2:
                lang = "en";
                this.setLanguageCode("en_UK");
                break;
            case 3:
                lang = "es";
                this.setLanguageCode("es_ES");
                break;
            case 4:
                lang = "fr";
                this.setLanguageCode("fr_FR");
                break;
            case 5:
                lang = "ja";
                this.setLanguageCode("ja_JP");
                break;
            case 6:
                lang = "ko";
                this.setLanguageCode("ko_KR");
                break;
            case 7:
                lang = "nl";
                this.setLanguageCode("nl_NL");
                break;
            case 8:
                lang = "pt";
                this.setLanguageCode("pt_PT");
                break;
            case 9:
                lang = "ro";
                this.setLanguageCode("ro_RO");
                break;
            case 10:
                lang = "ru";
                this.setLanguageCode("ru_RU");
                break;
            case 11:
                lang = "vi";
                this.setLanguageCode("vi_VN");
                break;
            case 12:
                lang = "zh";
                this.setLanguageCode("zh_CN");
                break;
            case 13:
                lang = "zh";
                this.setLanguageCode("zh_TW");
                break;
            default:
                lang = "fr";
                this.setLanguageCode("fr_FR");
        }
        this.setShortLanguageCode(lang.toUpperCase());

        // The Locale carries a language only, so zh_CN and zh_TW produce the same Locale.
        return new Locale(lang);
    }

    public void setLocale(Context context, final int languageIndex) {
        // Index 0 uses the device's default language without a country and bypasses getLocale, so
        // neither code is set there. Instead, the short code is set just below and the long code
        // at the end.
        Locale locale = (languageIndex == 0) ? new Locale(Locale.getDefault().getLanguage()) : getLocale(languageIndex);

        if (languageIndex == 0) {
            this.setShortLanguageCode(Locale.getDefault().getLanguage().toUpperCase());
        }

        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();

        // The configuration is updated only when the locale differs from the current one.
        if (!conf.locale.equals(locale)) {
            conf.locale = locale;

            res.updateConfiguration(conf, null);
        }

        // This is read after the configuration update, so the string comes from resources in the
        // new locale.
        if (languageIndex == 0) {
            this.setLanguageCode(context.getResources().getString(R.string.language_code));
        }
    }
}
