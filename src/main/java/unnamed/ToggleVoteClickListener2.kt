/*
 * Debounced click handler that sends the snippet's data to onToggleVoted, skipping when the data
 * or the interaction is null.
 */
package unnamed

import android.view.View

import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet

class ToggleVoteClickListener2(val snippet: ToggleVoteSnippet) : DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        snippet.snippetData?.let { d ->
            snippet.interaction?.onToggleVoted(d)
        }
    }

}
