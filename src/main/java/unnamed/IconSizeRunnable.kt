/*
 * A Runnable that sizes an icon font's text from an image view's current height.
 */
package unnamed

import android.util.TypedValue
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

class IconSizeRunnable(private val icon: ZIconFontTextView, private val image: ZRoundedImageView): Runnable {

    override fun run() {
        // Integer division in pixels: a 250 px tall image gives 50 px text.
        icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, (image.height / 5).toFloat())
    }
}
