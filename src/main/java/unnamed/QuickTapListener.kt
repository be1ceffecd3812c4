/*
 * Detects a short press and release on a view and reports it to its owner as a tap for watch-time
 * tracking.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.view.MotionEvent
import android.view.View

class QuickTapListener(@JvmField val lastTouchDown: Ref.ObjectRef<Any?>, @JvmField val owner: VideoShowcaseViewHolder) : View.OnTouchListener {

    // A release within 200 ms of the press counts as a quick tap.
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        val action = motionEvent.action
        // Action 0 is a press and stores its time. Action 1 is a release. With no stored press,
        // the default of -200 makes the gap at least 200, so no tap is reported.
        if (action != 0) {
            if (action == 1) {
                if (System.currentTimeMillis() - ((lastTouchDown.element as Long?) ?: -200L) < 200L) {
                    owner.trackWatchTime()
                    // Clearing the stored time stops a second release from counting against the
                    // same press.
                    lastTouchDown.element = null
                }
            }
        } else {
            lastTouchDown.element = System.currentTimeMillis()
        }
        // Every event is consumed, including the ones that are ignored.
        return true
    }
}
