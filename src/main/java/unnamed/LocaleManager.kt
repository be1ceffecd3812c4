/*
 * Builds a Context whose resources use the given language, and also sets that language as the JVM
 * default locale. When log equals "OnboardingApplication", the caller context's configuration is
 * copied first. Otherwise, the application instance's configuration object is used directly,
 * without a copy, and the locale is set on it before the new context is created.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import com.calvizo.onboarding.OnboardingApplication
import java.util.Locale

class LocaleManager(context: Context) {

    // Get SharedPreferences instance
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        fun createLocalizedContext(context: Context, language: String, log: String): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val configuration = if ("OnboardingApplication" == log) {
                Configuration(context.resources.configuration)
            } else {
                OnboardingApplication.getInstance().resources.configuration
            }
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }
    }
}
