/*
 * Builds and refreshes list rows for CrystalVideoSnippetDataType1 items. Each new row is a
 * CrystalVideoSnippetType1 view that shares the adapter's single VideoInteraction. Its width comes
 * from the items-per-screen dimension. Partial rebinds run the base binding first, then send each
 * recognised payload to the row view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R

import unnamed.BaseSnippetAdapter
import unnamed.CompletelyVisiblePayload
import unnamed.CrystalVideoSnippetViewHolder
import unnamed.DataViewHolder
import unnamed.ItemSelectionCallback
import unnamed.LifecycleAware
import unnamed.SoundChangedPayload
import unnamed.UniversalItemData
import unnamed.setViewLayoutDefaults

class CrystalVideoSnippetAdapter(
    private val interaction: CrystalVideoSnippetType1.VideoInteraction
) : BaseSnippetAdapter<CrystalVideoSnippetDataType1>(CrystalVideoSnippetDataType1::class.java,
    1
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalVideoSnippetType1(ctx = context, interaction = interaction)
        // Sizing is applied here at creation only, not in rebindView, using the dimen resource
        // together with getViewWidth().
        view.setViewLayoutDefaults(
            itemsPerScreenDimenId = R.dimen.items_per_screen_crystal_video_type_1,
            viewWidth = getViewWidth()
        )
        return CrystalVideoSnippetViewHolder(view)
    }

    override fun rebindView(
        item: CrystalVideoSnippetDataType1,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val data = item
        // The holder may be null, and the nullable cast keeps every later itemView access
        // null-safe, so a null holder turns each payload branch into a no-op.
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(data, viewHolder, payloads)
        // Payloads are handled in list order, and types other than the three below are ignored
        // here once the base class has seen them.
        for (payload in payloads) {
            // Each branch casts itemView with as?, so a row view lacking the matching type skips
            // that payload; a sound-change payload always calls setSoundState(false) without
            // reading its contents.
            when (payload) {
                is Lifecycle.State -> {
                    (viewHolder?.itemView as? LifecycleAware)?.onLifeCycleStateChanged(payload)
                }
                is SoundChangedPayload -> {
                    (viewHolder?.itemView as? CrystalVideoSnippetType1)?.setSoundState(false)
                }
                is CompletelyVisiblePayload -> {
                    (viewHolder?.itemView as? ItemSelectionCallback)?.onItemSelected(payload)
                }
            }
        }
    }
}
