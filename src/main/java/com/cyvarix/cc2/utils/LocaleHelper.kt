/*
 * Builds a Context whose resources use the language saved in Flutter's shared preferences, or else
 * the device's first locale, and also makes that language the JVM default Locale.
 */
package com.cyvarix.cc2.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

class LocaleHelper {

    companion object {

        private const val PREFERENCE_NAME = "FlutterSharedPreferences"
        private const val LOCALE_KEY = "flutter.locale"

        fun getLocalizationContext(context: Context): Context {
            val defaultLanguageCode = context.resources.configuration.locales[0].language
            val languageCode: String = context
                    .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                    .getString(LOCALE_KEY, defaultLanguageCode) ?: defaultLanguageCode
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            // An otherwise empty Configuration overrides only the locale, so other settings keep
            // the base context's values.
            val config = Configuration()
            config.setLocale(locale)
            return context.createConfigurationContext(config)
        }

    }

}
