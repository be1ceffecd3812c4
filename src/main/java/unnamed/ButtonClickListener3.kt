package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62View

/** The type 62 snippet's positive button: reported to the snippet's callbacks as a retry. */
class ButtonClickListener3(
    val kind: Int,
    val callbacks: ViewCallbacks2?,
    val snippetView: ImageTitleIconOverlaySnippetType62View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callbacks?.onRetry()
    }
}
