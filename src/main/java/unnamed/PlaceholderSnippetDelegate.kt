package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type20.GenericBannerSnippetType20View

/**
 * Renders an ImageTextItemData as a GenericBannerSnippetType20View, which hands its refresh to
 * actionHandler (none when null).
 */
class PlaceholderSnippetDelegate(private val actionHandler: Refreshable?) :
    BaseSnippetAdapter<ImageTextItemData>(ImageTextItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = GenericBannerSnippetType20View(parent.context, actionHandler = actionHandler)
        return DataViewHolder(snippet, snippet)
    }
}
