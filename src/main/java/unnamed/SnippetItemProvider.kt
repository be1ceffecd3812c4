/*
 * Feeds grid span lookups by reading the item at each requested position from the carousel
 * holder's section adapter.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SnippetItemProvider(
    val source: BaseCarouselViewHolder<DataBase>
) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? {
        return source.getSectionAdapter().getItemAt(position)
    }
}
