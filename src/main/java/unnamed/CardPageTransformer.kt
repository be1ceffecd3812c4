/*
 * Shrinks and fades ViewPager2 pages as they move away from the centre. Scale never drops below
 * 1/cardWidthFactor, and alpha never drops below 0.95.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CardPageTransformer(cardWidthFactor: Float, val translationFactor: Int?) :
    ViewPager2.PageTransformer {

    val minScale = 1 / cardWidthFactor

    override fun transformPage(view: View, position: Float) {

        translationFactor?.let {
            view.translationX = -position * it
        }

        when {
            position < -1f -> {
                view.alpha = 0.95f // offscreen left
            }
            position <= 1f -> { // [-1,1]
                val scaleFactor = 1f - abs(position)
                // Clamps the scale to minScale. With cardWidthFactor 1.25, minScale is 0.8, so at
                // position 0.5 the raw 0.5 becomes 0.8.
                val scale = scaleFactor.takeIf { it > minScale } ?: minScale
                view.scaleX = scale
                view.scaleY = scale

                val diff = scale - minScale
                val topCardAlpha = 1f - 0.95f
                // Alpha grows linearly from 0.95 at minScale to 1 at full scale. At position 0 the
                // scale is 1, so alpha is 1.
                view.alpha = 0.95f + ((diff / (1f - minScale)) * topCardAlpha)
            }
            else -> {
                view.alpha = 0.95f // offscreen right
            }
        }

    }
}
