/*
 * Maps an adapter position to a Boolean by the item found there: true for the last position and
 * five listed data types, false otherwise.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * Implements (Int) -> Boolean, so an instance can be passed where such a function is expected.
 */
public class SnippetDividerPredicate(val dataSource: RendererAdapter<*>) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val dataItem = dataSource.getItem(position)
        return when {
            // The last-position test comes first, so the final item yields true whatever its type;
            // with 5 items, position 4 is true.
            position == dataSource.getItemCount() - 1 ||
                    dataItem is ImageTextSnippetDataType13 ||
                    dataItem is ImageTextSnippetDataType35 ||
                    dataItem is SnippetHeaderType4DataV2 ||
                    dataItem is V2ImageTextSnippetType79Data ||
                    dataItem is TextSnippetType14Data -> true
            // These three types return false, the same as any unlisted type.
            dataItem is EmptySnippetData ||
                    dataItem is SnippetConfigSeparatorType ||
                    dataItem is V2ImageTextSnippetDataType13 -> false
            else -> false
        }
    }
}
