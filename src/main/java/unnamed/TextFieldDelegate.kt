/*
 * Creates view holders for type-2 text field snippets, each a full-width, wrap-height
 * TextFieldType2View sharing the form interaction and input filter.
 */
package unnamed

import android.text.InputFilter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

class TextFieldDelegate(
    formFieldInteraction: SnippetInteraction3
) : BaseSnippetAdapter<TextFieldType2Data>(TextFieldType2Data::class.java, 1) {

    val formFieldInteraction: ActionSnippetInteraction = formFieldInteraction

    /**
     * Never set, so every view gets a null filter.
     */
    val inputFilter: InputFilter? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val textFieldView = TextFieldType2View(context, formFieldInteraction, inputFilter)

        textFieldView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same view is passed as both arguments to the holder.
        return SnippetViewHolder3(textFieldView, textFieldView)
    }
}
