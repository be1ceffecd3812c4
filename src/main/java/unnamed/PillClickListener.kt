package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type31.TitleSubtitleButtonSnippetType31View
import com.library.zomato.uikit.snippets.v2.v2type10.PillSnippetType10TagData
import com.library.zomato.uikit.snippets.v2.v2type10.V2PillSnippetType10
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6

/**
 * Click listener with up to two captured objects:
 * - PillClickListener(0): wraps a TitleSubtitleButtonSnippetType31View
 * - PillClickListener(1): wraps a PillSnippetType10TagData, with extra being V2PillSnippetType10,
 *                          and the clicked view being the pill
 * - any other kind:       wraps a ZTicketSnippetType6.Interaction?, with extra being ZTicketSnippetType6
 */
class PillClickListener(val kind: Int,
                        val target: Any?,
                        val extra: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val view = target as TitleSubtitleButtonSnippetType31View
                val config = view.config
                config?.onButtonClick()
            }
            1 -> {
                val data = target as PillSnippetType10TagData
                val outer = extra as V2PillSnippetType10
                val current = data.state
                // Toggles between "selected" and "unselected"; any other state, including null,
                // becomes null.
                val newState = when (current) {
                    "selected" -> "unselected"
                    "unselected" -> "selected"
                    else -> null
                }
                data.state = newState
                // A clicked view that is not a StaticTextView passes null to the styling call.
                val pill = v as? StaticTextView
                // Styling runs after the state change so it uses the new state; the listener is
                // told last.
                outer.applySelectionStyle(pill, data)
                outer.listener?.onPillSelected(data)
            }
            else -> {
                // Extra is cast before the interaction is checked, so a wrong extra throws even
                // when the interaction is null.
                val interaction = target as ZTicketSnippetType6.Interaction?
                val ticket = extra as ZTicketSnippetType6
                interaction?.onTicketClicked(ticket.snippetData)
            }
        }
    }
}
