/*
 * Adapter delegate for InputTextDataType4 rows. createViewHolder builds a ZInputTextType4 wired to
 * the listener and the shared items list, then wraps it in a DataViewHolder. rebindView first lets
 * the base class handle the payloads and then forwards each EditStarted payload to the view.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextType4Payload
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

public class InputTextAdapterDelegate: BaseSnippetAdapter<InputTextDataType4> {
    /**
     * Passed unchanged into every ZInputTextType4 this delegate creates.
     */
    val items: MutableList<in BaseSnippetRenderer<SnippetData?, RecyclerView.ViewHolder?>?>
    val listener: ZInputType3VH.Interaction?
    constructor(
        items: MutableList<in BaseSnippetRenderer<SnippetData?, RecyclerView.ViewHolder?>?>,
        listener: SnippetInteraction3?
        ) : super(InputTextDataType4::class.java) {
        this.items = items;
        this.listener = listener
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val type = ZInputTextType4(context, interaction = listener, items = items)
        // The same view is both the item view and the bindable that receives the row data.
        return DataViewHolder(type, type)
    }

    override fun rebindView(
        item: InputTextDataType4,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val type = item as InputTextDataType4
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(type, viewHolder, payloads)
        val bView = viewHolder?.itemView
        // A null holder, or an item view that is not a ZInputTextType4, gets no payload
        // forwarding.
        val type2: ZInputTextType4? = if (bView is ZInputTextType4) {
            bView
        } else {
            null
        }

        if (type2 != null) {
            // Payloads are forwarded in list order, and payloads of any other type are ignored
            // here.
            for (payload in payloads) {
                if (payload is InputTextType4Payload.EditStarted) {
                    type2.onEditStarted(payload)
                }
            }
        }
    }
}
