package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records one error with Crashlytics, off the caller's thread. The kind is the task's slot in the
 * logging tree (2 for the app's tree).
 */
class ErrorLogTask(private val kind: Int, private val error: Throwable) : Runnable {
    override fun run() {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
