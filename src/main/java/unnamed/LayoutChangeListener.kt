/*
 * Layout-change listener holding a drag gesture handler; each callback reads the changed view's
 * height and width.
 */
package unnamed

import android.view.View

class LayoutChangeListener(val host: DragGestureHandler) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        leftWas: Int,
        topWas: Int,
        rightWas: Int,
        bottomWas: Int
    ) {
        view.height
        view.width
    }
}
