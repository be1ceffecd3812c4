/*
 * Binds type 22 snippet data into list rows. Each row's view is built with the adapter's shared
 * interaction, and partial rebinds act on a stepper reset payload without a full bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.StepperResetPayload
import unnamed.bindMarkdownTextDefaults

class V3ImageTextType22Adapter(private val interaction: ZV3ImageTextSnippetType22.Interaction?) :
    BaseSnippetAdapter<V3ImageTextSnippetDataType22>(V3ImageTextSnippetDataType22::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type22 = ZV3ImageTextSnippetType22(parent.context, interaction = interaction)
        // The same snippet view is given to DataViewHolder as both of its arguments.
        return DataViewHolder(type22, type22)
    }

    override fun rebindView(
        item: V3ImageTextSnippetDataType22,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The base rebind runs first, so the reset below is applied after whatever it does with
        // the payloads.
        super.rebindView(item, holder, payloads)
        payloads.forEach { diff ->
            // A reset payload clears the stepper count in the view and in its data
            if (diff is StepperResetPayload) {
                (holder?.itemView as? ZV3ImageTextSnippetType22)?.let {
                    // The right subtitle is rebound from the stored data with default type 21 and
                    // at most two lines.
                    it.rightSubtitleView.bindMarkdownTextDefaults(
                        ZTextData.create(
                        defaultType = 21,
                        textData = it.snippetData?.rightSubtitle,
                        null,
                        maxLines = 2
                    ) )
                    it.stepper?.setCount(0)
                    // The stepper view and the stored data are both zeroed, so they agree
                    // afterwards.
                    it.snippetData?.stepperData?.count = 0
                }
            }
        }
    }
}
