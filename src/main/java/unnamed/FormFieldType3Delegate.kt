/*
 * Adapter delegate for FormFieldDataType3 items: each new holder gets a fresh FormFieldType3View,
 * full width and wrap-content high, and every view shares the one interaction passed in.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.organisms.snippets.formfieldtype3.FormFieldType3View

class FormFieldType3Delegate(
    interaction: SnippetInteraction3
) : BaseSnippetAdapter<FormFieldDataType3>(FormFieldDataType3::class.java) {
    /**
     * The SnippetInteraction3 argument is stored under the type FormFieldType3View.Interaction, so
     * it must be a subtype of that interface for this to compile.
     */
    val interaction: FormFieldType3View.Interaction = interaction

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val ctx = parent.context
        val view = FormFieldType3View(
            context = ctx,
            interaction = interaction
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DataViewHolder(view, view)
    }
}
