/*
 * Host callbacks for an action click and for selecting, highlighting or long-pressing nullable
 * V2ImageTextSnippetDataType15 data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15

interface ImageTextSnippetActionListener {
    fun onActionClick(actionItem: ActionItemData?)

    fun onItemSelected(data: V2ImageTextSnippetDataType15?)

    fun onItemHighlighted(data: V2ImageTextSnippetDataType15?)

    fun onItemLongPressed(data: V2ImageTextSnippetDataType15?)
}
