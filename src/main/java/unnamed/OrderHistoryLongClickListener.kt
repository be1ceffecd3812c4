/*
 * Forwards a long click on an order history snippet to the snippet's interaction, passing the
 * snippet's current data.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1

class OrderHistoryLongClickListener(
    val snippet: OrderHistorySnippetType1
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val interaction = snippet.interaction
        if (interaction != null) {
            interaction.onTitleLongClicked(snippet.currentData)
        }
        // True is returned even when no interaction is set, so every long click is reported as
        // consumed.
        return true
    }
}
