/*
 * Adapts ZRadioButton3Data items to ZRadioButtonSnippetType3 views created with the interaction. A
 * ResetSelectionPayload in a partial rebind unselects the radio button in both its data and its
 * view, without going through the checked-change listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButtonSnippetType3

class RadioButtonType3Adapter(
    interaction: SnippetInteraction
) : BaseSnippetAdapter<ZRadioButton3Data>(ZRadioButton3Data::class.java) {

    val interaction: ZRadioButtonSnippetType3.Interaction = interaction

    /**
     * Marker payload with no fields; only its type is checked.
     */
    class ResetSelectionPayload

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZRadioButtonSnippetType3(parent.context, interaction = interaction)
        return SnippetViewHolder(view, view)
    }

    override fun rebindView(snippetData: ZRadioButton3Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(snippetData, holder, payloads)
        val radioView = holder?.itemView as? ZRadioButtonSnippetType3
        radioView?.run {
            payloads.forEach {
                when (it) {
                    is ResetSelectionPayload -> {
                        // Detaching the listener first keeps this uncheck from reaching
                        // checkedChangeListener, which is put back afterwards so user taps still
                        // reach it.
                        radioButton.setOnCheckedChangeListener(null)
                        // The data flag is cleared as well, so the data and the button's checked
                        // state agree.
                        data?.isSelected = false
                        radioButton.isChecked = false
                        radioButton.setOnCheckedChangeListener(checkedChangeListener)
                    }
                }
            }
        }
    }
}
