/*
 * Routes one click to one of two actions picked by kind, casting the stored target and payload to
 * the types that action needs.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24

class ClickDispatcher7(
    private val target: DataBindable<*>,
    private val payload: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 0 expects an EditTextSnippetType35View with a Context payload; every other kind
        // expects a type-24 image-text ViewHolder with its data, and a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val vh = target as EditTextSnippetType35View
                val ctx = payload as Context
                // Focus is requested before showSoftInput, since the input method opens only for
                // the focused view.
                vh.binding.container.requestFocus()
                (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(vh.binding.container, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val vh = target as ZImageTextSnippetType24.ViewHolder
                val data = payload as ImageTextSnippetDataType24
                vh.interaction?.onDismissClick(data)
            }
        }
    }
}
