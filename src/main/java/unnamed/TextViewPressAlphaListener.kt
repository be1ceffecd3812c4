/*
 * Dims the text view to 0.65 alpha on down and move, and restores 1 on up and cancel.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Use this listener for setting alpha to TextView when pressed.
 */
class TextViewPressAlphaListener(private val textView: TextView) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return textView.run {
            view?.apply {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> textView.alpha = 0.65f
                    MotionEvent.ACTION_UP -> {
                        textView.alpha = 1f
                        // Returning true consumes the event, so the normal click never fires;
                        // performClick on release restores it.
                        performClick()
                    }
                    MotionEvent.ACTION_MOVE -> textView.alpha = 0.65f
                    MotionEvent.ACTION_CANCEL -> textView.alpha = 1f
                }
            }
            // Every event is consumed, even when the view is null.
            true
        }

    }
}
