package unnamed

import com.calvizo.onboarding.OnboardingApplication
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ConcurrentModificationException

suspend fun logLoginData() {
    val context = OnboardingApplication.getAppContext()
    // Only these two exceptions are caught and logged. Any other failure, including one from
    // getInstance, propagates to the caller.
    try {
        FirebaseAnalytics.getInstance(context).let { firebaseAnalytics ->
            val userId = CoreKitDeepLinkHandler.instance.getSessionManager().getCurrentUser().getUserId()
            firebaseAnalytics.setUserProperty("user_id", userId)
        }
    } catch (e: IllegalStateException) {
        e.logException()
    } catch (e: ConcurrentModificationException) {
        e.logException()
    }
}
