/*
 * Creates ZV3ImageTextSnippetType54 views for V3ImageTextSnippetDataType54 items and applies
 * partial updates when an item is rebound. After the base rebind runs, each payload is handled by
 * its type: a new data object is animated into the view, and a StepperPayload goes to the view's
 * stepper helper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.data.interfaces.StepperPayload

import unnamed.BaseSnippetAdapter
import unnamed.SnippetData
import unnamed.SnippetInteraction
import unnamed.SnippetViewHolder

class V3ImageTextSnippetAdapter(
    val interactionListener: ZV3ImageTextSnippetType54.Interaction?,
    spanCount: Int

    ) : BaseSnippetAdapter<V3ImageTextSnippetDataType54>(V3ImageTextSnippetDataType54::class.java, spanCount) {

    /**
     * Uses a span count of 2 when none is given.
     */
    constructor(interaction: SnippetInteraction?) : this(interaction, 2)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: ZV3ImageTextSnippetType54 = ZV3ImageTextSnippetType54(parent.context, interaction = interactionListener)
        // The camera distance scales with screen density, so it is 24000 when density is 3, which
        // keeps the perspective of any 3D rotation of the view alike across screens.
        view.cameraDistance = view.context.resources.displayMetrics.density * 8000
        return SnippetViewHolder(view, view)
    }

    override fun rebindView(item: V3ImageTextSnippetDataType54, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val snippetData = item
        val snippetHolder = holder as SnippetViewHolder<*>?
        super.rebindView(snippetData, snippetHolder, payloads)
        // Payloads are handled in list order, and any other payload type is ignored here. The safe
        // casts skip a holder that is null or whose view is not a ZV3ImageTextSnippetType54.
        payloads.forEach { payload ->
            when (payload) {
                is V3ImageTextSnippetDataType54 -> (snippetHolder?.itemView as? ZV3ImageTextSnippetType54)?.setDataWithAnimation(payload)
                is StepperPayload -> (snippetHolder?.itemView as? ZV3ImageTextSnippetType54)?.stepperHelper?.handlePayload(payload)
            }
        }
    }
}
