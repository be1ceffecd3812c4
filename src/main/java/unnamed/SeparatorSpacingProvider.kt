/*
 * Chooses per-item spacing for a RecyclerView backed by LoadMoreAdapter. Gradient separators get
 * fixed 26dp vertical and 12dp horizontal spacing. Items that configure their own spacing return
 * that spacing, and any other item gets none.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData

class SeparatorSpacingProvider : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(index: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        // With any other adapter type, no item gets spacing.
        val adapter = parent.adapter as? LoadMoreAdapter ?: return null
        val universalItemData = CollectionUtils.getItemOrNull(index, adapter.items)
        val dimen = ResourceUtils.getDimenPixels(R.dimen.dimen_26dp)
        val dimen2 = ResourceUtils.getDimenPixels(R.dimen.dimen_12dp)
        if (universalItemData !is GradientSeparatorData) {
            if (universalItemData is SpacingConfigurable) {
                return (universalItemData as SpacingConfigurable).spacingConfiguration
            }
            return null
        }
        return GradientSeparatorSpacing(dimen, dimen2)
    }
}
