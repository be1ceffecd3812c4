/*
 * Adapter delegate for TextFieldData rows. createViewHolder builds a full-width, wrap-content
 * FormTextFieldView wired to the shared interaction. rebindView handles partial updates by
 * refreshing the input text when a TextFieldData payload arrives.
 */
package unnamed

import android.text.InputFilter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.textfield.TextFieldData

/**
 * Builds and refreshes rows for TextFieldData items (TextFieldDelegate is the type-2 field's).
 */
class FormTextFieldDelegate(formFieldInteraction: ActionSnippetInteraction) : BaseSnippetAdapter<TextFieldData>(
    TextFieldData::class.java, 1) {
    val interaction: ActionSnippetInteraction = formFieldInteraction
    /**
     * Always null here, so every FormTextFieldView is built without an input filter.
     */
    val inputFilter: InputFilter? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val interaction = this.interaction
        val inputFilter = this.inputFilter
        val ct = FormTextFieldView(context,
            interaction,
            inputFilter)
        ct.setLayoutParams(ViewGroup.LayoutParams(-1,
            -2))
        return DataViewHolder(ct,
            ct)
    }

    override fun rebindView(item: TextFieldData,
                            viewHolder: RecyclerView.ViewHolder?,
                            payloads: List<Any>) {
        val data = item
        val holder = viewHolder as DataViewHolder<*>?
        super.rebindView(data, holder, payloads)
        // Each TextFieldData payload triggers one update, but the text comes from item rather than
        // the payload. A null holder, or a row that isn't a FormTextFieldView, is skipped.
        for (obj in payloads) {
            if (obj is TextFieldData) {
                val ct = holder?.itemView as? FormTextFieldView
                ct?.updateInputText(data)
            }
        }
    }
}
