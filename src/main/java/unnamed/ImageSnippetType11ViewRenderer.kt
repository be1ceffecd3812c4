/*
 * Supplies view holders for SpacedTextCardData items: BaseSnippetAdapter gets the data class and
 * viewWidth, and each holder wraps a new IconTitleSubtitleContentVerticalType11View.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type11.IconTitleSubtitleContentVerticalType11View

/** Renders the icon, title, subtitle and content snippet (type 11), viewWidth wide. */
class ImageSnippetType11ViewRenderer(viewWidth: Int) :
    BaseSnippetAdapter<SpacedTextCardData>(SpacedTextCardData::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view takes only the parent's context; no listener or interaction is wired to it
        // here.
        val snippet = IconTitleSubtitleContentVerticalType11View(parent.context)
        return DataViewHolder(snippet, snippet)
    }
}
