/*
 * Callbacks that take TextSnippetType3Data to show, and an ActionItemData with an ApiCallHandler
 * for an item action; every argument is nullable.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3.ApiCallHandler
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

interface TextSnippetListener {
    fun showData(itemData: TextSnippetType3Data?)

    fun onItemAction(action: ActionItemData?, listener: ApiCallHandler?)
}
