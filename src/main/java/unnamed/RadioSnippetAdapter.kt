/*
 * Builds ZRadioSnippetType9 views for RadioSnippetType9Data items and applies partial updates from
 * payloads. After the base rebind, an UpdateRadioButtonSelectionStatus payload writes isSelected
 * into the view's currentData and redraws the radio button. A LoadingStatePayload writes isLoading
 * and refreshes the loader. Other payloads are ignored, and so are holders whose itemView is not a
 * ZRadioSnippetType9.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import android.view.ViewGroup

internal class RadioSnippetAdapter(private val radioListener: SelectionListener2?) : BaseSnippetAdapter<RadioSnippetType9Data>(RadioSnippetType9Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZRadioSnippetType9(parent.context, interaction = radioListener).run {
            DataViewHolder(this, this)
        }
    }

    override fun rebindView(item: RadioSnippetType9Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(item, viewHolder, payloads)
        // Payloads apply in list order, so with two selection payloads, false then true, the
        // button ends selected.
        payloads.forEach { payloadItem ->
            when (payloadItem) {
                is UpdateRadioButtonSelectionStatus -> {
                    (viewHolder?.itemView as? ZRadioSnippetType9)?.apply {
                        currentData?.isSelected = payloadItem.isSelected
                        bindRadioButton()
                    }

                }

                is LoadingStatePayload -> {
                    (viewHolder?.itemView as? ZRadioSnippetType9)?.apply {
                        currentData?.isLoading = payloadItem.shouldShowLoader
                        updateLoaderVisibility()
                    }
                }
            }
        }
    }
}
