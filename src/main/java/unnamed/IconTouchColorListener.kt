/*
 * Reacts to each touch on the bound view by changing the icon text view's color, and turns a lift
 * into a click.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * TouchListener that dims the icon color while pressed and clicks the view on release.
 */
class IconTouchColorListener(val textView: ZIconFontTextView) : View.OnTouchListener {
  override fun onTouch(view: View?, motionEvent: MotionEvent?) : Boolean {
    if (view != null) {
      // This assumes motionEvent is non-null whenever view is non-null.
      when (motionEvent!!.action) {
        MotionEvent.ACTION_DOWN -> {
          // The pressed color is always derived from originalTextColor rather than the current
          // color, so repeated presses start from the same base.
          textView.setTextColor(ZUtilKotlin.adjustColorBrightness(1.0f, 0.7f, textView.originalTextColor))
        }
        // Any movement restores the color, so a slight drag drops the pressed look, but a later
        // ACTION_UP still clicks.
        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> {
          textView.setTextColor(textView.originalTextColor)
        }
        MotionEvent.ACTION_UP -> {
          textView.setTextColor(textView.originalTextColor)
          view.performClick()
        }
      }
    }
    // The event is always consumed, so the view's own touch handling never runs; performClick on
    // ACTION_UP stands in for it.
    return true
  }
}
