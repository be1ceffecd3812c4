/*
 * Maps an adapter position to a spacing in pixels for list snippets. It reads the item at that
 * position and the one before it from the LoadMoreAdapter, checks them against an ordered list of
 * snippet types and flags, and returns a dimension resource size for the first match, or
 * defaultSpacing when nothing matches. As a function type, an instance can be passed wherever an
 * (Int) -> Int is expected.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class SnippetSpacingProvider3(val defaultSpacing: Int, val snippetContainer: LoadMoreAdapter?) :
    (Int) -> Int {
    override fun invoke(position: Int): Int {
        // A null item matches no branch and falls through to defaultSpacing.
        val item = ListUtils.getItemOrNull(position, snippetContainer?.items)
        // At position 0 this asks for index -1; previousItem is read only by the Type43 branch.
        val previousItem = snippetContainer?.items?.let { ListUtils.getItemOrNull(position - 1, it) }
        // Branches are tried in order and the first match wins, so a V3ImageTextSnippetDataType22
        // matching its branch gets sushi_spacing_extra even if it would also match the later
        // BackgroundColorProvider branch.
        return when {
            // Flagged radio buttons differ only by removeSnippetInset: false or null gives size28,
            // true gives sushi_spacing_extra.
            item is ZRadioButton6Data && item is ShouldAddOffsetProvider && item.shouldAddOffset == true && item.removeSnippetInset != true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size28
            )

            item is ZRadioButton6Data && item is ShouldAddOffsetProvider && item.shouldAddOffset == true && item.removeSnippetInset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.sushi_spacing_extra
            )

            item is SectionHeader.SectionHeaderItem && item is ShouldAddOffsetProvider && item.shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.sushi_spacing_macro
            )

            // Only the first position gets nano spacing for this type; elsewhere it falls through
            // to the later branches.
            position == 0 && item is V2ImageTextSnippetDataType19 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            // The cast reads shouldAddOffset from BaseSnippetData; a null or false flag skips the
            // branch.
            item is V3ImageTextSnippetDataType22 && item.bgColor != null && item is BaseSnippetData && (item as BaseSnippetData).shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.sushi_spacing_extra
            )
            item is SnippetConfigSeparatorType && item.bgColor != null && item is BaseSnippetData && (item as BaseSnippetData).shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_12
            )

            item is BackgroundColorProvider && item.bgColor != null && item is BaseSnippetData && (item as BaseSnippetData).shouldAddOffset == true -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_24
            )

            // Spacing here depends on the preceding item, not only on the item itself.
            item is ImageTextSnippetDataType43 && previousItem is SnippetHeaderType4DataV2 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // Checkbox models get size_20 whatever their flags.
            item is CheckBoxModel -> ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
            else -> defaultSpacing
        }
    }
}
