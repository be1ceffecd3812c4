/*
 * Handles a click for one of four snippet views, chosen by clickType: 0 moves a media banner's
 * player forward and reports progress, 1 opens or closes a dropdown and swaps its arrow icon, 2
 * sends a video snippet's data to its primary action, and any other value reports a multiline text
 * click. The target is cast to the snippet type that clickType names, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12

class BannerClickRouter(val target: ViewGroup, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val banner = target as ZRiderMediaBanner
                val player = banner.player
                if (player != null) {
                    // Move the playback position forward by 10000
                    player.seekTo(player.currentPosition + 10000)
                }
                // Progress is reported only if an interaction listener is set, and always after
                // the seek.
                val listener = banner.interaction
                if (listener != null) {
                    banner.player?.currentPosition
                    banner.player?.duration
                    listener.onProgress()
                }
            }
            1 -> {
                val snippet = target as MultiSelectionDropdownSearchSnippet
                // Each click flips isExpanded: an open list gets the down icon and is dismissed,
                // and a closed one gets the up icon and is shown.
                if (snippet.isExpanded) {
                    snippet.rightIcon?.text = ResourceUtils.getString(R.string.icon_down_triangle)
                    snippet.isExpanded = false
                    snippet.dropdownView?.dismissDropDown()
                } else {
                    snippet.rightIcon?.text = ResourceUtils.getString(R.string.icon_up_triangle)
                    snippet.isExpanded = true
                    snippet.dropdownView?.showDropDown()
                }
            }
            2 -> {
                val snippet = target as ZV3VideoTextSnippetType45
                snippet.interaction?.onPrimaryAction(snippet.data)
            }
            else -> {
                val snippet = target as MultiLineTextSnippetType12
                snippet.interaction?.onMultilineTextType12Click(snippet.currentData)
            }
        }
    }
}
