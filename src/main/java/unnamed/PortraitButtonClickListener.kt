package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

/** The banner video's play button: starts the video and tells the banner's interaction. */
class PortraitButtonClickListener(val kind: Int, val banner: ZRiderMediaBanner) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.startVideoProgressTimer()
        banner.interaction?.onPlayClick()
    }
}
