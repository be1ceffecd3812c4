/*
 * Handles a click in one of two ways chosen by kind. For 0 it notifies the pill and flips the
 * filter's selection when toggling is enabled. Otherwise it passes the button's click action to
 * the rating snippet's listener and tracks the click. The casts of first and second depend on
 * kind, so arguments of the wrong type throw ClassCastException.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2

/**
 * Click listener serving two targets; [kind] 0 handles a filter pill, any other value a rating snippet button.
 */
class ActionClickListener7(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val pillView = first as PillView
                val state = second as FilterObject.FilterButtonState
                pillView.onPillClicked()
                if (state.toggleEnabled == true) {
                    val selected = state.selected
                    // A null selection counts as unselected, so null and false both become true
                    // and true becomes false.
                    state.updateSelection(!(selected ?: false))
                    state.selected == true
                }
            }
            else -> {
                val actionData = first as AddBottomViewActionData
                val ratingSnippet = second as AddRatingSnippetType2
                val buttonData = actionData.buttonData
                if (buttonData != null) {
                    val clickAction = buttonData.clickAction
                    // Without a click action nothing runs, not even tracking; a missing
                    // interaction listener only skips handling, and tracking still runs.
                    if (clickAction != null) {
                        val interaction = ratingSnippet.interactionListener
                        if (interaction != null) {
                            interaction.handleClickAction(clickAction)
                        }
                        val tracker = TrackingProvider.getTracker()
                        if (tracker != null) {
                            tracker.trackButtonClick(actionData.buttonData)
                        }
                    }
                }
            }
        }
    }
}
