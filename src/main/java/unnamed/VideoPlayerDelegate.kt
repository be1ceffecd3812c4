/*
 * An adapter delegate for video snippets. When pooling is on, createViewHolder takes prebuilt
 * VideoSnippet views from the shared SnippetListHolder before building new ones, and advances a
 * shared index so that each pooled view is handed out only once. rebindView runs the base rebind,
 * then routes each payload by type to the snippet's bookmark animation, visibility tracker,
 * tooltip, player lifecycle, sound state or generic payload handling.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

class VideoPlayerDelegate(
    interaction: SnippetInteraction?,
    val enablePool: Boolean?
) : BaseSnippetAdapter<VideoSnippetData>(VideoSnippetData::class.java) {

    val interaction: BaseSnippetInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var snippet: VideoSnippet? = null

        // A null enablePool counts as disabled.
        if (enablePool == true) {
            try {
                val index = SnippetListHolder.nextIndex
                val snippets = SnippetListHolder.snippets

                // The bounds check keeps an exhausted pool from being read; a null slot does not
                // advance the index, so later calls read that same slot again.
                if (index < snippets.size) {
                    val inst = CollectionUtils.getOrNull(index, snippets) as VideoSnippet?
                    if (inst != null){
                            SnippetListHolder.nextIndex++
                        snippet = inst
                        // A pooled view receives this delegate's interaction, and its helper
                        // interaction is then set from that same interaction.
                        snippet.setInteraction(interaction)
                        snippet.setHelperInteraction(snippet.getInteraction())
                    }
                }
            } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                // The error is reported and snippet stays null, so a fresh snippet is built below.
                ErrorReporterHolder.reporter?.onError(e)
            }
        }

        if (snippet == null){
            val container = ZPlayerViewContainer(parent.context)
            val playerView: PlayerView = container.findViewById(R.id.playerView)
            val hostView = PlayerHostView()
            val player = PlayerViewToroPlayer(playerView, hostView, null, null)

            snippet =
                VideoSnippet(
                    parent.context,
                    hostView,
                    container,
                    player,
                    interaction
                )

            // Ensure it's at least 70% of the screen height
            snippet.minimumHeight = (ViewUtils.getScreenHeight() * 0.7).toInt()
            // Only freshly built snippets get this setter; pooled views skip it.
            snippet.addInteractionSetter(
                SnippetInteractionSetter(
                    snippet,
                    this
                )
            )
        }

        return SnippetViewHolderWrapper(snippet)
    }

    override fun rebindView(
        item: SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)

        // Payloads are applied in list order, and any holder whose view is not a VideoSnippet is
        // skipped.
        for (obj in payloads) {
            if (obj is TogglePayload) {
                val v = holder?.itemView as? VideoSnippet
                if (v != null) {
                    val state = obj.state
                    val buttonView = v.bookmarkData
                    if (buttonView != null) {
                        ButtonBookmarkHelper.applyAnimationState(buttonView, v.getTopRightLottie(), state)
                    }
                }
            } else if (obj is TrackableItem) { // viewability payload is sent
                val v = holder?.itemView as? VideoSnippet
                if (v != null) {
                    val shouldTrack = obj.visible
                    if (shouldTrack) {
                        // view is visible
                        v.visibilityTracker.onVisible()
                    } else {
                        // view is not visible
                        v.visibilityTracker.onHidden()
                    }
                }
            } else if (obj is TooltipPayload) {
                val v = holder?.itemView as? VideoSnippet
                if (v != null) {
                    v.handleTooltipPayload()
                }
            } else if (obj is Lifecycle.State) { // lifecycle payload is sent
                val v = holder?.itemView as? VideoSnippet
                if (v != null) {
                    // RESUMED also satisfies STARTED, so it is checked first; states below STARTED
                    // trigger nothing.
                    if (obj.isAtLeast(Lifecycle.State.RESUMED)) {
                        v.videoPlayer?.onResumed()
                    } else if (obj.isAtLeast(Lifecycle.State.STARTED)) {
                        v.videoPlayer?.onStarted()
                    }
                }
            } else if(obj is SoundChangedPayload){
                val v = holder?.itemView as? VideoSnippet
                if (v != null) {
                    // Any sound-change payload sets the sound state to false, whatever it carries.
                    v.setSoundState(false)
                }
            }else if (obj is SerializableModel){
                val v = holder?.itemView as? VideoSnippet
                if (v != null) {
                    // Any other serializable payload is handed to the snippet as is.
                    v.applyPayload(obj)
                }
            }
        }
    }
}
