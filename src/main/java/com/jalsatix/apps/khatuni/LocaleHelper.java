package com.jalsatix.apps.khatuni;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Wrap context helper to apply stored locale settings
     *
     * @param context current context
     * @return context that wrapped locale
     */
    public static Context applyStoredLocale(Context context) {
        // Falls back to the current default language when nothing is saved. Because updateLocale
        // also changes Locale.getDefault, the fallback is the last applied language.
        String language = Locale.getDefault().getLanguage();
        String selectedLanguage = getSavedLanguage(context, language);
        return updateLocale(context, selectedLanguage);
    }

    /**
     * Wrap context helper to apply new locale and save as preference
     *
     * @param context           current context
     * @param defaultLanguageCode if no preference set
     * @return context that wrapped locale
     */
    public static Context applyLanguage(Context context, String defaultLanguageCode) {
        // A saved preference wins over defaultLanguageCode. The given code is used only when no
        // language was saved yet.
        String selectedLanguage = getSavedLanguage(context, defaultLanguageCode);
        return updateLocale(context, selectedLanguage);
    }

    /**
     * Get persisted language shared preference value
     *
     * @param context           current context
     * @param defaultLanguageCode if no preference set
     * @return selected language
     */
    private static String getSavedLanguage(Context context, String defaultLanguageCode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("Locale.Helper.Selected.Language", defaultLanguageCode);
    }

    /**
     * Set persisted shared preference value
     *
     * @param context      current context
     * @param selectedLanguageCode new selected one.
     */
    private static void saveLanguage(Context context, String selectedLanguageCode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Locale.Helper.Selected.Language", selectedLanguageCode);
        editor.apply();
    }

    /**
     * Update context with new locale
     *
     * @param context      current context
     * @param newLanguageCode new language code
     * @return new context
     */
    public static Context updateLocale(Context context, String newLanguageCode) {
        // Saves before applying, so every call persists the code, including applyStoredLocale
        // re-saving the stored value.
        saveLanguage(context, newLanguageCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateContextLocaleApi24(context, newLanguageCode);
        } else {
            //noinspection deprecation
            return updateContextLocaleLegacy(context, newLanguageCode);
        }
    }


    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateContextLocaleApi24(Context context, String newLanguageCode) {
        // Builds a language-only locale with no country, so only language-qualified resources are
        // picked.
        Locale newLocale = new Locale(newLanguageCode);
        // Changes the process-wide default, which affects formatting everywhere and the fallback
        // in applyStoredLocale.
        Locale.setDefault(newLocale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(newLocale);
        configuration.setLayoutDirection(newLocale);

        // Returns a new context. The locale takes effect only where the caller uses it, for
        // example in attachBaseContext.
        return context.createConfigurationContext(configuration);
    }


    @SuppressWarnings("deprecation")
    private static Context updateContextLocaleLegacy(Context context, String newLanguageCode) {
        Locale newLocale = new Locale(newLanguageCode);
        Locale.setDefault(newLocale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = newLocale;
        // setLayoutDirection exists only from API 17, so RTL layout direction is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(newLocale);
        }
        // The legacy path changes the resources in place and returns the same context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
