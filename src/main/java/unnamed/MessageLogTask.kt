package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Hands one log line to Crashlytics, off the caller's thread. The kind is the task's slot in the
 * logging tree (2 for the app's tree).
 */
class MessageLogTask(private val kind: Int, private val message: String) : Runnable {
    override fun run() {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
