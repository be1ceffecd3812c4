package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6

/**
 * As a DebouncedClickListener, only clicks that pass the debounce reach onDebouncedClick.
 */
class AudioSnippetClickListener(val audioView: V2AudioViewSnippetType6) :
    DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        // The click is consumed without any further action
    }
}
