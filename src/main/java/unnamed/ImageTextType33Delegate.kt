/*
 * Renders V2ImageTextSnippetDataType33 items. createViewHolder supplies a
 * ZV2ImageTextSnippetType33 widget, taken from the shared ViewPool when shouldUseViewPool is true
 * and a pooled view is available, otherwise newly built. It then gives the widget full-width
 * layout params and the item sizing defaults, and wires taps to the supplied interaction. bindView
 * later hands each item to the holder's setData. ViewPool.index is shared state that advances by
 * one per pooled view taken, so the next call picks the following view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ViewPool
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ZV2ImageTextSnippetType33

class ImageTextType33Delegate(
    val interaction: SnippetInteraction3,
    val shouldUseViewPool: Boolean?,
) : BaseSnippetAdapter<V2ImageTextSnippetDataType33>(
    V2ImageTextSnippetDataType33::class.java, 2
) {

    override fun bindView(
        item: V2ImageTextSnippetDataType33,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(item, holder)
        (holder as? DataViewHolder<V2ImageTextSnippetDataType33>)?.setData(item)
    }

    override fun createViewHolder(input: ViewGroup): RecyclerView.ViewHolder {
        var widget: ZV2ImageTextSnippetType33? = null
        // A null shouldUseViewPool takes the else branch, the same as false.
        if (shouldUseViewPool == true) {
            try {
                // The bounds check plus getOrNull keep an out-of-range index from returning a
                // view; a null slot leaves the index unchanged and falls through to a new widget.
                if (ViewPool.index < ViewPool.views.size) {
                    widget = ViewPool.views.getOrNull(ViewPool.index)
                    if (widget != null) {
                        ViewPool.index = ViewPool.index + 1
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // A bounds failure is only logged; the widget stays null and a fresh one is
                // created below.
                EventLoggerUtils.logger?.onError(e)
            }
            if (widget == null) {
                widget = ZV2ImageTextSnippetType33(input.context)
            }
        } else {
            widget = ZV2ImageTextSnippetType33(input.context)
        }

        widget.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setViewLayoutDefaults(
            view = widget,
            itemsPerScreenDimenId = R.dimen.items_per_screen_image_text_v2_type_33,
            viewWidth = getViewWidth(),
        )
        // A tap on the card reaches the interaction's type-33 click.
        widget.interaction = object : ZV2ImageTextSnippetType33.Interaction {
            override fun onInteraction(data: V2ImageTextSnippetDataType33) {
                interaction.onV2ImageTextSnippetType33Clicked(data)
            }
        }
        return DataViewHolder(widget, widget)
    }
}
