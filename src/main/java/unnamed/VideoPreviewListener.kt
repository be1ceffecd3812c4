/*
 * Video preview callbacks: tap and load pass the preview data, which may be null, while stop,
 * resume and end pass nothing.
 */
package unnamed

import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data

interface VideoPreviewListener {
    fun onPreviewTapped(data: VideoPreviewType68Data?)
    fun onPreviewLoaded(data: VideoPreviewType68Data?)
    fun onPreviewStopped()
    fun onPreviewResumed()
    fun onPreviewEnded()
}
