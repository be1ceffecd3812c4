package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37

/** The right button of a ZImageTextSnippetType37: its click action goes to onPrimaryAction. */
class RightButtonClickListener(private val snippet: ZImageTextSnippetType37, private val clickAction: ActionItemData, private val data: ImageTextSnippetDataType37) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        // Does nothing when the snippet has no interaction.
        snippet.interaction?.onPrimaryAction(clickAction, data)
    }
}
