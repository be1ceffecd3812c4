/*
 * Builds ZV2ImageTextSnippetType16 item views. When isPooled is true it takes prebuilt views from
 * ZV2ImageTextSnippetType16Pool, and otherwise, or when the pool is used up, it creates new ones.
 * Every view gets layout defaults and this adapter's interaction before being wrapped in a
 * DataViewHolder. On rebind, TogglePayload entries update only the right toggle button rather than
 * the whole snippet.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16Pool

class ToggleImageTextType16Renderer(val interaction: ZV2ImageTextSnippetType16.Interaction?, maxColumns: Int, val isPooled: Boolean?) :
    BaseSnippetAdapter<ZV2ImageTextSnippetDataType16>(ZV2ImageTextSnippetDataType16::class.java, maxColumns) {

    /**
     * Single-column form that takes the shared interaction type.
     */
    constructor(interaction: SnippetInteraction3, isPooled: Boolean?) : this(interaction, maxColumns = 1, isPooled)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var snippetView: ZV2ImageTextSnippetType16? = null
        if (isPooled == true) {
            try {
                // The pool index advances only when a view was actually taken, so the next holder
                // gets the next pooled view. An out-of-range index is logged, and a new view is
                // built instead.
                if (ZV2ImageTextSnippetType16Pool.index < ZV2ImageTextSnippetType16Pool.pool.size) {
                    snippetView = getItemOrNull(ZV2ImageTextSnippetType16Pool.index, ZV2ImageTextSnippetType16Pool.pool)
                    ZV2ImageTextSnippetType16Pool.index = if (snippetView != null) ZV2ImageTextSnippetType16Pool.index + 1 else ZV2ImageTextSnippetType16Pool.index
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                EventLoggerUtils.logger?.onError(e)
                snippetView = null
            }
        }

        return (snippetView ?: ZV2ImageTextSnippetType16(parent.context)).apply {
            setViewLayoutDefaults(
                this,
                R.dimen.items_per_screen_image_text_v2_type_16,
                viewWidth
            )
            // Assigned on pooled views too, replacing whatever interaction they held.
            this.interaction = this@ToggleImageTextType16Renderer.interaction
        }.let { DataViewHolder(it, it) }

    }

    override fun rebindView(item: ZV2ImageTextSnippetDataType16, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)

        payloads.forEach { payload ->
            (holder?.itemView as? ZV2ImageTextSnippetType16)?.let { view ->
                if (payload is TogglePayload) {
                    // The new state is stored in the snippet data as well as shown on the button.
                    // Payloads of other types, and holders whose view is not this snippet, are
                    // ignored.
                    view.snippetData?.rightToggleButton?.isSelected = payload.state
                    ButtonBookmarkHelper.bindToggleButton(button = view.rightAction, isSelected = payload.state, type = view.snippetData?.rightToggleButton?.toggleType.orEmpty(), animationView = view.lottieAnimationView, toggleButtonData = view.snippetData)
                }
            }
        }
    }

}
