/*
 * Sends a click to the host snippet's callback, chosen by the view type code given at
 * construction. The host is cast to that snippet class on each click. Code 3, and any code outside
 * 0 to 2, toggles video sound, using the shared SoundState flag as its reference.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.library.zomato.uikit.snippets.type36.TitleImageCarousalSelectableType36View
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ZImageTextSnippetType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68

class SnippetClickListener(val host : ViewGroup, val viewType : Int) : View.OnClickListener {
    override fun onClick(view : View?) {
        when (viewType) {
            // this snippet type has no click action
            0 -> host as TitleImageCarousalSelectableType36View
            1 -> {
                val snippet = host as ZImageTextSnippetType27
                // If interaction is null, the click does nothing.
                snippet.interaction?.onImageTextSnippetType27Clicked(snippet.currentData)
            }
            2 -> {
                val snippet = host as ZV2ImageTextSnippetType19
                // The callback runs only when snippetData is non-null.
                snippet.snippetData?.let { snippet.interaction?.onV2ImageTextSnippetType19Clicked(it) }
            }
            else -> {
                val snippet = host as V2ImageTextSnippetType68
                // the new mute state is the opposite of the shared one
                val soundState = !SoundState.isMuted
                // When SoundState.isMuted is true, false goes first to the view and then to the
                // listener.
                snippet.setSoundState(soundState)
                snippet.listener?.onVideoSoundToggle(snippet.data, soundState)
            }
        }
    }
}
