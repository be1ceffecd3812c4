/*
 * Click listener that forwards the bound data to the view's interactionListener and does nothing
 * when no listener is set.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View

class ImageTitleClickListener(
    val view: ImageTitleSnippetType22View,
    val data: ImageTitleSnippetType22Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.interactionListener?.onSnippetClick(data)
    }
}
