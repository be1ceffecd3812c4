/*
 * Binds ZRadioButton5Data items to ZRadioButtonSnippetType5 views. A partial rebind carrying a
 * RadioCheckPayload unchecks the button without notifying its listener. The base rebind runs
 * first, then each matching payload clears the model's isSelected flag and the radio state and
 * refreshes the stroke.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButtonSnippetType5

class RadioButtonType5Delegate(interaction: SnippetInteractionProvider) : BaseSnippetAdapter<ZRadioButton5Data>(ZRadioButton5Data::class.java) {
    private val interaction: ZRadioButtonSnippetType5.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZRadioButtonSnippetType5(parent.context, interaction = interaction)
        return DataViewHolder(snippet, snippet)
    }

    override fun rebindView(item: ZRadioButton5Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        // A null holder, or one of another view type, skips payload handling.
        val snippet = holder?.itemView as? ZRadioButtonSnippetType5

        snippet?.let {
            for (payload in payloads) {
                if (payload is RadioCheckPayload) {
                    val radioButton = it.radioButton
                    // Detaching the listener keeps this uncheck from being reported as a user
                    // change.
                    radioButton.setOnCheckedChangeListener(null)
                    item.isSelected = false
                    radioButton.isChecked = false
                    radioButton.setOnCheckedChangeListener(it.checkedChangeListener)
                    it.updateStroke()
                }
            }
        }
    }

    /**
     * Marker payload with no fields; only its type is tested.
     */
    class RadioCheckPayload
}
