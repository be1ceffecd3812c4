package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.library.zomato.uikit.views.SlideToUnlock

/**
 * Lets the slide-to-unlock bar move only by dragging its thumb: once the slide has completed
 * (unlocked is false) every touch is taken, and a touch that starts off the thumb is taken too, so
 * a tap on the track cannot jump the bar.
 */
class SlideTouchListener(private val slideToUnlock: SlideToUnlock) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!slideToUnlock.unlocked) return true
        if (event.action != MotionEvent.ACTION_DOWN) return false
        val thumb = (view as? SeekBar)?.thumb ?: return false
        return !thumb.bounds.contains(event.x.toInt(), event.y.toInt())
    }
}
