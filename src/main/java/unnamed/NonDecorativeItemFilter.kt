package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class NonDecorativeItemFilter(private val adapter: LoadMoreAdapter) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        // False for spacing, type-4 header, separator and text items at this position; every other
        // item type passes.
        return adapter.v(position) !is SpacingSnippetData
                && adapter.v(position) !is SnippetHeaderType4DataV2
                && adapter.v(position) !is SnippetConfigSeparatorType
                && adapter.v(position) !is ZTextRvData
    }
}
