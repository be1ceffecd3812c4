/*
 * Adapter delegate for ImageTitleSnippetType22Data items. It builds an ImageTitleSnippetType22View
 * wired to the optional listener and wraps it in a DataViewHolder, passing the same view as item
 * view and as binder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View

class ImageTitleSnippetType22Delegate(
    private val interactionListener: ImageTitleSnippetListener? = null,
    viewWidth: Int = 1
) : BaseSnippetAdapter<ImageTitleSnippetType22Data>(ImageTitleSnippetType22Data::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTitleSnippetType22View(parent.context, interactionListener = interactionListener)
        return DataViewHolder(view, view)
    }
}
