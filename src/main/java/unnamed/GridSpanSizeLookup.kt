/*
 * Lets the grid layout manager look up the item at a position by delegating to the host view
 * holder's adapter.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GridSpanSizeLookup(private val host: HorizontalSnippetViewHolder) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? = host.getAdapter().getItem(position)

}
