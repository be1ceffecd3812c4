/*
 * Picks the spacing for a RecyclerView item in the bottom sheet. An item that carries its own
 * spacing configuration uses it, and every other item gets the sheet-wide margins.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet

class SpacingConfigFactory(val sheet: UniversalBottomSheet) : SpacingItemDecoration2.SpacingProvider{
    override fun getSpacing(positionInsideAdapter: Int, itemView: View, parent: RecyclerView): SpacingConfig3? {
        return when {
            // A null adapter or a non-configurable item falls to the else branch. A configurable
            // item whose spacingConfiguration is null makes this return null, not the sheet
            // margins.
            sheet.adapter?.getItemAt(positionInsideAdapter) is SpacingConfigurable-> (sheet.adapter?.getItemAt(positionInsideAdapter) as? SpacingConfigurable)?.spacingConfiguration
            else -> SheetSpacingConfiguration(sheet)
        }
    }
    
}
