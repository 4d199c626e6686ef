/*
 * Chooses and applies the app's locale, with a saved tag winning over the recorded system locale.
 * setLocale leaves the given context untouched and returns a new context that carries the choice.
 * setAppLanguage instead rewrites the given resources and the JVM default in place.
 */
package com.galbevel.meanwellShare.tools.Local;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language: the one stored under "language" in the app's preferences, else the
 * system language recorded at start.
 */
public class LocalManageUtils {
    private static final String SP_NAME = "MeanwellShare";
    private static final String KEY_LANGUAGE = "language";
    private static Locale systemLocale = Locale.getDefault();

    /**
     * Records whatever locale the configuration holds at call time, so it must run before
     * setAppLanguage alters that configuration, or it records the app locale. With an empty locale
     * list the earlier value stays.
     */
    public static void setSystemCurrentLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (!config.getLocales().isEmpty()) {
            systemLocale = config.getLocales().get(0);
        }
    }

    private static Locale getSetLocale(Context context) {
        String tag = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
        // An empty tag, whether stored or defaulted, selects systemLocale; a stored "zh-TW" gives
        // the locale zh_TW.
        return tag.isEmpty() ? systemLocale : Locale.forLanguageTag(tag);
    }

    public static Context setLocale(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getSetLocale(context));
        return context.createConfigurationContext(config);
    }

    public static void setAppLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = getSetLocale(context);
        config.setLocale(locale);
        Locale.setDefault(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void onConfigurationChanged(Context context) {
        setAppLanguage(context);
    }
}
