/*
 * Builds rail item rows for RailItemsData under view type 2, passing both weakly held interactions
 * to each InfoRailItemView.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import java.lang.ref.WeakReference

class RailItemsViewHolderFactory(
    val interaction: WeakReference<RailItemsView>?,
    val secondaryInteraction: WeakReference<RvContainerProvider>?
) : BaseSnippetAdapter<RailItemsData>(RailItemsData::class.java, 2) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InfoRailItemView(
            parent.context, interaction, secondaryInteraction
        ).run {
            // Sizes the item from the items-per-screen dimension and viewWidth before wrapping it
            // in a DataViewHolder.
            setViewLayoutDefaults(this, R.dimen.items_per_screen_info_rail_item, viewWidth)
            DataViewHolder(this, this)
        }

    }
}
