/*
 * When the view gains focus, passes the stored click action to the text box snippet's interaction;
 * losing focus, or a null interaction, does nothing.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class TextBoxFocusListener(val snippet: TextBoxSnippet, val clickAction: ActionItemData) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            snippet.interaction?.setActionItem(clickAction)
        }
    }
}
