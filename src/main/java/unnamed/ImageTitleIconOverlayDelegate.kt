/*
 * Creates ImageTitleIconOverlaySnippetType62View holders for
 * ImageTitleIconOverlaySnippetType62Data items and gives each view the optional callbacks.
 * adapterType is forwarded unchanged to the base adapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62Data
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62View

class ImageTitleIconOverlayDelegate(
    private val interaction: ViewCallbacks2? = null,
    adapterType: Int = 1
) : BaseSnippetAdapter<ImageTitleIconOverlaySnippetType62Data>(ImageTitleIconOverlaySnippetType62Data::class.java, adapterType) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ImageTitleIconOverlaySnippetType62View(parent.context, callbacks = interaction)
        return DataViewHolder(snippet, snippet)
    }
}
