/*
 * Adapter that renders V2ImageTextSnippetType22Data items as ZV2ImageTextSnippetType22 views wired
 * to an optional toggle listener. When a rebind carries a TogglePayload, it updates the item's
 * toggle state and restyles the toggle button to match.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetType22

class ImageTextSnippetType22Renderer(val interaction: ZV2ImageTextSnippetType22.ToggleActionListener?, spanCount: Int) : BaseSnippetAdapter<V2ImageTextSnippetType22Data>(V2ImageTextSnippetType22Data::class.java, spanCount) {

    /**
     * Secondary constructor that uses a span count of 1.
     */
    constructor(interaction: ZV2ImageTextSnippetType22.ToggleActionListener?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v2ImageTextSnippetType22 = ZV2ImageTextSnippetType22(parent.context, listener = interaction)

        // Sizes the view from the items-per-screen dimension and the adapter's current view width.
        setViewLayoutDefaults(v2ImageTextSnippetType22, R.dimen.items_per_screen_image_text_v2_type_22, getViewWidth())
        return DelegateViewHolder(v2ImageTextSnippetType22,v2ImageTextSnippetType22)
    }

    /**
    @param item is the received data
    @param holder is the actual viewHolder
    @payloads is for specific partial updates
     **/
    override fun rebindView(item: V2ImageTextSnippetType22Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        holder as DataViewHolder<V2ImageTextSnippetType22Data>?
        super.rebindView(item,holder,payloads)
        val view = holder?.itemView as? ZV2ImageTextSnippetType22
        if (view != null) {
            // Each TogglePayload first writes its state into the item's toggle data and then
            // rebinds the button with that same state. A missing toggle type is passed as an empty
            // string, and payloads of other types are ignored here.
            payloads.forEach {
                if(it is TogglePayload){
                    view.currentData?.getToggleButtonData()?.isSelected = it.state
                    ButtonBookmarkHelper.bindToggleButton(view.toggleButton,it.state,view.currentData?.getToggleButtonData()?.toggleType?:"")
                }
            }
        }
    }
}
