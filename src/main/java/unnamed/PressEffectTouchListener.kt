package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Dims [view] while it is pressed and restores it when the touch ends; the touch goes on. */
class PressEffectTouchListener(private val view: View) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        return false
    }
}
