/*
 * Adapter that inflates a ZCounterSnippetType1 for each CounterSnippetDataType1 item, handing it
 * the optional interaction. Partial rebinds run the normal rebind first and then, if the first
 * payload is a DataPayload, push its data into the existing view without creating a new holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.counter.ZCounterSnippetType1

class CounterSnippetType1Adapter(@JvmField val interaction: ZCounterSnippetType1.Interaction?) : BaseSnippetAdapter<CounterSnippetDataType1>(
    modelClass = CounterSnippetDataType1::class.java
) {
    sealed class Payload {
        class DataPayload(@JvmField val data: CounterSnippetDataType1) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZCounterSnippetType1(context)
        view.setInteraction(interaction)
        // The view is passed as both holder arguments, which is why rebindView can cast dataBinder
        // back to ZCounterSnippetType1.
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: CounterSnippetDataType1,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(item, viewHolder, payloads)
        // Only the first payload is examined, and anything other than a DataPayload leaves the
        // view as the super call bound it.
        val payload = ListUtils.getSafely(0, payloads)
        when (payload) {
            is Payload.DataPayload -> {
                val dataBindable = viewHolder?.dataBinder
                val view = dataBindable as? ZCounterSnippetType1
                // mData is stored before bindData so the view's held data matches what it shows.
                view?.mData = payload.data
                view?.bindData(payload.data)
            }
        }
    }
}
