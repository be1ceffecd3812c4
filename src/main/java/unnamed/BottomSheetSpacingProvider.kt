/*
 * Gives a spacing decoration the spacingConfiguration of the bottom sheet adapter's item at each
 * position, or null when there is no adapter or the item is not SpacingConfigurable.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

class BottomSheetSpacingProvider(
    private val bottomSheet: BaseGenericBottomSheet
) : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(position: Int, view: View, recyclerView: RecyclerView): SpacingConfig3? {
        val universalItemData = bottomSheet.adapter?.getItem(position)
        return (universalItemData as? SpacingConfigurable)?.spacingConfiguration
    }
}
