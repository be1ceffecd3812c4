/*
 * Builds view holders for VideoItemData items over one span. Each holder wraps a new
 * ZVideoAllControlsView1 sized by the type 1 items-per-screen dimen, a controls presenter and a
 * player helper bound to the view's PlayerView.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1
import java.lang.ref.WeakReference

class VideoType1ViewHolderFactory(interaction: SnippetInteraction3) :
    BaseSnippetAdapter<VideoItemData>(VideoItemData::class.java) {
    val interactionHandler: VideoPlaybackEvents? = interaction
    val spanCount = 1
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val videoPlayer = ZVideoAllControlsView1(context)
        videoPlayer.setViewLayoutDefaults(R.dimen.items_per_screen_video_type_1, spanCount)
        val videoPlayerView: PlayerView? = videoPlayer.findViewById(R.id.playerView)
        // The handler is held only through a WeakReference, and a null handler gives the presenter
        // null.
        val videoSnippetInteraction = VideoControlsPresenter(interactionHandler?.let { WeakReference(it) })
        videoPlayer.setupVideoVMInteraction(videoSnippetInteraction)
        // The !! throws if the inflated view has no playerView child.
        val videoPlayerHelper = PlayerViewToroPlayer(
            videoPlayerView!!,
            videoSnippetInteraction,
            null,
            null
        )
        val videoSnippetType1ViewHolder = VideoSnippetType1ViewHolder(videoPlayerHelper, videoPlayer, videoSnippetInteraction)
        return videoSnippetType1ViewHolder
    }
}
