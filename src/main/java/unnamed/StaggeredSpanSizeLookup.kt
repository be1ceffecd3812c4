/*
 * Maps an adapter position to a width and height span for a staggered grid, reading sizes from the
 * holder's selected section data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredSnippetViewHolder

class StaggeredSpanSizeLookup(
    val holder: StaggeredSnippetViewHolder,
    defaultSpan: Int,
) : ((Int) -> DimensionPair) {

    val defaultSpan: Int

    init {
        this.defaultSpan = defaultSpan
    }

    override operator fun invoke(position: Int): DimensionPair {
        val item = holder.itemAdapter.getItemAt(position) as SnippetData?
        return if (item != null) {
            // The width and height span come from the sections entry at the same position and fall
            // back to 1 when any link is missing.
            DimensionPair(
                holder.selectedItem
                    ?.sectionsData
                    ?.let { getItemOrNull(position, it) }
                    ?.spanWidth ?: 1,
                holder.selectedItem
                    ?.sectionsData
                    ?.let { getItemOrNull(position, it) }
                    ?.spanHeight ?: 1,
            )
        } else {
            // A position with no adapter item gets the default width and a height of 1.
            DimensionPair(defaultSpan, 1)
        }
    }
}
