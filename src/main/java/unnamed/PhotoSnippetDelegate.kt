/*
 * Adapter for PhotoSnippetType56Data items that builds a TakePhotoSnippetType56View wired to the
 * optional listener and wraps it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type56.PhotoSnippetType56Data
import com.library.zomato.uikit.snippets.type56.TakePhotoSnippetType56View

class PhotoSnippetDelegate(@JvmField val listener: PhotoActionListener?) :
    BaseSnippetAdapter<PhotoSnippetType56Data>(PhotoSnippetType56Data::class.java, 2) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The null attribute set and zero style are the usual arguments for a view built in code
        // rather than inflated from XML.
        val view = TakePhotoSnippetType56View(parent.context, null, 0, listener)
        return DataViewHolder(view, view)
    }
}
