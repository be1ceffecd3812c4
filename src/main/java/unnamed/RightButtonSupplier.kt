/*
 * Supplies the toggle vote snippet's right button, or null when the snippet has no data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet

class RightButtonSupplier(private val snippet: ToggleVoteSnippet) : Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.snippetData?.rightButton
    }
}
