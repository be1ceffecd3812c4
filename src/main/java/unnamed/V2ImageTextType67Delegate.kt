/*
 * Plugs V2ImageTextSnippetType67 views into a recycler adapter for V2ImageTextSnippetType67Data
 * items. createViewHolder builds each view with the shared callback, a minimum height and
 * full-size layout params. rebindView first lets the base class rebind, then handles toggle
 * payloads. It finds the toggled item by its toggle-button id, marks the matching auto-scroll item
 * as selected or not, runs the top-right Lottie animation and stops auto scrolling.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.atomiclib.utils.rv.AsyncCell.Companion.inflateDefault
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data

class V2ImageTextType67Delegate(
    @JvmField val interaction: V2ImageTextSnippetType67.Callback?,
) : BaseSnippetAdapter<V2ImageTextSnippetType67Data>(
    V2ImageTextSnippetType67Data::class.java,
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        V2ImageTextType67ViewHolder(
            V2ImageTextSnippetType67(parent.context, null, 0, interaction).apply {
                // size_100 is converted to pixels with getPixelOffset, so cells never collapse
                // below that height before their content is bound.
                minimumHeight = getPixelOffset(context, R.dimen.size_100)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                inflateDefault()
            },
        )

    override fun rebindView(
        item: V2ImageTextSnippetType67Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        // The base rebinding runs before the payloads are read. Payloads that are not
        // TogglePayload, and holders whose itemView is not this snippet, are skipped.
        super.rebindView(item, holder, payloads)
        (holder as DataViewHolder<*>?)?.let { dataViewHolder ->
            payloads.forEach { payload ->
                (dataViewHolder.itemView as? V2ImageTextSnippetType67)?.let { v2 ->
                    if (payload is TogglePayload) {
                        // For example, with toggle ids ["a", "b"] and payload.id "b", index is 1.
                        // It falls back to -1 when nothing matches or when currentData or its
                        // items are null.
                        val index =
                            v2
                                .currentData
                                ?.items
                                ?.withIndex()
                                ?.find {
                                    ((it.value as? ToggleButtonDataProvider)?.getToggleButtonData()?.id) == payload.id
                                }?.index ?: -1
                        // The index found in currentData.items is applied to autoScrollData.items, so both lists must be in
                        // the same order.
                        val v3Data = v2.autoScrollData?.items?.let { getItemOrNull(index, it) } as? V2ImageTextSnippetType68Data
                        // The new state is written into the data object before the animation, so a
                        // later bind shows the same selection.
                        v3Data?.getToggleButtonData()?.isSelected = payload.state
                        v3Data?.let {
                            // Gets the item's data, the view's top-right Lottie and the new state,
                            // so the animation follows the toggled value.
                            ButtonBookmarkHelper.applyAnimationState(
                                it,
                                v2.topRightLottie,
                                payload.state,
                            )
                        }
                        // Stop auto scrolling once the user toggled an item.
                        v2.autoScrollData?.apply {
                            // Auto scroll is only turned off when the pager exists; otherwise the flag
                            // stays as it was.
                            v2.viewPager?.let {
                                enableAutoScroll = false
                                it.cancelAutoScroll()
                            }
                        }
                    }
                }
            }
        }
    }
}
