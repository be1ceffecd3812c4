package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Leaves one lifecycle step of a screen or component in the crash log, off the caller's thread.
 * The kind is the task's slot in the tracking helper (2 for lifecycle steps).
 */
class TrackingRunnable(
    private val componentType: TrackingHelper.ComponentType?,
    private val state: TrackingHelper.LifecycleState?,
    private val componentId: String?,
    private val kind: Int
) : Runnable {
    override fun run() {
        FirebaseCrashlytics.getInstance().log("$componentType:$componentId:$state")
    }
}
