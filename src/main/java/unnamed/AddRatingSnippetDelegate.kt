/*
 * Adapter delegate that binds AddRatingSnippetType2Data items under view type 2. Each holder wraps
 * a new AddRatingSnippetType2 view built with the interaction given to the constructor.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Data

class AddRatingSnippetDelegate(interaction: SnippetInteractionProvider?) :
    BaseSnippetAdapter<AddRatingSnippetType2Data>(AddRatingSnippetType2Data::class.java, 2) {
    val interaction: AddRatingInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val addRatingSnippetType2 = AddRatingSnippetType2(parent.context, null, 0, interaction, 6)
        // The snippet view is both the holder's item view and the binder that receives its data.
        return DataViewHolder(addRatingSnippetType2, addRatingSnippetType2)
    }
}
