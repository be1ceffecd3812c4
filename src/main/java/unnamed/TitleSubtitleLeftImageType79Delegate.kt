/*
 * Adapter delegate for Type79 data that builds a TitleSubtitleLeftImageType79View from the
 * parent's context and the optional Dismissible.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type79.TitleSubtitleLeftImageType79Data

class TitleSubtitleLeftImageType79Delegate(
    val interaction: Dismissible?
) : BaseSnippetAdapter<TitleSubtitleLeftImageType79Data>(TitleSubtitleLeftImageType79Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context
        val v = TitleSubtitleLeftImageType79View(interaction, ctx)
        // The same view serves as both the holder's item view and its data binder.
        return DataViewHolder(v, v)
    }
}
