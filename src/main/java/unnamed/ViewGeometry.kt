package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

object ViewGeometry {
    /**
     * The part of [view]'s area (0 to 1) that shows inside [parent]; 0 when it isn't laid out or
     * isn't in a view group.
     */
    @JvmStatic
    fun visibleFraction(parent: ViewParent?, view: View): Float {
        val area = view.width * view.height
        if (area <= 0 || parent !is ViewGroup) return 0f
        // The global visible rect is already clipped by every ancestor, the parent included.
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        return rect.width() * rect.height() / area.toFloat()
    }
}
