/*
 * Dispatches accessory and ticket taps for three snippet kinds, picked by `type`, with `host` as a
 * second object whose class depends on the branch. Null interactions do nothing. The casts on
 * `host` throw when its class does not fit, even when the interaction is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type29.TitleSubtitleTicketSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6

class TicketClickListener(
    val type: Int,
    val target: Any?,
    val host: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> { // case 0
                val self = target as TicketSnippetInteraction?
                val snippetView = host as TitleSubtitleTicketSnippetType29View
                if (self != null) {
                    self.onAccessoryClicked()
                }
            }
            1 -> { // case 1
                val self = target as ZV2ImageTextSnippetType10
                // The host's data may be null and is forwarded as it is.
                val snippetData = host as V2ImageTextSnippetDataType10?
                val interaction = self.interaction
                interaction?.onAccessoryIconClicked(snippetData)
            }
            else -> { // default
                val self = target as ZTicketSnippetType6.Interaction?
                val snippet = host as ZTicketSnippetType6
                // The ticket's snippet data is read from the host at click time.
                self?.onTicketClicked(snippet.snippetData)
            }
        }
    }
}
