/*
 * Adapts V3ImageTextSnippetDataType35 items for a RecyclerView, where each holder wraps a new
 * ZV3ImageTextSnippetType35 view. On rebind, after the base binding, each TogglePayload drives the
 * view's top-right Lottie through ButtonBookmarkHelper, using the data already bound to the view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import unnamed.BaseSnippetAdapter
import unnamed.ButtonBookmarkHelper
import unnamed.DataViewHolder
import unnamed.SnippetInteraction
import unnamed.UniversalItemData

class V3ImageTextSnippetAdapter(
    snippetInteraction: SnippetInteraction?,
    spacingType: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType35>(V3ImageTextSnippetDataType35::class.java,
    spacingType
) {
    /**
     * This is a plain cast, so a non-null interaction of any other type throws ClassCastException
     * when the adapter is built.
     */
    val interaction = snippetInteraction as ZV3ImageTextSnippetType35.SnippetInteraction?

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val zV3ImageTextSnippetType6 = ZV3ImageTextSnippetType35(parent.context, interaction = interaction)
        return DataViewHolder<V3ImageTextSnippetDataType35>(
            zV3ImageTextSnippetType6,
            zV3ImageTextSnippetType6
        )
    }

    override fun rebindView(item: V3ImageTextSnippetDataType35, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val data = item
        val dataHolder = holder as DataViewHolder<*>?
        super.rebindView(data, dataHolder, payloads)
        // Holders whose itemView is not a ZV3ImageTextSnippetType35 skip all payload handling.
        val zV3ImageTextSnippetAction = dataHolder?.itemView as? ZV3ImageTextSnippetType35
        zV3ImageTextSnippetAction?.let { view ->
            val snippetResponseData = view.currentData
            // Payloads are scanned in order and non-toggle ones are ignored. With several
            // TogglePayloads, each state is applied in turn. If the view has no bound data, the
            // animation is left untouched.
            payloads.forEach {
                if(it is TogglePayload) {
                    if(snippetResponseData != null) {
                        ButtonBookmarkHelper.applyAnimationState(snippetResponseData, view.topRightLottie, it.state)
                    }
                }
            }
        }
    }
}
