/*
 * Callback contract for passing a type 41 image-text snippet's data and its action item, either of
 * which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41

interface V3ImageTextListener {

    fun setSnippetData(snippetData: V3ImageTextSnippetDataType41?)

    fun setActionItem(actionItem: ActionItemData?)

}
