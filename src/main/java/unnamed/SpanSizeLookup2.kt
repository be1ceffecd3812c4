/*
 * Gives each adapter position of a generic listing fragment a pair of span sizes, taken from the
 * section whose id matches the item's identification id. A position with no item gets spanCount by
 * 1, and an item without a matching section gets 1 by 1.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.IdentityProvider
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

class SpanSizeLookup2(
    val fragment: GenericListingFragment,
    sections: ArrayList<SectionsData>,
    val spanCount: Int
) : ArityLambda(1), Function1<Int, DimensionPair> {

    val sections: List<SectionsData> = sections

    // Maps an adapter position to its span sizes, using the section the item belongs to
    override fun invoke(position: Int): DimensionPair {
        val item = fragment.adapter?.getItem(position)
        if (item != null) {
            val identityProvider = item as? IdentityProvider
            val id = identityProvider?.identificationData?.id
            // An item that is not an IdentityProvider has a null id, so it can only match a
            // section whose id is null.
            val sectionsData = sections.firstOrNull { it.id == id }
            if (item is EmptySnippetData) {
                // Empty snippets get the section's column count (1 without a section) and twice
                // spanCount.
                return DimensionPair(sectionsData?.columnCount ?: 1, spanCount * 2)
            }
            val spanWidth = sectionsData?.spanWidth
            val width = if (sectionsData != null && spanWidth != null) {
                // The division is done first, in integers: spanCount 4, columnCount 3 and
                // spanWidth 2 give 4 / 3 = 1, then 1 × 2 = 2. A columnCount of 0 throws
                // ArithmeticException.
                spanCount / sectionsData.columnCount * spanWidth
            } else {
                1
            }
            var height = 1
            if (sectionsData != null) {
                val spanHeight = sectionsData.spanHeight
                if (spanHeight != null) {
                    height = spanCount / sectionsData.columnCount * spanHeight
                }
            }
            return DimensionPair(width, height)
        }
        return DimensionPair(spanCount, 1)
    }
}
