/*
 * Adapter for TextSnippetType15Data rows. It creates full-width ZTextSnippetType15 views that
 * carry the optional interaction. On a partial rebind, the base adapter binds first, and then each
 * LoadingStatePayload is applied to the snippet's loading state.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

/**
 * This is Adapter class of the {@link ZTextSnippetType15}
 * */
class TextSnippetType15Adapter(
    listener: ZTextSnippetType15.Interaction?,
    flags: Int
) : BaseSnippetAdapter<TextSnippetType15Data>(TextSnippetType15Data::class.java, if ((flags and 2) != 0) 1 else 0) {

    // Bit 1 of flags leaves out the listener, bit 2 passes 1 instead of 0 to the base adapter
    private val listener: ZTextSnippetType15.Interaction? = if ((flags and 1) != 0) null else listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTextSnippetType15(parent.context, interaction = listener)
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(view, view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun rebindView(
        item: TextSnippetType15Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val type = item
        // The holder is cast to the base adapter's generic holder type so that super.rebindView
        // accepts it; a null holder skips the loading update.
        val viewHolder = holder as DataViewHolder<UniversalItemData>?
        super.rebindView(type, viewHolder, payloads)
        (viewHolder?.itemView as? ZTextSnippetType15)?.let { snippet ->
            payloads.forEach {
                // Payloads of other types are left to the base binding. Several loading payloads
                // are applied one after another in list order.
                if (it is LoadingStatePayload) {
                    snippet.setLoading(it)
                }
            }
        }
    }
}
