/*
 * Adapter delegate that builds an AddRatingSnippetType1 view for AddRatingSnippetType1Data items
 * and passes it the optional interaction listener, which may be null.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1Data

class AddRatingDelegate(val interaction: ActionItemListener4?, viewType: Int) : BaseSnippetAdapter<AddRatingSnippetType1Data>(AddRatingSnippetType1Data::class.java, viewType) {

    /**
     * Without an explicit view type, the delegate registers under view type 1.
     */
    constructor(interaction: ActionItemListener4?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = AddRatingSnippetType1(context, null, 0, interaction)
        // The same snippet instance fills both DataViewHolder arguments.
        return DataViewHolder(snippet, snippet)
    }
}
