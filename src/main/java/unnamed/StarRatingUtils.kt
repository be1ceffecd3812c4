/*
 * Extension on ZCircularStarRating that returns the pixel offset of a dimension resource, read
 * through the view's context.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.ZCircularStarRating

object StarRatingUtils {
    @JvmStatic
    fun ZCircularStarRating.toPixels(stringValue: String?, dimen: Int): Int =
        context.getPixelOffset(dimen)
}
