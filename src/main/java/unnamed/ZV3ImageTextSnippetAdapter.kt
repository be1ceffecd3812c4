/*
 * Adapts ZV3ImageTextSnippetDataType25 items into ZV3ImageTextSnippetType25 views with a shared
 * optional listener. On rebind it applies every selection payload to the view's selection style
 * after the base binding.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetType25

class ZV3ImageTextSnippetAdapter(
    val interaction: ImageTextType25Listener?,
    viewType: Int = 2
) : BaseSnippetAdapter<ZV3ImageTextSnippetDataType25>(ZV3ImageTextSnippetDataType25::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType25(parent.context, interaction = interaction)
        // The same snippet serves as both the holder's view and its data binder.
        return DataViewHolder<ZV3ImageTextSnippetDataType25>(snippet, snippet)
    }

    override fun rebindView(item: ZV3ImageTextSnippetDataType25, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val viewHolderWrapper = holder as DataViewHolder<*>?
        super.rebindView(item, viewHolderWrapper, payloads)
        // Unlike a first-payload-only check, every payload is scanned, so with several
        // SelectSnippetPayloads the last one decides the style.
        payloads.forEach {
            if (it is SelectSnippetPayload){
                // The safe cast makes this a no-op when the holder is null or its view is another
                // type.
                val snippet = viewHolderWrapper?.itemView as? ZV3ImageTextSnippetType25
                snippet?.updateSelectionStyle(isSelected = it.isSelected)
            }
        }
    }
}
