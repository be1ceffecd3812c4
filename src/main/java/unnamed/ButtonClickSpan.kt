/*
 * A text span that hands the optional button's click action to a callback and draws without an
 * underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

class ButtonClickSpan(
    val onClickAction: (ActionItemData?) -> Unit,
    val button: ButtonData?
) : ClickableSpan() {

    val removeUnderline: Boolean = true

    override fun onClick(widget: View) {
        val clickAction = button?.clickAction
        onClickAction.invoke(clickAction)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The base call applies the link colour and underline first, so the underline is turned
        // off afterwards.
        if (removeUnderline) {
            ds.isUnderlineText = false
        }
    }
}
