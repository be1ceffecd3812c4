package unnamed

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

/**
 * The video model's time text handler of a video-text type 2 snippet: each remaining-time text it
 * formats goes to the snippet's listener.
 */
class TextChangeHandler(val snippet: ZVideoTextSnippetType2) : (String) -> Unit {
    override fun invoke(text: String) {
        snippet.interactionListener?.onValueChanged(text)
    }
}
