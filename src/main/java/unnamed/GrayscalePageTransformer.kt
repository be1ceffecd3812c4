/*
 * Applies one saturation color filter to each ZRoundedImageView that is a direct child of a page,
 * whatever the page's position; nested images and pages that are not ViewGroups are left alone.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

class GrayscalePageTransformer(val saturation: Float): ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val cm = ColorMatrix()
        // Saturation 0 yields grayscale and 1 leaves the colors unchanged.
        cm.setSaturation(saturation)
        val cf = ColorMatrixColorFilter(cm)

        if (page is ViewGroup) {
            (0..page.childCount - 1).forEach {
                val child = page.getChildAt(it)
                if (child is ZRoundedImageView) {
                    child.colorFilter = cf
                }
            }
        }
    }
}
