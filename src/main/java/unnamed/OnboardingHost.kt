package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * What the app hands to its kits (CommunicatorHolder.setupCommunicator): its context, session,
 * tracking and the screens that the kits open.
 */
interface OnboardingHost : CoroutineJobProvider, OnboardingViewFactory {
    fun navigateToRedirect(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        redirectType: String,
        bundle: Bundle
    )

    fun trackEvent(bundle: Bundle, eventName: String)

    fun setAppsFlyerUserId(userId: String)

    fun getFormId(): String

    fun updatePushToken(token: String)

    fun isLoggedIn(): Boolean

    fun getDeviceId(): String

    fun getAppContext(): Context

    fun openPrivacyPolicy(context: Context)

    fun clearUserSession(context: Context)

    fun resetHttpCaches()

    fun getLifecycleCallbacks(): Application.ActivityLifecycleCallbacks?

    fun createEmptyState(): OnboardingAppInfo

    /** The rider's user type that screen-view events carry as event_type, when the host has one. */
    fun getUserType(): String? = null
}
