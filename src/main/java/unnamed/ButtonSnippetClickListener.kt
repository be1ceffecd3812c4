/*
 * Handles clicks on a type 12 button snippet: unless the button is disabled, it calls onDismiss on
 * the view's action handler and then passes the button data to the view's click listener.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View

class ButtonSnippetClickListener(
    val snippetData: Any?,
    val snippetView: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both casts throw ClassCastException if the stored objects are of other types.
        val data = snippetData as ButtonSnippetType12Data
        val view = snippetView as ButtonSnippetType12View
        // Only an isActionDisabled of exactly 1 blocks the click, so a null buttonData counts as
        // enabled.
        val isButtonDisabled = data.buttonData?.isActionDisabled == 1

        if (!isButtonDisabled) {
            var handler = view.actionHandler
            if (handler != null) {
                data.buttonData?.clickAction
                handler.onDismiss()
            }
            handler = view.actionHandler
            if (handler != null) {
                handler.onDismiss()
            }
            val listener = view.clickListener
            listener?.onButtonClick(data.buttonData)
        }
    }
}
