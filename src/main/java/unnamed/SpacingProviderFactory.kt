package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.library.zomato.uikit.snippets.type43.RiderContainerSnippetType43Data
import com.library.zomato.uikit.snippets.type44.TagSnippetType44Data
import com.library.zomato.uikit.snippets.type71.ImageTextSnippetType71Data
import com.library.zomato.uikit.snippets.type74.QRItemType74Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * `SpacingProviderFactory` is a `SpacingProvider` implementation that determines
 * the appropriate spacing for recycler view items based on their type.
 *
 * This class dynamically returns spacing configurations based on the item type at the given position.
 *
 * ## Usage:
 * ```kotlin
 * val spacingProvider = SpacingProviderFactory()
 * val spacingConfig = spacingProvider.getSpacing(position, view, recyclerView)
 * ```
 *
 * @see SpacingConfig3
 */
class SpacingProviderFactory : SpacingItemDecoration2.SpacingProvider {

    /**
     * Determines the spacing configuration for a given item in the `LoadMoreAdapter`.
     *
     * @param position The position of the item in the adapter.
     * @param view The item view (unused in this implementation).
     * @param parent The `RecyclerView` where the item is being rendered.
     * @return A [SpacingConfig3] instance that defines the spacing, or `null` if no spacing is applied.
     */
    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfig3? {
        // Items in any other adapter get no spacing.
        val adapter = parent.adapter as? LoadMoreAdapter ?: return null
        val items = adapter.items
        // Out-of-range positions give null here, and the first item has a null previous item.
        val item = items.getOrNull(position)
        val previousItem = items.getOrNull(position - 1)

        // Predefined spacing values
        val sideSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_8dp)
        val bottomSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_6dp)
        val titleBottomSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_4dp)
        val spacing = ResourceUtils.getDimenPixels(R.dimen.dimen_12dp)
        val nullSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_0dp)
        val topQrSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_2dp)
        val bottomPadding = ResourceUtils.getDimenPixels(R.dimen.dimen_16dp)
        // Arguments bind by position, not by name. ListItemSpacing gets 12dp sides, 8dp after a
        // TitleRvData and 0dp for non-last bottoms. BottomPaddedSpacing gets 16dp top and 50dp
        // bottom. HeaderSpacing gets 12dp sides. TitleRvSpacing gets 12dp after a header and 0dp
        // otherwise. Items of unlisted types use their own spacingConfiguration when
        // SpacingConfigurable, else no spacing.
        val bottomNoPadding = ResourceUtils.getDimenPixels(R.dimen.dimen_50dp)

        // Use `when` to return spacing based on the item type
        return when (item) {
            is QRItemType74Data -> QrItemSpacing(topQrSpacing)
            is TitleSubtitleSnippetType26Data -> TitleSubtitleSpacing(bottomPadding)
            is TagSnippetType44Data -> TagSpacing(bottomPadding)
            is TextSnippetData -> ListItemSpacing(spacing, previousItem, sideSpacing, bottomPadding, bottomSpacing,position,adapter, nullSpacing)
            is SnippetData3 -> BottomPaddedSpacing(bottomPadding, bottomNoPadding)
            is SnippetHeaderType4DataV2 -> HeaderSpacing(spacing, previousItem, bottomPadding)
            is RiderContainerSnippetType43Data -> RiderContainerSpacing(bottomPadding)
            is TitleRvData -> TitleRvSpacing(spacing, nullSpacing, previousItem)
            is ImageTextSnippetType71Data ->ImageTextSpacing(titleBottomSpacing)
            else -> {
                (item as? SpacingConfigurable)?.spacingConfiguration
                (item as? SpacingConfigurable)?.spacingConfiguration
            }
        }
    }

    /**
     * QR Item Spacing: No left, right, or bottom spacing, only top spacing.
     */
    private class QrItemSpacing(topSpacing: Int) : SpacingConfig3 {
        /**
         * Int.MIN_VALUE marks a side these configs leave without spacing, per the class comments.
         */
        override val leftSpacing get() = Int.MIN_VALUE
        override val rightSpacing get() = Int.MIN_VALUE
        override val topSpacing = topSpacing
        override val bottomSpacing get() = Int.MIN_VALUE
    }

    /**
     * Title & Subtitle Spacing: No left, right, or bottom spacing, only top spacing.
     */
    private class TitleSubtitleSpacing(topSpacing: Int) : SpacingConfig3 {
        override val leftSpacing get() = Int.MIN_VALUE
        override val rightSpacing get() = Int.MIN_VALUE
        override val topSpacing = topSpacing
        override val bottomSpacing get() = Int.MIN_VALUE
    }

    /**
     * Tag Spacing: No left, right, or bottom spacing, only top spacing.
     */
    private class TagSpacing(topSpacing: Int) : SpacingConfig3 {
        override val leftSpacing get() = Int.MIN_VALUE
        override val rightSpacing get() = Int.MIN_VALUE
        override val topSpacing = topSpacing
        override val bottomSpacing get() = Int.MIN_VALUE
    }

    /**
     * List Item Spacing: Adjusts spacing based on position, item type, and previous item.
     */
    private class ListItemSpacing(
        private val sideSpacing: Int,
        private val previousItem: UniversalItemData?,
        private val nullSpacing: Int,
        private val bottomPadding: Int,
        private val itemBottomSpacing: Int,
        private val position: Int,
        private val adapter: LoadMoreAdapter,
        private val bottomNoPadding: Int
    ) : SpacingConfig3 {

        override val leftSpacing: Int get() = sideSpacing
        override val rightSpacing: Int get() = sideSpacing

        /**
         * Only the final adapter item, at itemCount - 1, gets the larger bottom padding; every
         * other item gets bottomNoPadding.
         */
        override val bottomSpacing: Int get() = if (position == adapter.itemCount - 1) bottomPadding else bottomNoPadding

        /**
         * Top depends only on the item directly above; a null previous item takes the else branch.
         */
        override val topSpacing: Int get() {
            return when {
                previousItem is TitleRvData -> nullSpacing
                previousItem is EmptySnippetData -> bottomPadding
                else -> itemBottomSpacing
            }
        }
    }

    /**
     * Snippet Type 3 Spacing: No left or right spacing, sets top and bottom spacing.
     */
    private class BottomPaddedSpacing(
        private val topPadding: Int,
        private val bottomPadding: Int
    ) : SpacingConfig3 {
        override val leftSpacing: Int get() = Int.MIN_VALUE

        override val rightSpacing: Int get() = Int.MIN_VALUE

        override val topSpacing: Int get() = topPadding

        override val bottomSpacing: Int get() = bottomPadding
    }

    /**
     * Snippet Type 4 V2 Spacing: Adjusts spacing for headers based on the previous item.
     */
    private class HeaderSpacing(
        private val sideSpacing: Int,
        private val previousItem: UniversalItemData?,
        private val bottomPadding: Int
    ) : SpacingConfig3 {

        override val leftSpacing: Int get() = sideSpacing
        override val rightSpacing: Int get() = sideSpacing
        /**
         * A header directly after a text snippet gets the side value as its top; otherwise it gets
         * bottomPadding.
         */
        override val topSpacing: Int get() = if (previousItem is TextSnippetData) sideSpacing else bottomPadding
        override val bottomSpacing: Int get() = Int.MIN_VALUE
    }

    /**
     * Rider Container Spacing: No left, right, or bottom spacing, only top spacing.
     */
    private class RiderContainerSpacing(topSpacing: Int) : SpacingConfig3 {
        override val leftSpacing get() = Int.MIN_VALUE
        override val rightSpacing get() = Int.MIN_VALUE
        override val topSpacing = topSpacing
        override val bottomSpacing get() = Int.MIN_VALUE
    }

    /**
     * Title Recycler View Spacing: Adjusts top spacing based on the previous item.
     */
    private class TitleRvSpacing(
        private val nullSpacing: Int,
        private val bottomPadding: Int,
        private val previousItem: UniversalItemData?
    ) : SpacingConfig3 {

        override val leftSpacing: Int get() = Int.MIN_VALUE

        override val rightSpacing: Int get() = Int.MIN_VALUE

        /**
         * A title directly after a type 4 header gets nullSpacing on top; any other predecessor,
         * including none, gets bottomPadding.
         */
        override val topSpacing: Int get() = if (previousItem is SnippetHeaderType4DataV2) nullSpacing else bottomPadding

        override val bottomSpacing: Int get() = Int.MIN_VALUE
    }

    /**
     * Image Text Snippet Spacing: No left, right, or bottom spacing, only top spacing.
     */
    private class ImageTextSpacing(topSpacing: Int) : SpacingConfig3 {
        override val leftSpacing get() = Int.MIN_VALUE
        override val rightSpacing get() = Int.MIN_VALUE
        override val topSpacing = topSpacing
        override val bottomSpacing get() = Int.MIN_VALUE
    }

}
