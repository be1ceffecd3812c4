/*
 * Clears the stored sign-in session, checks that a location ping has coordinates, rethrows fatal
 * JVM errors and compares two values with null-safe equality.
 */
package unnamed

import android.content.Context
import javax.annotation.CheckForNull

object AuthSessionHelper {

    @JvmStatic
    fun clearSession(context: Context) {
        // These five preference keys are removed before the communicator is told to clear its own
        // session state.
        AppPreferences.remove("access_token")
        AppPreferences.remove("refresh_token")
        AppPreferences.remove("signup_mobile_number")
        AppPreferences.remove("user_id")
        AppPreferences.remove("referral_code")
        OnboardingDeepLinkHandler.getInstance().communicator.clearUserSession(context)
    }

    @JvmStatic
    fun isValidLocation(location: LocationPing): Boolean {
        // A ping with either coordinate at exactly 0.0 is rejected, so (0.0, 12.5) returns false.
        return location.latitude != 0.0 && location.longitude != 0.0
    }

    /** Rethrows errors that must never be swallowed. */
    @JvmStatic
    fun throwIfFatal(e: Throwable) {
        if (e is VirtualMachineError) {
            throw e
        }
        if (e is ThreadDeath) {
            throw e
        }
        if (e is LinkageError) {
            throw e
        }
    }

    @JvmStatic
    fun equal(@CheckForNull first: Any?, @CheckForNull second: Any?): Boolean {
        // The identity check makes two nulls equal; otherwise equals decides.
        return first === second || (first != null && first == second)
    }
}
