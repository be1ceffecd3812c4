/*
 * Decides per position whether an item gets a separator, based on its type and the types of its
 * neighbours. The item comes from getItemAt, while the neighbours come from getItemOrNull.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7

/**
 * Tells whether the item at a position should get a separator.
 */
class SeparatorVisibilityPredicate(
    private val dataProvider: SnippetListHolder<*>,
) : ArityLambda(1),
  Function1<Int, Boolean> {
  override fun invoke(p1: Int): Boolean {
    val index = p1
    val item = dataProvider.getItemAt(index)
    val nextItem =
      getItemOrNull(index + 1, dataProvider.items)
    val previousItem =
      getItemOrNull(index - 1, dataProvider.items)

    // The first matching branch wins.
    return when {
        item is VideoSnippetDataType7 -> false
        item is SnippetConfigSeparatorType || item is EmptySnippetData -> false
        // A V2ImageTextSnippetType79Data right after a separator gets none.
        // NoSeparatorSnippetData, NoSeparatorItemData and ZTextRvData items also get none. For
        // example, a Type79 item whose previous item is a TitleRvData reaches else and returns
        // true.
        item is V2ImageTextSnippetType79Data &&
                previousItem is SnippetConfigSeparatorType ||
            !(item is V2ImageTextSnippetType79Data) &&
                (item is SnippetConfigSeparatorType && nextItem is V2ImageTextSnippetType79Data
                        || item is NoSeparatorSnippetData
                        || item is NoSeparatorItemData
                        || item is ZTextRvData) -> false

        else -> true
    }
  }
}
