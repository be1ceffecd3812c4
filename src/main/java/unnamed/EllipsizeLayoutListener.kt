/*
 * Fits a ZTextView's text to width × widthRatio once its layout changes, measuring with a Paint at
 * the view's text size plus padding. It then removes itself, so each registration runs once.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView

class EllipsizeLayoutListener(
   @JvmField val textView: ZTextView,
   @JvmField val widthRatio: Int,
   @JvmField val padding: Int,
   @JvmField val suffix: String
) : View.OnLayoutChangeListener {
   override fun onLayoutChange(
      v: View?,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int
   ) {
      with(textView) {
         var text = this.text.toString()
         val width = this.width
         val textSize = this.textSize
         if ((Paint().apply { this.textSize = textSize }.measureText(text).toInt() + padding) > (width * widthRatio)) {
            // Drops one trailing character per pass, trimming spaces, until the text fits or is
            // empty.
            while (text.isNotEmpty() && (Paint().apply { this.textSize = textSize }.measureText(text).toInt() + padding) > (width * widthRatio)) {
               text = text.substring(0, text.length - 1).trim()
            }
            // With 30 characters left and a 5-character suffix, 30 − 5 − 10 = 15 > 0, so 15
            // characters go to truncateWithSuffix; at 15 or fewer the trimmed text is set without
            // the suffix.
            if (text.length - suffix.length - 10 > 0) {
               text = text.substring(0, text.length - suffix.length - 10).trim()
               text = StringUtils.truncateWithSuffix(text, "...", suffix)
            }
            this.text = text
            removeOnLayoutChangeListener(this@EllipsizeLayoutListener)
         } else {
            this.text = "$text$suffix"
            removeOnLayoutChangeListener(this@EllipsizeLayoutListener)
         }
      }
   }
}
