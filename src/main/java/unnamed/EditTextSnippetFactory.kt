/*
 * Builds the view for one snippet data type. It hands the possibly null listener to the new view,
 * and passes that same view as both arguments of DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type35.EditTextSnippetType35Data

class EditTextSnippetFactory(private val listener: EditTextCallback?) :
    BaseSnippetAdapter<EditTextSnippetType35Data>(EditTextSnippetType35Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<EditTextSnippetType35Data> {
        val view = EditTextSnippetType35View(parent.context, listener)
        return DataViewHolder(view, view)
    }
}
