/*
 * Creates RecyclerView view holders for TitleSubtitleButtonSnippetType31Data, giving each new
 * TitleSubtitleButtonSnippetType31View the optional button callback passed to the factory.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type31.TitleSubtitleButtonSnippetType31Data
import com.library.zomato.uikit.snippets.type31.TitleSubtitleButtonSnippetType31View

class TitleSubtitleButtonType31Factory(
    private val callback: TitleSubtitleButtonSnippetType31View.ButtonCallback?
) : BaseSnippetAdapter<TitleSubtitleButtonSnippetType31Data>(TitleSubtitleButtonSnippetType31Data::class.java) {

    /**
     * Each holder gets a new view, but all views share the one callback instance, which may be
     * null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val titleSubtitleButtonSnippetType31View =
            TitleSubtitleButtonSnippetType31View(ctx = parent.context, callback = callback)

        return DataViewHolder(titleSubtitleButtonSnippetType31View, titleSubtitleButtonSnippetType31View)
    }
}
