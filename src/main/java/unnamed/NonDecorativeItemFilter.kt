/*
 * Position predicate that is true only when the adapter item is not spacing data, a type-4 header,
 * a separator type or text data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class NonDecorativeItemFilter(private val adapter: LoadMoreAdapter) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        return adapter.getItem(position) !is SpacingSnippetData
                && adapter.getItem(position) !is SnippetHeaderType4DataV2
                && adapter.getItem(position) !is SnippetConfigSeparatorType
                && adapter.getItem(position) !is ZTextRvData
    }
}
