/*
 * Adapter delegate for SavingSnippetData rows that builds each row's ZSavingsSnippetType1 view in
 * code and hands it the interaction listener given at construction.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingsSnippetType1

class SavingsSnippetDelegate(interactionListener: ZSavingsSnippetType1.Interaction?) :
    BaseSnippetAdapter<SavingSnippetData>(SavingSnippetData::class.java) {

    val interaction: ZSavingsSnippetType1.Interaction? = interactionListener

    /**
     * Clicks are bound to bottomContainerButton; the result is null when no view is given.
     */
    override fun getClickView(view: View?): View? =
        view?.findViewById(R.id.bottomContainerButton)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZSavingsSnippetType1(context, interaction = interaction)
        // The view is built in code, so it needs explicit params: full width, height wrapping its
        // content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(view, view)
    }
}
