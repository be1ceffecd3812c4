/*
 * Renders VideoSnippetDataType7 rows with ZVideoSnippetType7 views that share one interaction and
 * one lifecycle owner. After the normal base rebind, an AutoPlayPayload at the head of the payload
 * list starts playback.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType7

class VideoSnippetType7Renderer(
    val interaction: ZVideoSnippetType7.Interaction,
    val lifecycleOwner: LifecycleHolder?,
) : BaseSnippetAdapter<VideoSnippetDataType7>(VideoSnippetDataType7::class.java) {

    sealed class Payload {
        /**
         * Marker payload with no state; rebindView checks only its type.
         */
        class AutoPlayPayload : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZVideoSnippetType7(parent.context)
        view.interaction = interaction
        view.setLifecycleOwner(lifecycleOwner)
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: VideoSnippetDataType7,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        item.let {
            super.rebindView(it, holder as DataViewHolder<*>?, payloads)
        }

        // Only the first payload is examined, so an AutoPlayPayload later in the list is ignored.
        // playWhenReady is set on both the live player and the view's data.
        if (getItemOrNull(0, payloads) is Payload.AutoPlayPayload) {
            // Because of the as? casts, a holder or binder of another type gives null here, and
            // both assignments below are skipped.
            val view = (holder as? DataViewHolder<*>)?.dataBinder as? ZVideoSnippetType7
            view?.player?.playWhenReady = true
            view?.data?.playWhenReady = true
        }
    }
}
