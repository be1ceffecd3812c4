/*
 * One click listener serves four snippet views, choosing its behaviour by viewType and casting
 * parentView to the matching class, so a mismatched pair throws ClassCastException. Value 0
 * dismisses a button snippet, 1 rewinds a media banner's player and reports to its interaction, 2
 * forwards the snippet's click action as a long click, and anything else triggers the video
 * snippet's primary action. Each branch skips its call when the handler or interaction is null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetType45

class SnippetClickListener38(val parentView: ViewGroup, val viewType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                val view = parentView as ButtonSnippetType12View
                val handler = view.actionHandler
                if (handler != null) {
                    handler.onDismiss()
                }
            }
            1 -> {
                val banner = parentView as ZRiderMediaBanner
                val player = banner.player
                // A position below 10000 gives a negative target, for example 4000 seeks to -6000.
                if (player != null) {
                    // Rewind by 10000 from the current position
                    player.seekTo(player.currentPosition - 10000)
                }
                val listener = banner.interaction
                if (listener != null) {
                    banner.player?.currentPosition
                    banner.player?.duration
                    listener.onError()
                }
            }
            2 -> {
                val type = parentView as ZV3ImageTextSnippetType13
                val interaction = type.interaction
                if (interaction != null) {
                    val snippetData = type.snippetData
                    interaction.onActionLongClicked(snippetData?.clickAction)
                }
            }
            else -> {
                val type = parentView as ZV3VideoTextSnippetType45
                val interaction = type.interaction
                if (interaction != null) {
                    interaction.onPrimaryAction(type.data)
                }
            }
        }
    }
}
