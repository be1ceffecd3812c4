/*
 * Supplies per-item spacing for a RecyclerView decoration by looking up the adapter item at the
 * given position and matching its type. Pixel sizes are read from dimension resources once, when
 * the factory is built, and each matched type gets a fresh SpacingConfig3 returning a fixed
 * combination of them. Items that configure themselves supply their own spacing, while any other
 * item, or an adapter that is not a LoadMoreAdapter, yields null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData

class SpacingDecorationFactory : SpacingItemDecoration2.SpacingProvider {
    private val mediumSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4dp)
    private val rightSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12dp)
    private val topSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16dp)
    private val largeSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_24dp)
    private val bottomSmallSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
    private val wideSideSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_36dp)
    private val buttonBottomSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_28dp)
    private val leftSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10dp)

    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView,
    ): SpacingConfig3? {
        val adapter = parent.adapter
        val data =
            if (adapter is LoadMoreAdapter) {
                adapter.items
            } else {
                // Only a LoadMoreAdapter exposes items here, so other adapters get no spacing.
                return null
            }
        // getOrNull gives null for an out-of-range position, which falls to the else branch and
        // gives no spacing.
        return when (data.getOrNull(position)) {
            is SnippetData3 ->
                object : SpacingConfig3 {

                    override val topSpacing: Int get() = this@SpacingDecorationFactory.topSpacing

                    override val rightSpacing: Int get() = this@SpacingDecorationFactory.rightSpacing

                    override val leftSpacing: Int get() = this@SpacingDecorationFactory.leftSpacing

                    // Bottom returns Int.MIN_VALUE instead of a resource dimension, as the
                    // title-subtitle case below also does.
                    override val bottomSpacing: Int get() = Int.MIN_VALUE
                }
            is GradientSeparatorData ->
                object : SpacingConfig3 {

                    override val topSpacing: Int get() = this@SpacingDecorationFactory.topSpacing

                    // Separators use the 36dp resource on both sides and the 8dp one below.
                    override val rightSpacing: Int get() = wideSideSpacing

                    override val leftSpacing: Int get() = wideSideSpacing

                    override val bottomSpacing: Int get() = bottomSmallSpacing
                }

            is ButtonSnippetType12Data ->
                object : SpacingConfig3 {

                    // Buttons get the 24dp resource on three sides and the 28dp one at the bottom.
                    override val topSpacing: Int get() = largeSpacing

                    override val rightSpacing: Int get() = largeSpacing

                    override val leftSpacing: Int get() = largeSpacing

                    override val bottomSpacing: Int get() = buttonBottomSpacing
                }

            is TitleSubtitleData -> object : SpacingConfig3 {
                override val topSpacing: Int get() = this@SpacingDecorationFactory.topSpacing

                override val rightSpacing: Int get() = largeSpacing

                override val leftSpacing: Int get() = largeSpacing

                override val bottomSpacing: Int get() = Int.MIN_VALUE
            }
            is SpacingConfigurable -> (data.getOrNull(position) as? SpacingConfigurable)?.spacingConfiguration
            else -> null
        }
    }
}
