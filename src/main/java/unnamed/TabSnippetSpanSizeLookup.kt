/*
 * SpanProvider that looks up the item at a grid position in the tab snippet's adapter and returns
 * whatever getItemAt gives for it.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8

class TabSnippetSpanSizeLookup(
    private val tabSnippet: ZTabSnippetType8
) : SpanLayoutConfigGridLayoutManager.SpanProvider {

    override fun getItem(position: Int): Any? = tabSnippet.adapter.getItemAt(position)

}
