package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetType60

/**
 * Kinds 4 and 6 and the else case of ClickDispatcher2, moved here unchanged: a ClickableSnippetView's
 * interaction, the v3 type 60 snippet's click and a TitleRvView's title click. Those views exist
 * nowhere and no view sets these kinds; it stays left out (see README).
 */
class ClickDispatcher2Internals(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: android.view.View?) {

        when (kind) {

            4 -> {
                val snippetView = target as ClickableSnippetView
                snippetView.interaction?.onSnippetClicked(snippetView, snippetView.currentData)
            }

            6 -> {
                val snippet = target as ZV3ImageTextSnippetType60
                val interaction = snippet.interaction
                // Without an interaction the action is not looked up and the click does nothing.
                if (interaction != null) {
                    // prefer the button's action, fall back to the snippet's own action
                    val action: ActionItemData? =
                        snippet.currentData?.button?.clickAction ?: snippet.currentData?.clickAction
                    interaction.onImageTextType60Clicked(action, snippet.currentData)
                }
            }

            else -> {
                val titleView = target as TitleRvView
                val titleData = titleView.titleData
                // A title with no data ignores the click.
                if (titleData != null) {
                    titleView.handleTitleClick(titleData)
                }
            }
        }
    }
}
