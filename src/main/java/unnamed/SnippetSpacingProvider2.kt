/*
 * Supplies per-item spacing for a RecyclerView item decoration. It looks up the item at the given
 * position in a LoadMoreAdapter and picks a spacing config by the item's data type. Three
 * dimension resources feed small private configs. Items implementing SpacingConfigurable supply
 * their own configuration, and any other item, or a different adapter, gets null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13

class SnippetSpacingProvider2 : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(
        itemPosition: Int,
        child: View,
        parent: RecyclerView
    ): SpacingConfig3? {
        // Returns null for any other adapter; getOrNull gives null for an out-of-range position,
        // which reaches the else branch.
        val adapter = parent.adapter as? LoadMoreAdapter ?: return null
        val item = adapter.items.getOrNull(itemPosition)
        // Small, medium and large sizes come from dimen_12dp, dimen_16dp and dimen_24dp and are
        // read again on every call.
        val spacingSmall = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12dp)
        val spacingMedium = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp)
        val spacingLarge = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_24dp)

        // The specific snippet types are checked before SpacingConfigurable, so a listed type's
        // own configuration is never used. For example, GradientSeparatorData gets medium left and
        // right and small top.
        return when (item) {
            is GradientSeparatorData -> SeparatorSpacing(spacingMedium, spacingSmall)
            is ButtonSnippetType12Data -> ButtonSpacing(spacingLarge)
            is ImageTitleSubtitleType15Data -> ImageTitleSpacing(spacingSmall, spacingMedium)
            is ImageTextSnippetDataType13 -> ImageTextSpacing(spacingLarge, spacingMedium)
            is ImageTitleIconOverlaySnippetType62Data -> ImageTitleOverlaySpacing(spacingLarge, spacingMedium)
            is SpacingConfigurable -> item.spacingConfiguration
            else -> null
        }
    }

    /**
     * Puts the horizontal value on left and right and the vertical value on top; the bottom
     * reports Int.MIN_VALUE rather than a size.
     */
    private class SeparatorSpacing(
        private val horizontal: Int,
        private val vertical: Int
    ) : SpacingConfig3 {
        override val leftSpacing: Int
            get() = horizontal

        override val topSpacing: Int
            get() = vertical

        override val rightSpacing: Int
            get() = horizontal

        override val bottomSpacing: Int
            get() = Int.MIN_VALUE
    }

    /**
     * One size on all four sides; buttons get the large size everywhere.
     */
    private class ButtonSpacing(private val spacing: Int) : SpacingConfig3 {
        override val leftSpacing: Int
            get() = spacing

        override val topSpacing: Int
            get() = spacing

        override val rightSpacing: Int
            get() = spacing

        override val bottomSpacing: Int
            get() = spacing
    }

    /**
     * Same shape as the separator config, used with small sides and medium top, bottom
     * Int.MIN_VALUE.
     */
    private class ImageTitleSpacing(
        private val horizontal: Int,
        private val vertical: Int
    ) : SpacingConfig3 {
        override val leftSpacing: Int
            get() = horizontal

        override val topSpacing: Int
            get() = vertical

        override val rightSpacing: Int
            get() = horizontal

        override val bottomSpacing: Int
            get() = Int.MIN_VALUE
    }

    /**
     * Used with large sides and medium top; bottom again reports Int.MIN_VALUE.
     */
    private class ImageTextSpacing(
        private val horizontal: Int,
        private val vertical: Int
    ) : SpacingConfig3 {
        override val leftSpacing: Int
            get() = horizontal

        override val topSpacing: Int
            get() = vertical

        override val rightSpacing: Int
            get() = horizontal

        override val bottomSpacing: Int
            get() = Int.MIN_VALUE
    }

    /**
     * Also large sides and medium top, for the overlay snippet, with bottom Int.MIN_VALUE.
     */
    private class ImageTitleOverlaySpacing(
        private val horizontal: Int,
        private val vertical: Int
    ) : SpacingConfig3 {
        override val leftSpacing: Int
            get() = horizontal

        override val topSpacing: Int
            get() = vertical

        override val rightSpacing: Int
            get() = horizontal

        override val bottomSpacing: Int
            get() = Int.MIN_VALUE
    }
}
