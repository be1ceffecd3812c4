/*
 * Adapter for type-45 image-text snippets. It builds each ZV3ImageTextSnippetType45 cell at full
 * width and content height, hands it the shared interaction listener, and wraps it in an
 * ImageTextType45ViewHolder. On partial rebinds it first lets the base adapter run, then walks the
 * payloads. Stepper payloads go to the cell's stepperHelper. A selection payload that asks for a
 * reset passes false to ButtonBookmarkHelper for the top-right lottie and clears the right toggle
 * button's selected flag. Other payload types are ignored, and so is any holder whose view is not
 * this snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import unnamed.BaseSnippetAdapter
import unnamed.ButtonBookmarkHelper
import unnamed.ImageTextType45ViewHolder
import unnamed.SelectionPayload
import unnamed.SnippetInteractionListener
import unnamed.ZV3ImageTextSnippetDataType45

class ImageTextType45Adapter(interactionListener: SnippetInteractionListener?) :
    BaseSnippetAdapter<ZV3ImageTextSnippetDataType45>(
        ZV3ImageTextSnippetDataType45::class.java,
        1,
    ) {
    /**
     * Held with the snippet's Interaction type so it can be passed straight into each cell.
     */
    val interaction: ZV3ImageTextSnippetType45.Interaction? = interactionListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell =
            ZV3ImageTextSnippetType45(parent.context, interaction = interaction).apply {
                layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
            }
        return ImageTextType45ViewHolder(cell)
    }

    override fun rebindView(
        item: ZV3ImageTextSnippetDataType45,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        super.rebindView(item, holder, payloads)
        payloads.forEach {
            when (it) {
                is StepperPayload -> {
                    holder?.itemView?.let { view ->
                        (view as? ZV3ImageTextSnippetType45)?.stepperHelper?.handlePayload(it)
                    }
                }

                is SelectionPayload -> {
                    // A null resetSelection counts as false, so nothing is reset.
                    if (it.resetSelection == true) {
                        holder?.itemView?.let { view ->
                            (view as? ZV3ImageTextSnippetType45).let { snippet ->
                                snippet?.data?.let {
                                    // Inside this let, it is the snippet's data, not the payload.
                                    ButtonBookmarkHelper.applyAnimationState(
                                        it,
                                        snippet.topRightLottie,
                                        false,
                                    )
                                    it.rightToggleButton?.isSelected = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
