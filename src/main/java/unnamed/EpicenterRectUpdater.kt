/*
 * When run, passes the view and epicenter rectangle to TransitionImpl.loadBoundsOnScreen, so that
 * call can be posted.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class EpicenterRectUpdater(
    val impl: TransitionImpl,
    val view: View,
    val epicenterRect: Rect,
) : Runnable {
    override fun run() {
        TransitionImpl.loadBoundsOnScreen(view, epicenterRect)
    }
}
