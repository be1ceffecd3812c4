/*
 * Handles a click on a snippet view, using the viewType fixed at construction to choose which view
 * class the container is cast to and which callback fires. Callers must pair each viewType with
 * its matching view class, because every branch casts without a check and a mismatch throws
 * ClassCastException. Most branches pass the snippet's data to its interaction or listener. Type 0
 * does nothing, and any value not listed falls to the TimelineType3 branch.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.data.dates.DatePickerType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ZImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ZV2ImageTextSnippetType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.inforail.type16.ZInfoRailType16
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class ClickDispatcher13(private val container: ViewGroup, private val viewType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewType) {
            0 -> {
                // Nothing to do on click for this snippet
            }
            1 -> {
                val item = container as DatePickerType1
                item.data?.dateInfoData?.let { dateArrays ->
                    val element = ListUtils.getOrNull(1, dateArrays)
                    element?.dateButton?.let { dateButton ->
                        TrackingEventSender.trackClick(dateButton)
                    }
                }
            }
            2 -> {
                val item = container as ZImageTextSnippetType26

                item.interaction?.onItemClicked(item.data)
            }
            3 -> {
                val item = container as ZV2ImageTextSnippetType17

                item.clickListener?.onClick(item.currentData)
            }
            4 -> {
                val item = container as ZV3ImageTextSnippetType32

                item.data?.let { data ->
                    data.clickAction?.let { clickAction ->
                        item.interaction?.onCtaClicked(clickAction)
                    }
                }
            }
            5 -> {
                val item = container as ZInfoRailType16

                // A right filter of type dropdown opens its dropdown with the right filter
                // container and the side "right". Any other right filter becomes selected and the
                // left filter deselected, then its click action is sent along with all additional
                // snippets.
                if (item.rightFilter?.filterType == "dropdown") {
                    item.showDropdown(item.rightFilter?.radioDropdownObject, item.rightFilterContainer, "right")
                } else {
                    item.selectRightFilter()
                    item.rightFilter?.isSelected = true
                    item.leftFilter?.isSelected = false
                    item.interaction?.onActionClicked(item.rightFilter?.clickAction,
                        item.data?.allAdditionalSnippets)
                }

            }
            6 -> {
                val item = container as RatingSnippetType1

                item.interaction?.onFeedback(item.data?.topRightIcon?.clickAction, item.data?.id)
            }
            else -> {
                val item = container as TimelineType3

                item.listener?.onRightButtonClicked(item.data)
            }
        }
    }
}
