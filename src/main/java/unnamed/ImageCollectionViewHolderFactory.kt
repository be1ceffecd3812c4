/*
 * Adapter for ImageCollectionSnippetType1Data. Each view holder wraps a new
 * ZImageCollectionSnippetType1 that is built with the snippet interaction, which this adapter
 * holds as an ImageCollectionInteractionListener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1

class ImageCollectionViewHolderFactory(
    snippetInteraction: SnippetInteraction3?
) : BaseSnippetAdapter<ImageCollectionSnippetType1Data>(ImageCollectionSnippetType1Data::class.java) {
    val itemInteraction: ImageCollectionInteractionListener? = snippetInteraction

    
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZImageCollectionSnippetType1(parent.context, interaction = itemInteraction)
        return DelegateViewHolder(snippet, snippet)
    }
}
