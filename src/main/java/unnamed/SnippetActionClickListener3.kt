/*
 * Click listener that passes its fixed action item to the text box snippet's interaction, if one
 * is set.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class SnippetActionClickListener3(val snippet: TextBoxSnippet, val clickAction: ActionItemData): View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.interaction?.setActionItem(clickAction)
    }
}
