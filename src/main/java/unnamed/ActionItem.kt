package unnamed

import android.graphics.Rect
import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * Measures how much of a player's view shows on screen, for the container's play filters.
 */
object ActionItem {
    /**
     * The visible share of [view]'s area, from 0 (hidden, or not laid out) to 1 (fully shown).
     */
    @JvmStatic
    fun visibleAreaOffset(container: Container, view: View): Float {
        val drawArea = view.width.toFloat() * view.height
        if (drawArea <= 0f || view.parent == null) return 0f
        val visibleRect = Rect()
        if (!view.getGlobalVisibleRect(visibleRect)) return 0f
        return visibleRect.width() * visibleRect.height() / drawArea
    }
}
