/*
 * A text span that, when tapped, hands the data's action button click action, or null without a
 * button, to the owner's action listener, and does nothing without a listener.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data

class LinkClickableSpan(
    private val owner: BGLayoutViewHolder,
    private val data: BGLayoutType1Data
) : ClickableSpan() {
    override fun onClick(widget: View) {
        owner.actionListener?.onActionClicked(data.actionButton?.clickAction)
    }
}
