/*
 * Adapter for ImageTextSnippetDataType27 items that builds one ZImageTextSnippetType27 view per
 * new holder and hands it the interaction given at construction; spanCount defaults to 1 and goes
 * to the base adapter with the data class.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ZImageTextSnippetType27

class ImageTextType27ViewHolderFactory(interaction: SnippetInteractionProvider, spanCount: Int = 1) :
    BaseSnippetAdapter<ImageTextSnippetDataType27>(
        ImageTextSnippetDataType27::class.java,
        spanCount
    ) {
    /**
     * Storing the provider under this type only compiles if SnippetInteractionProvider is a
     * ZImageTextSnippetType27.Interaction.
     */
    val interaction: ZImageTextSnippetType27.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZImageTextSnippetType27(
            parent.context,
            interaction = interaction
        )
        return SnippetViewHolder(snippet, snippet)
    }
}
