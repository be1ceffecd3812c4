package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told of a tap on the v3 image-text type 4 snippet: its click action, title text and view. */
interface ImageTextType4Interaction {
    fun onSnippetInteraction(clickAction: ActionItemData?, title: String?, view: View)
}
