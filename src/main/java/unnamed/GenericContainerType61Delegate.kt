/*
 * Adapter delegate for GenericContainerSnippetType61Data items: each view holder wraps a new
 * GenericContainerSnippetType61View built from the parent's context, with payload passed on as its
 * interaction listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61Data
import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61View

class GenericContainerType61Delegate(val payload: Any?) :
    BaseSnippetAdapter<GenericContainerSnippetType61Data>(GenericContainerSnippetType61Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GenericContainerSnippetType61View(parent.context, interactionListener = payload)
        return DataViewHolder(view, view)
    }

}
