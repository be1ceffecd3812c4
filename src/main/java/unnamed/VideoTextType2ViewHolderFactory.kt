/*
 * Builds the view holder for video text snippet type 2. It creates the snippet view and a player
 * controller with a fade controller for the overlay controls. It then wraps the player view in a
 * player object and returns a playable holder that ties the player to the snippet.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import java.lang.ref.WeakReference
import android.view.View
import android.view.ViewGroup

class VideoTextType2ViewHolderFactory(flags: Int) : BaseSnippetAdapter<VideoTextSnippetDataType2>(VideoTextSnippetDataType2::class.java) {
    @JvmField
    var viewHolderListener: WeakReference<ZVideoTextSnippetType2.VideoInteractionListener>? = null

    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.getContext()
        // If viewHolderListener has not been set, the snippet is created without a listener.
        val listenerReference = viewHolderListener
        val videoInteractionListener: ZVideoTextSnippetType2.VideoInteractionListener? = listenerReference?.get()
        val videoTextSnippetType2 = ZVideoTextSnippetType2(context, null, 0, videoInteractionListener)
        // The layout must contain these ids with the expected view types, or the casts here and
        // below fail.
        val view: View = videoTextSnippetType2.findViewById(R.id.videoSelectiveControlsType2)
        val zVideoSelectiveControlsType2 = view as ZVideoSelectiveControlsType2
        // Sizing uses the items-per-screen dimension and the current view width. The last two
        // values are passed as they stand.
        setViewLayoutDefaults(videoTextSnippetType2, R.dimen.items_per_screen_video_type_2, getViewWidth(), 0, 124)
        // The controller gets the weak reference itself rather than the listener resolved above.
        val videoTextPlayerController = VideoTextPlayerController(listenerReference)
        // Fades the controls group together with the rewind and forward icons.
        videoTextPlayerController.fadeViewController = FadeViewController(zVideoSelectiveControlsType2.findViewById<View>(R.id.controlsViewGroup), zVideoSelectiveControlsType2.findViewById<View>(R.id.rewindIcon), zVideoSelectiveControlsType2.findViewById<View>(R.id.forwardIcon))
        videoTextSnippetType2.setupVideoVMInteraction(videoTextPlayerController)
        val foundView: View = zVideoSelectiveControlsType2.findViewById(R.id.playerView)
        val playerView = foundView as PlayerView
        val playerViewToroPlayer = PlayerViewToroPlayer(playerView, videoTextPlayerController, null, null)
        val videoTextSnippetPlayable = VideoTextSnippetPlayable(playerViewToroPlayer, videoTextSnippetType2)
        // The position provider wraps the playable, and the playable wraps this player, so the
        // provider can only be set after both exist.
        playerViewToroPlayer.positionProvider = V3ImageTextHolderProvider(videoTextSnippetPlayable)
        return videoTextSnippetPlayable
    }
}
