/*
 * Routes a click to one of several snippet views, chosen by the integer type fixed at
 * construction. onClick casts the stored target to the class that the type selects, then hands
 * that view's data or click action to the view's interaction, if one is set. The target must be an
 * instance of that class, or the cast throws ClassCastException when the click arrives rather than
 * when the listener is built.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ZImageTextSnippetType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

class ClickDispatcher8(
    val target: ViewGroup,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Types 2, 3, 5, 6 and 7 have their own branches; every other value, including 0, 1 and 4,
        // reaches the else branch.
        when (type) {
            // Kind 0 (an ExoPlayer control-view internal) stands in ClickDispatcher8LibraryInternals.
            // Kind 1 (ZRadioButtonSnippetType6) is set by no view; the view sets its own click lambda.
            2 -> {
                val view = target as TransactionItemView
                view.interaction?.onTransactionClicked(view.data)
            }

            3 -> {
                val snippet = target as ZImageTextSnippetType17
                snippet.interaction?.onImageTextSnippetType17Clicked(snippet.snippetData)
            }

            // Kind 4 (ZV2ImageTextSnippetType48, a view that exists nowhere) had no click action.

            5 -> {
                val snippet = target as ZV3ImageTextSnippetType33
                // A null button or null data still calls onSecondaryAction, passing null; only a
                // null interaction skips the call. Branches 6 and 7 follow the same rule.
                snippet.interaction?.onSecondaryAction(snippet.button?.currentData?.clickAction)
            }

            6 -> {
                val snippet = target as ZV3ImageTextSnippetType54
                snippet.interaction?.onActionItemClick(snippet.currentData?.clickAction)
            }

            7 -> {
                val snippet = target as MultilineTextSnippetType9
                snippet.interaction?.onButtonClicked(snippet.data?.bottomContainer?.buttonData)
            }
            else -> (target as ZTextSnippetType15).run {
                // While the tooltip button is visible the click goes to it, otherwise to the
                // snippet; callOnClick runs whatever listener that view holds.
                val view = if (tooltipButton.visibility == View.VISIBLE) tooltipButton else this
                view.callOnClick()
            }
        }
    }
}
