/*
 * Handles a view click by branching on eventId and casting eventData and target to the types that
 * branch expects. Id 0 sends a header's first button action to the fragment's view model. Id 1
 * shares a story. Any other id calls the ticket snippet's root-click listener. Click tracking and
 * the share action both go through EventLoggerUtils.logger and are skipped when it is null.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5

/**
 * The three constructor values must match: a wrong eventData or target type for the given eventId
 * makes the casts in onClick throw ClassCastException.
 */
class ClickHandler(val eventId: Int, val eventData: Any?, val target: Any?) : View.OnClickListener {
    override fun onClick(p1: View) {
        when (eventId) {
            0 -> {
                val headerSnippetType1Data = eventData as HeaderSnippetType1Data
                val homeListGenericHeaderFragment = target as HomeListGenericHeaderFragment
                // The result is nullable, so a header with no first button passes a null action to
                // handleClickActionEvent.
                val actionItemData = ListUtils.safeGet(0, headerSnippetType1Data.buttons)
                homeListGenericHeaderFragment.viewModel.handleClickActionEvent(actionItemData?.clickAction)
                val logger = EventLoggerUtils.logger
                // The view-model action above always runs, but tracking happens only when a logger
                // is set, and onLoading is called before the click is tracked.
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.trackClick(ListUtils.safeGet(0, headerSnippetType1Data.buttons))
                }
            }
            1 -> {
                val zStoryType3Data = eventData as ZStoryType3Data
                val zStoryFragmentType3 = target as ZStoryFragmentType3
                // Haptic feedback comes before every check, so it fires even when the share is
                // skipped.
                p1.performHapticFeedback(1, 2)
                val shareIcon = zStoryType3Data.shareIcon
                if (shareIcon != null) {
                    val logger2 = EventLoggerUtils.logger
                    if (logger2 != null) {
                        logger2.onLoading()
                        TrackingEventSender.trackClick(shareIcon)
                    }
                }
                // The share action runs only while the fragment is added.
                if (!zStoryFragmentType3.isAdded) {
                    null
                } else {
                    zStoryFragmentType3
                }?.let { p1 ->
                    val shareIcon2 = p1.activity
                    // The host activity must exist and be neither finishing nor destroyed before
                    // the share action runs on it.
                    if (shareIcon2 != null && shareIcon2.isFinishing.not() && shareIcon2.isDestroyed.not()) {
                        val logger3 = EventLoggerUtils.logger
                        if (logger3 != null){
                            // shareIcon is read again here, so a null icon passes a null click
                            // action.
                            logger3.performAction(shareIcon2, zStoryType3Data.shareIcon?.clickAction)
                        }
                    }
                }
            }
            else -> {
                // Every id other than 0 or 1 lands here, and a null listener makes the click do
                // nothing.
                val zTicketSnippetType5Listener = eventData as ZTicketSnippetType5.ZTicketSnippetType5Listener?
                val zTicketSnippetType52 = target as ZTicketSnippetType5
                zTicketSnippetType5Listener?.onRootClick()
            }
        }
    }
}
