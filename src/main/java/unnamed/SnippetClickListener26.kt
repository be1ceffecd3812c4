package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type33.ImageTitleSelectableSnippetType33View
import com.zomato.ui.atomiclib.data.interfaces.InteractionClickHandler
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetType2
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.ZTicketSnippetType8

/**
 * clickType selects which casts and actions apply. Any value other than 0, 1 or 2 takes the ticket
 * branch.
 */
class SnippetClickListener26(
    val clickType: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val trackingEventSender = TrackingEventSender.instance
        when (clickType) {
            0 -> {
                // This checks the type of target. If it is not correct, it throws a ClassCastException.
                val snippetView = target as ImageTitleSelectableSnippetType33View
            }

            1 -> {
                // A null handler skips the click action, but tracking still runs when a logger is
                // set.
                val clickHandler = target as InteractionClickHandler?
                val typeData = data as HeaderSnippetType1Data

                // Call click handler and report tracking
                clickHandler?.handleClickActionEvent(typeData.bottomButton?.clickAction)
                // Tracking happens only when a logger is configured.
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    TrackingEventSender.trackClick(typeData.bottomButton)
                }
            }

            2 -> {
                // This checks the type of target. If it is not correct, it throws a ClassCastException.
                val crystalSnippet = target as CrystalSnippetType2
                val typeData = data as CrystalSnippetDataType2

                // No tracking is sent when the right button disables click tracking.
                if (typeData.rightButton?.disableClickTracking() != true) {
                    EventLoggerUtils.logger?.let {
                        it.onLoading()
                        TrackingEventSender.trackClick(typeData.rightButton)
                    }
                }
            }

            else -> {
                // This checks the type of target. If it is not correct, it throws a ClassCastException.
                val clickListener = target as ZTicketSnippetType8.ClickListener?
                val typeData = data as ZTicketSnippetType8

                // Call click listener
                clickListener?.onItemClick(typeData.ticketData)
            }
        }
    }
}
