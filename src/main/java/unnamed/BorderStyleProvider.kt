/*
 * Supplies per-position border styling to a BorderDecoration: each query looks up the adapter item
 * at the index and reads the border of items that are BorderProvider. Sizes are converted from dp
 * with dpToPxSystem, and colours are resolved against the fragment's context. Nothing is cached;
 * every call reads the adapter again, so call order does not matter.
 */
package unnamed

import android.graphics.DashPathEffect
import android.graphics.PathEffect
import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.DashedBorderData

class BorderStyleProvider(val fragment: GenericListingFragment) : BorderDecoration.StyleProvider {

    override fun getBorderWidth(index: Int): Float? {
        val item = getItemOrNull(index, fragment.adapter?.items)
        if (item !is BorderProvider) return null
        // Items without a border or width get null, not zero; a 2 dp width becomes dpToPxSystem(2)
        // as a float.
        return item.border?.width?.let { dpToPxSystem(it).toFloat() }
    }

    /**
     * No results are cached, so there is nothing to reset.
     */
    override fun clear() {
    }

    override fun getBorderColor(index: Int): Int {
        return fragment.context
            ?.let { c ->
                val item = getItemOrNull(index, fragment.adapter?.items)
                // Only the first border colour is used; without a context the transparent colour
                // resource is returned.
                val colorData = if (item is BorderProvider) item.border?.colors?.let { getItemOrNull(0, it) } else null
                c.resolveColorData(colorData)
            }
            ?: ResourceUtils.getColor(R.color.color_transparent)
    }

    /**
     * A list is built only for two or more colours; entries are dropped when there is no context
     * or they resolve to null.
     */
    override fun getBorderColors(index: Int): ArrayList<Int>? {
        return (getItemOrNull(index, fragment.adapter?.items) as? BorderProvider)
            ?.border?.colors?.takeIf { it.size > 1 }?.mapNotNull { fragment.context?.resolveColorData(it) }
            ?.let { ArrayList(it) }
    }

    override fun getChildSpacingProvider(): BorderDecoration.SpacingProvider? {
        // A new provider is built per call; each side is 0 unless the item is a SpacingHolder with
        // a spacingProvider.
        return object : BorderDecoration.SpacingProvider {
            override fun getStartSpacing(index: Int): Int {
                return ((fragment.adapter?.getItemAt(index) as? BorderDecoration.SpacingHolder)?.spacingProvider)?.getStartSpacing(index) ?: 0
            }

            override fun getEndSpacing(index: Int): Int {
                return ((fragment.adapter?.getItemAt(index) as? BorderDecoration.SpacingHolder)?.spacingProvider)?.getEndSpacing(index) ?: 0
            }

            override fun getTopSpacing(index: Int): Int {
                return ((fragment.adapter?.getItemAt(index) as? BorderDecoration.SpacingHolder)?.spacingProvider)?.getTopSpacing(index) ?: 0
            }

            override fun getBottomSpacing(index: Int): Int {
                return ((fragment.adapter?.getItemAt(index) as? BorderDecoration.SpacingHolder)?.spacingProvider)?.getBottomSpacing(index) ?: 0
            }
        }
    }

    override fun getBorderRadius(index: Int): Float? {
        return (getItemOrNull(index, fragment.adapter?.items) as? BorderProvider)
            ?.border?.radius?.let { dpToPxSystem(it).toFloat() }
    }

    override fun getDashPathEffect(index: Int): PathEffect? {
        return fragment.adapter?.items?.let { getItemOrNull(index, it) }
            ?.let { item -> (item as? BorderProvider)?.border?.type }
            ?.takeIf { it.borderType == "dashed" }
            ?.let { type ->
                val data = type.borderData as? DashedBorderData
                DashPathEffect(
                    floatArrayOf(
                        (data?.dashWidth?.let { dpToPxSystem(it).toFloat() } ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_mini)),
                        (data?.dashGap?.let { dpToPxSystem(it).toFloat() } ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_mini)),
                    ),
                    0f,
                )
            }
    }

    override fun getBorderConfig(index: Int): Border.Config? {
        return (getItemOrNull(index, fragment.adapter?.items) as? BorderProvider)?.border?.config
    }
}
