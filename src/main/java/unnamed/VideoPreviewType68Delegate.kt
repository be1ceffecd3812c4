/*
 * Adapter delegate that creates VideoPreviewType68View rows for VideoPreviewType68Data items under
 * the given viewType.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68View

class VideoPreviewType68Delegate(viewType: Int, val interaction: VideoPreviewType68ActionInteraction?) : BaseSnippetAdapter<VideoPreviewType68Data>(VideoPreviewType68Data::class.java, viewType) {
    override fun createViewHolder(parent : ViewGroup) : RecyclerView.ViewHolder {
        val videoView = VideoPreviewType68View(parent.context, interaction = interaction)
        // Every created view gets this delegate's interaction, which may be null. The same view is
        // passed to DataViewHolder for both arguments.
        return DataViewHolder(videoView, videoView)
    }
}
