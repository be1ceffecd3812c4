/*
 * Copies the stored user id into a Firebase Analytics user property using the application context,
 * and reports IllegalStateException and ConcurrentModificationException through the tracking
 * helper.
 */
package unnamed

import com.calvizo.onboarding.OnboardingApplication
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ConcurrentModificationException

suspend fun logLoginData() {
    val context = OnboardingApplication.getAppContext()
    // Any other exception type propagates to the caller.
    try {
        FirebaseAnalytics.getInstance(context).let { firebaseAnalytics ->
            val userId = AppPreferences.getString("user_id", "")
            firebaseAnalytics.setUserProperty("user_id", userId)
        }
    } catch (e: IllegalStateException) {
        TrackingHelper.logException(e)
    } catch (e: ConcurrentModificationException) {
        TrackingHelper.logException(e)
    }
}
