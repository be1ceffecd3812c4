package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records a caught exception with Crashlytics, off the caller's thread; a null one is dropped.
 */
class ExceptionLogRunnable(private val throwable: Throwable?) : Runnable {
    override fun run() {
        throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
