package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

/**
 * The banner video's fast-forward button: skips 10 seconds ahead, like SnippetClickListener38
 * skips back, and notifies the banner's interaction the same way.
 */
class FastForwardClickListener(val banner: ZRiderMediaBanner, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val player = banner.player
        if (player != null) {
            player.seekTo(player.currentPosition + 10000)
        }
        banner.interaction?.onError()
    }
}
