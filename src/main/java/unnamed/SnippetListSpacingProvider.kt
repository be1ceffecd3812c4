/*
 * Reads the pixel sizes from dimension resources once, when the provider is built. getSpacing then
 * picks margins by the class of the item at that position. Three data types get fixed values for
 * each side, and items that carry their own configuration hand it over. All other items, and lists
 * held by an adapter of another type, get null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

/**
 * Chooses spacing by the item's data type in a snippet list. A null result means no spacing rule
 * applies to that position.
 */
class SnippetListSpacingProvider : SpacingItemDecoration2.SpacingProvider {
    val spacing24Dp = ResourceUtils.getDimenPixelSize(R.dimen.dimen_24dp)
    val spacing16Dp = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_16dp)
    val spacing12Dp = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_12dp)
    val spacing8Dp = ResourceUtils.getDimenPixelSize(R.dimen.dimen_8dp)
    val spacing4Dp = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_4dp)
    val spacing2Dp = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_2dp)

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        // Only adapters that are a SnippetListHolder are handled. Any other adapter, or none at
        // all, gives null.
        val adapter = parent.adapter as? SnippetListHolder<*>
            ?: return null

        // Branch order matters, since when picks the first match. An item that is both
        // SnippetData3 and SpacingConfigurable gets the fixed config, not its own.
        return when (val data = getItemOrNull(position, adapter.items)) {
            is SnippetData3 -> object : SpacingConfig3 {
                override val leftSpacing: Int
                    get() = spacing2Dp
                override val topSpacing: Int
                    get() = spacing8Dp
                override val rightSpacing: Int
                    get() = spacing2Dp
                override val bottomSpacing: Int
                    get() = Int.MIN_VALUE
            }

            is ImageTitleSnippetType22Data -> object : SpacingConfig3 {
                override val leftSpacing: Int
                    get() = Int.MIN_VALUE
                override val topSpacing: Int
                    get() = spacing12Dp
                override val rightSpacing: Int
                    get() = Int.MIN_VALUE
                override val bottomSpacing: Int
                    get() = spacing16Dp
            }

            is ButtonSnippetType12Data -> object : SpacingConfig3 {
                override val leftSpacing: Int
                    get() = spacing12Dp
                override val topSpacing: Int
                    get() = spacing4Dp
                override val rightSpacing: Int
                    get() = spacing12Dp
                override val bottomSpacing: Int
                    get() = spacing24Dp
            }

            is SpacingConfigurable -> data.spacingConfiguration
            else -> null
        }
    }
}
