package unnamed

import android.app.Activity

/**
 * A screen that the commons kit's fragments report back to: onAction closes it (a listing's
 * dismiss_page). ActivityCallback(type, activity) gives BaseActivity's listener for app theme updates.
 */
interface ActivityCallback : ActionListener {
    companion object {
        /**
         * The activity is recreated, so that it is drawn again in the new theme. A finishing or
         * destroyed activity is left alone.
         */
        operator fun invoke(type: Int, activity: Activity): ValueReceiver<Event<*>> =
            object : ValueReceiver<Event<*>> {
                override fun accept(value: Event<*>) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.recreate()
                    }
                }
            }
    }
}
