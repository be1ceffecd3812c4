package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps a card's switch from being dragged: moves are consumed, so only a tap reaches its click
 * listener, which flips the switch.
 */
class CardTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = event?.actionMasked == MotionEvent.ACTION_MOVE
}
