package unnamed

import android.content.Context
import com.calvizo.storeob.R

/**
 * Width in pixels of one card of a horizontal list that shows [itemsPerScreen] cards (e.g. 1.5)
 * across the screen, after taking [viewWidth] page-side spacings (sushi_spacing_page_side) off the
 * screen width. The callers name the margin count and the card count in several ways; each pair
 * falls back to the other. A non-positive card count counts as one card.
 */
fun Context.computeItemWidth(
    viewWidth: Int = 0,
    itemsPerScreen: Float = 1f,
    arrMargins: Int = viewWidth,
    itemsPerScreenF: Float = itemsPerScreen,
    pixelOffset: Float = itemsPerScreenF
): Int {
    val screenWidth = resources.displayMetrics.widthPixels
    val margins = arrMargins * resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
    val cards = if (pixelOffset > 0f) pixelOffset else 1f
    return ((screenWidth - margins) / cards).toInt()
}

/**
 * The same with the context as first argument.
 */
fun computeItemWidth(context: Context, layoutSize: Int, visibleItemsCount: Float): Int =
    context.computeItemWidth(layoutSize, visibleItemsCount)
