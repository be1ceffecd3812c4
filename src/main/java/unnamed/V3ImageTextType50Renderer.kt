/*
 * Adapter for V3ImageTextSnippetDataType50 rows whose cells hold a video player. createViewHolder
 * builds a ZPlayerViewContainer and finds its PlayerView. It links a PlaybackStateListener and a
 * LifecyclePlayerController to one ImageTextSnippetType50Cell and then makes the resulting holder
 * the controller's position provider. rebindView sends lifecycle-state payloads to the cell's
 * player objects and sound payloads to its sound setting.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import androidx.lifecycle.Lifecycle
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

class V3ImageTextType50Renderer(val interaction: ImageTextSnippetType50Cell.Interaction?) :
    BaseSnippetAdapter<V3ImageTextSnippetDataType50>(V3ImageTextSnippetDataType50::class.java) {

    /**
     * A non-null interaction that is not an ImageTextSnippetType50Cell.Interaction makes this cast
     * throw ClassCastException.
     */
    constructor(interaction: SnippetInteraction3?) : this(interaction as ImageTextSnippetType50Cell.Interaction?)

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<V3ImageTextSnippetDataType50> {

        val container = ZPlayerViewContainer(parent.context)
        val playerView = container.findViewById<PlayerView>(R.id.playerView)

        // Created empty so the listener can be built before the cell it will refer to, because the
        // cell's constructor needs the listener.
        val textVideoCell: Ref.ObjectRef<ImageTextSnippetType50Cell?> = Ref.ObjectRef()
        val playbackListener = PlaybackStateListener(textVideoCell)
        val videoController = LifecyclePlayerController(playerView, playbackListener, true)
        textVideoCell.element =
            ImageTextSnippetType50Cell(parent.context, playbackListener, container, videoController, interaction)

        (textVideoCell.element as ImageTextSnippetType50Cell).setViewLayoutDefaults(
            R.dimen.items_per_screen_image_text_v3_type_50,
            viewWidth
        )
        // The minimum height comes from the size_200 dimension resource.
        textVideoCell.element?.minimumHeight = getPixelOffset(parent.context, R.dimen.size_200)
        (textVideoCell.element as AsyncCell).inflate2(NoOpAction)
        val holder = V3ImageTextViewHolder(videoController, textVideoCell)
        // Set only after the holder exists, because the provider wraps the holder and the holder
        // already needs the controller.
        videoController.positionProvider = V3ImageTextHolderProvider(holder)
        return holder
    }

    override fun rebindView(
        item: V3ImageTextSnippetDataType50,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        // Only Lifecycle.State and SoundChangedPayload are acted on. Other payloads are passed
        // over.
        payloads.forEach { payload ->
            when (payload) {
                is Lifecycle.State -> {
                    val cell: ImageTextSnippetType50Cell? = holder?.itemView as? ImageTextSnippetType50Cell
                    // The state is stored on the cell before the video callbacks below run.
                    cell?.toroImplementation?.state = payload

                    // The higher state is tested first. RESUMED also counts as at least STARTED,
                    // so a resumed cell gets only onResumed and not onAttached. States below
                    // STARTED call neither.
                    when {
                        payload.isAtLeast(Lifecycle.State.RESUMED) -> cell?.videoVM?.onResumed()
                        payload.isAtLeast(Lifecycle.State.STARTED) -> cell?.videoVM?.onAttached()
                    }
                }

                is SoundChangedPayload -> {
                    val cell: ImageTextSnippetType50Cell? = holder?.itemView as? ImageTextSnippetType50Cell
                    // The payload carries no state; the cell takes the shared setting it binds with.
                    cell?.setSoundState(soundOn = SoundState.debugMode)
                }
            }
        }
    }
}
