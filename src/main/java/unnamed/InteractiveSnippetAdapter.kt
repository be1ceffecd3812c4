/*
 * Adapts InteractiveSnippetDataType1 items into InteractiveSnippetType1 views that share one
 * interaction callback and an optional lifecycle owner. On rebind it lets the base adapter bind
 * normally. When the first payload is a refresh request, it also tells the view's listener that
 * state changed and marks the snippet's data as refreshing.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

class InteractiveSnippetAdapter(
    interaction: InteractiveSnippetType1.InteractionCallback,
    val lifecycleOwner: LifecycleOwner? = null
) : BaseSnippetAdapter<InteractiveSnippetDataType1>(InteractiveSnippetDataType1::class.java, 1) {

    val interaction: InteractiveSnippetType1.InteractionCallback = interaction

    /**
     * RefreshPayload is the only payload this adapter reacts to beyond the base rebind.
     */
    abstract class SnippetPayload {
        class RefreshPayload : SnippetPayload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val interactiveSnippetType1 =
            InteractiveSnippetType1(parent.context, interactionListener = interaction)
        // Set on every created view. It stays null when the adapter was built without an owner.
        interactiveSnippetType1.lifecycleOwner = lifecycleOwner
        // The same snippet view is passed as both the view and the data binder that rebindView
        // later reads back.
        return DataViewHolder(interactiveSnippetType1, interactiveSnippetType1)
    }

    override fun rebindView(
        item: InteractiveSnippetDataType1,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // Throws ClassCastException if a non-null holder is not a DataViewHolder. A null holder
        // passes the cast.
        holder as DataViewHolder<*>?
        super.rebindView(item, holder, payloads)
        // Only the first payload is examined, so a RefreshPayload later in the list is ignored.
        if (getItemOrNull(0, payloads) is SnippetPayload.RefreshPayload) {
            val dataBinder = holder?.dataBinder
            (dataBinder as? InteractiveSnippetType1)?.let {
                when (getItemOrNull(0, payloads)) {
                    is SnippetPayload.RefreshPayload -> {
                        // onStateUpdated(true) is sent before the flag is set, and both calls are
                        // skipped when the listener or the data is null.
                        it.interactionListener?.onStateUpdated(true)
                        it.snippetData?.isRefreshingProcessStarted = true
                    }
                }
            }
        }
    }
}
