/*
 * Routes a click to one of two snippet callbacks by actionType. With 0, the type 22 image-title
 * data is reported to the view's listener as a long click; any other value calls the type 84
 * view's container-click interaction.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.library.zomato.uikit.snippets.type84.HeaderTitleTagBodyType84SnippetView

class SnippetViewClickListener(val view: LinearLayout, val data: UniversalItemData?, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            TYPE_SNIPPET -> {
                // This local shadows the view property, and a mismatched actionType makes these
                // casts throw.
                val view = view as ImageTitleSnippetType22View
                val imageTitleSnippetType22Data = data as ImageTitleSnippetType22Data
                view.interactionListener?.onSnippetLongClick(imageTitleSnippetType22Data)
            }
            else -> {
                val view = view as HeaderTitleTagBodyType84SnippetView
                view.interaction?.onContainerClick()
            }
        }
    }

    companion object {
        private const val TYPE_SNIPPET = 0
    }
}
