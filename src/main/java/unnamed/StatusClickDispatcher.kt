package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1

/**
 * Click on the status row of an order history card (kind 7): the card's interaction gets
 * onStatusClicked with the bound data.
 */
class StatusClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val snippet = target as OrderHistorySnippetType1
        snippet.interaction?.onStatusClicked(snippet.currentData)
    }
}
