/*
 * Chooses spacing for each RecyclerView item from the adapter's item list. Title items get a
 * bottom gap that depends on the next item. Type-12 image-text snippets get a top gap that depends
 * on the previous item. Other items supply their own configuration if they are
 * SpacingConfigurable, and get none otherwise. The sides that the two private classes do not set
 * return Int.MIN_VALUE.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class SnippetSpacingProvider : SpacingItemDecoration2.SpacingProvider {

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        val defaultSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_0dp)
        val titleSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_8dp)
        val headerSpacing = ResourceUtils.getDimenPixels(R.dimen.dimen_12dp)
        // Returns null, meaning no spacing from this provider, when the adapter is not a
        // LoadMoreAdapter.
        val snippets = (parent.adapter as? LoadMoreAdapter)?.items ?: return null

        val currentItem = getItemOrNull(position, snippets)
        val nextItem = getItemOrNull(position + 1, snippets)
        val previousItem = getItemOrNull(position - 1, snippets)

        return when (currentItem) {
            is TitleRvData -> TitleSpacing(
                titleSpacing,
                defaultSpacing,
                nextItem
            )

            is ImageTextSnippetDataType12 -> HeaderSpacing(
                headerSpacing,
                defaultSpacing,
                previousItem
            )

            else -> (currentItem as? SpacingConfigurable)?.spacingConfiguration
        }
    }

    private class TitleSpacing(
        private val bottomWhenTitle: Int,
        private val defaultBottom: Int,
        private val nextItem: UniversalRvData?
    ) : SpacingConfig3 {
        /**
         * Gives dimen_8dp below a title that is directly followed by another title, and dimen_0dp
         * in every other case.
         */
        override val bottomSpacing: Int
            get() = if (nextItem is TitleRvData) bottomWhenTitle else defaultBottom
        override val leftSpacing: Int
            get() = Int.MIN_VALUE
        override val topSpacing: Int
            get() = Int.MIN_VALUE
        override val rightSpacing: Int
            get() = Int.MIN_VALUE
    }

    private class HeaderSpacing(
        private val topWhenHeader: Int,
        private val defaultTop: Int,
        private val prevItem: UniversalRvData?
    ) : SpacingConfig3 {
        override val bottomSpacing: Int
            get() = Int.MIN_VALUE
        override val leftSpacing: Int
            get() = Int.MIN_VALUE
        /**
         * Gives dimen_12dp above a type-12 snippet that directly follows a
         * SnippetHeaderType4DataV2, and dimen_0dp otherwise.
         */
        override val topSpacing: Int
            get() = if (prevItem is SnippetHeaderType4DataV2) topWhenHeader else defaultTop
        override val rightSpacing: Int
            get() = Int.MIN_VALUE
    }
}
