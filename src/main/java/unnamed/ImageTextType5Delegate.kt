/*
 * Adapter delegate for ImageTextSnippetDataType5 items. It creates a ZImageTextSnippetType5 wired
 * to the listener and lays it out using the items-per-screen dimension resource and viewWidth. On
 * a rebind with payloads, it runs the base rebind and then reapplies selection from every
 * ImageTextSnippetDataType5 payload.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ZImageTextSnippetType5

class ImageTextType5Delegate(val interaction: ImageTextListener, viewType: Int) 
    : BaseSnippetAdapter<ImageTextSnippetDataType5>(ImageTextSnippetDataType5::class.java, viewType) {

    /**
     * Without an explicit view type, the delegate registers under view type 1.
     */
    constructor(interaction: ImageTextListener) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZImageTextSnippetType5(parent.context, null, 0, interaction)
        setViewLayoutDefaults(snippet, R.dimen.items_per_screen_image_text_type_5, viewWidth)
        return DelegateViewHolder(snippet, snippet)
    }

    override fun rebindView(item: ImageTextSnippetDataType5, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val snippetData = item
        val dataHolder = holder as DataViewHolder<*>?
        super.rebindView(snippetData, dataHolder, payloads)
        (dataHolder?.itemView as? ZImageTextSnippetType5)?.let { view ->
            payloads.forEach { payload ->
                if (payload is ImageTextSnippetDataType5) {
                    // Payloads of other types are skipped, and matching payloads are applied in
                    // list order. If the holder is null or its item view is not this snippet type,
                    // nothing is applied.
                    view.setSelectionIfCheckable(payload)
                }
            }
        }
    }
}
