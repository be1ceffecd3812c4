/*
 * Gives access to app-wide values (language, device id, version code, context, signup number and a
 * ready flag) by reading OnboardingApplication statics and stored preferences.
 */
package unnamed

import android.content.Context
import com.calvizo.onboarding.OnboardingApplication

class OnboardingAppInfo {

    /**
     * Defaults to "en" when the key is missing, turns a null result into "", and throws if
     * localeHelper is null.
     */
    fun getLanguage(): String = OnboardingApplication.localeHelper!!
        .sharedPreferences.getString("language_key", "en") ?: ""

    fun getUserId(): String? {
        return OnboardingApplication.getAndroidId()
    }

    fun getAppVersionCode(): Int {
        return BuildConfigValues.APP_VERSION_CODE
    }

    fun getContext(): Context {
        return OnboardingApplication.getContext()
    }

    fun getSignupMobileNumber(): String? {
        // A stored empty string is reported as null.
        return AppPreferences.getString("signup_mobile_number", "").takeIf { it != "" }
    }

    fun isAppReady(): Boolean {
        return OnboardingApplication.initialized.get()
    }

    fun setAppReady(value: Boolean) {
        OnboardingApplication.initialized.set(value)
    }
}
