/*
 * Gives the span grid layout manager the item at each position, read from the fragment's adapter,
 * or null while the fragment has no adapter.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GenericListingSpanSizeLookup(
    private val fragment: GenericListingFragment
) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? = fragment.adapter?.getItem(position)
}
