package unnamed

import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data

/**
 * What VideoPreviewType68View reports: a tap on the card, and (as its tracking listener) the
 * events of the preview.
 */
interface VideoPreviewType68ActionInteraction : VideoPreviewListener {
    fun onVideoPreviewClicked(data: VideoPreviewType68Data?)
}
