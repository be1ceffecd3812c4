/*
 * Creates ImageTitleRightIconSnippetType1 views for ActionResult items and handles partial
 * rebinds. The snippet is wrapped in a DataViewHolder as both view and data binder, which is how
 * rebindView finds it again. Payloads are handled after the base rebind.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.zomato.uikit.snippets.type1.ImageTitleRightIconSnippetType1
import com.zomato.ui.atomiclib.data.IconData

class ImageTitleRightIconFactory(
    val interaction: ActionCallbacks?
) : BaseSnippetAdapter<ActionResult>(ActionResult::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ImageTitleRightIconSnippetType1(parent.context, interaction = interaction)
        return DataViewHolder<ActionResult>(snippet, snippet)
    }

    /**
     * Carries one payload type, which makes rebindView clear the right icon instead of rebinding
     * it.
     */
    sealed class Payload {
        class RightIconChangePayload : Payload()
    }

    override fun rebindView(
        item: ActionResult,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The cast throws if the holder is not a DataViewHolder. A null holder passes through.
        val data = item
        val dataViewHolder = holder as DataViewHolder<*>?
        super.rebindView(data, dataViewHolder, payloads)
        // The safe cast yields null for a null holder or a binder of another type, in which case
        // no icon is touched.
        val itemSnippet = dataViewHolder?.dataBinder as? ImageTitleRightIconSnippetType1
        // Payloads of other types are ignored here after the base rebind, and each
        // RightIconChangePayload in the list repeats the clearing.
        payloads.forEachIndexed { index, payload ->
            when (payload) {
                is Payload.RightIconChangePayload -> {
                    val triggerRightIconText =
                        payloads.getOrNull(index) as? Payload.RightIconChangePayload
                    triggerRightIconText?.run {
                        // The right icon is bound with null icon data, which clears it rather than
                        // setting a new one.
                        itemSnippet?.let { it.binding.tvRightIcon.bindIconData(null as IconData?) }
                    }
                }
            }
        }
    }
}
