/*
 * Builds and rebinds list rows showing a video with seek controls. With autoPlay true,
 * createViewHolder first takes a holder from PendingItemRegistry at its running count and points
 * it at the current interaction; failing that, it inflates the layout and wires a
 * SeekControlsFragment, a PlayerViewToroPlayer and a position provider around a new holder.
 * rebindView acts only on Lifecycle.State payloads. Interactions are held only through
 * WeakReference.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference

class VideoShowcaseViewRenderer(
    interaction: SnippetInteractionProvider?,
    val autoPlay: Boolean?,
) : BaseSnippetAdapter<VideoTextSnippetData>(VideoTextSnippetData::class.java) {

    val interaction: VideoShowcaseInteraction? = interaction

    interface VideoPlaybackInteraction {
        fun onVideoError(errorType: String?, message: String?)
    }

    interface VideoShowcaseInteraction : VideoPlaybackInteraction {
        fun onActionClick(actionItemData: ActionItemData?, item: VideoTextSnippetData?)
        fun onPlaybackProgress(progress: Long, items: List<*>?)
    }

    /**
     * Clicks attach to the root of the view's hierarchy rather than the view itself; a null view
     * gives null.
     */
    override fun getClickView(view: View?): View? {
        return view?.rootView
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The safe cast gives null when the interaction is not a VideoPlaybackInteraction, so the
        // video model then gets no listener.
        val videoPlaybackInteraction = interaction as? VideoPlaybackInteraction
        val weakInteraction = videoPlaybackInteraction?.let { WeakReference(it) }

        var holder: VideoShowcaseViewHolder? = null

        if (autoPlay == true) {
            // Try to reuse a holder from the shared list
            try {
                // Each lookup that runs advances count, so later calls take later slots; if
                // getItem throws, count does not advance and holder stays null.
                if (PendingItemRegistry.count <= PendingItemRegistry.entries.size) {
                    holder = ListUtils.getItem(PendingItemRegistry.count, PendingItemRegistry.entries)
                    PendingItemRegistry.count++
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // With no logger set, the safe call drops the error.
                EventLoggerUtils.logger?.onError(e)
            }

            // A reused holder gets the current interaction in both its own and its video model's
            // listener references.
            holder?.let {
                it.videoVM?.listenerRef = weakInteraction
                it.listenerRef = WeakReference(interaction)
            }
        }

        // If no holder is available, create a new one
        if (holder == null) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_video_showcase,
                parent,
                false,
            )

            // These Java results are assigned to non-null types, so a missing id throws here.
            val videoSelectiveControlsType1: ZVideoSelectiveControlsType1 = view.findViewById(R.id.videoSelectiveControlsType1)
            val controlsViewGroup: View = videoSelectiveControlsType1.findViewById(R.id.controlsViewGroup)
            val backward: View = videoSelectiveControlsType1.findViewById(R.id.rewindIcon)
            val forward: View = videoSelectiveControlsType1.findViewById(R.id.forwardIcon)

            val videoVM = SeekControlsFragment(
                controlsViewGroup,
                backward,
                forward,
                weakInteraction,
            )

            val exoplayer: PlayerView = videoSelectiveControlsType1.findViewById(R.id.playerView)
            val toroPlayer = PlayerViewToroPlayer(
                exoplayer,
                videoVM,
                false,
                false,
            )

            // The controls view is tied to the same video model the player uses.
            videoSelectiveControlsType1.setupVideoVMInteraction(videoVM)
            holder = VideoShowcaseViewHolder(view, videoVM, toroPlayer, WeakReference(interaction))
            // The provider needs the finished holder, so it is set after construction.
            toroPlayer.positionProvider = V3ImageTextHolderProvider(holder)
        }

        return holder
    }

    /**
     * super runs first; then RESUMED and STARTED payloads reach the video model only when the
     * holder is a VideoShowcaseViewHolder, and everything else is ignored.
     */
    override fun rebindView(item: VideoTextSnippetData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)

        payloads.forEach {
            when (it) {
                is Lifecycle.State -> {
                    if (holder is VideoShowcaseViewHolder) {
                        when (it) {
                            Lifecycle.State.RESUMED -> {
                                holder.videoVM.releaseItem()
                            }

                            Lifecycle.State.STARTED -> {
                                holder.videoVM.clearItem()
                            }

                            else -> Unit
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The item serves as its own tracking data.
     */
    override fun getTrackingDataProvider(item: VideoTextSnippetData): TrackableItem? {
        return item
    }
}
