package unnamed

import android.app.Activity

/**
 * BaseActivity's listener for app theme updates: the activity is recreated, so that it is drawn
 * again in the new theme. A finishing or destroyed activity is left alone.
 */
class ActivityCallback(private val type: Int, private val activity: Activity) : ValueReceiver<Event<*>> {
    override fun accept(value: Event<*>) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.recreate()
        }
    }
}
