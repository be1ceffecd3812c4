/*
 * Supplies per-position spacing to a RecyclerView item decoration: it returns the
 * spacingConfiguration of the fragment adapter's item when that item is SpacingConfigurable,
 * otherwise null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

class GenericListingSpacingProvider(
    val fragment: GenericListingFragment,
) : SpacingItemDecoration2.SpacingProvider {

    override fun getSpacing(
        position: Int,
        child: View,
        parent: RecyclerView,
    ): SpacingConfig3? {

        val item = fragment.adapter?.getItem(position)

        return (item as? SpacingConfigurable)?.spacingConfiguration
    }
}
