/*
 * Adapter that builds one AudioViewSnippetType24 per holder, handing each the same playback
 * callback and lifecycle observer, so every row registers itself with the observer as it is built.
 * Rebinds go through the base class first, then the first payload is matched against the
 * AudioPayload kinds.
 */
package com.library.zomato.uikit.snippets.type24

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData
import unnamed.getItemOrNull

class AudioViewSnippetType24Adapter(
    val playbackCallback: AudioViewSnippetType24.PlaybackCallback?,
    val lifecycleObserver: ZLifecycleObserver?
) : BaseSnippetAdapter<UniversalItemData>(AudioViewSnippetType24Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AudioViewSnippetType24(parent.context, playbackCallback = playbackCallback, observer = lifecycleObserver)
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        universalItemData: UniversalItemData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // Unchecked casts: an item or holder of another type throws ClassCastException.
        val payloadData = universalItemData as AudioViewSnippetType24Data
        val itemHolder = holder as DataViewHolder<*>

        super.rebindView(payloadData, itemHolder, payloads)

        // Only the first payload is examined.
        when (payloads.getItemOrNull(0)) {
            is AudioPayload.ProgressPayload -> {
            }

            is AudioPayload.DurationPayload -> {
            }

            is AudioPayload.IconPayload -> {
            }
            else -> {}
        }

    }

    /**
     * Marker classes without fields; only their type is matched in rebindView.
     */
    sealed class AudioPayload {
        class IconPayload : AudioPayload()

        class DurationPayload : AudioPayload()
        class ProgressPayload : AudioPayload()
    }
}
