package unnamed

import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet

/**
 * Yields the snippet's left button as it shows now: the final one in the "final" state, else the
 * initial one; null when the snippet has no data.
 */
class LeftButtonClickHandler(private val snippet: ToggleVoteSnippet) : Function0<Any?> {
    override fun invoke(): Any? {
        val data = snippet.snippetData ?: return null
        return if (data.state == "final") data.leftFinalButton else data.leftInitialButton
    }
}
