/*
 * Routes one click to a handler chosen by caseId, with target cast to the type that case expects.
 * The cases cover a selectable carousel that does nothing, a story fragment that re-binds its
 * views, a date picker that tracks its first date button, an image-text snippet that forwards its
 * click action, an info rail that opens a dropdown or selects its left filter, and, for any other
 * value, a timeline whose listener gets the right button. Each case reads its state from target at
 * click time, not when the listener is built.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type36.TitleImageCarousalSelectableType36View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.dates.DatePickerType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.ZV3ImageTextSnippetType31
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.zomato.ui.lib.organisms.snippets.inforail.type16.ZInfoRailType16
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

/**
 * caseId must agree with target's real type, or the click throws a ClassCastException.
 */
class SnippetClickHandler7(val caseId: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This stays null unless case 3 finds snippetData, so onActionClick can still receive
        // null.
        var actionItemData: ActionItemData? = null
        when (caseId) {
            0 -> {
                // This snippet has no click action of its own
                target as TitleImageCarousalSelectableType36View
            }
            1 -> {
                val zStoryFragmentType6 = target as ZStoryFragmentType6
                zStoryFragmentType6.bindViews()
            }
            2 -> {
                val it = target as DatePickerType1
                val unsafeData = it.data
                if (unsafeData != null) {
                    val dateInfoData = unsafeData.dateInfoData
                    if (dateInfoData != null) {
                        // Only the entry at index 0 is looked at, and a null result skips
                        // tracking.
                        val firstOrNull = ListUtils.getItemOrNull(0, dateInfoData)
                        if (firstOrNull != null) {
                            val dateButton = firstOrNull.dateButton
                            if (dateButton != null) {
                                TrackingEventSender.trackClick(dateButton)
                            }
                        }
                    }
                }
            }
            3 -> {
                val type31 = target as ZV3ImageTextSnippetType31
                val listener = type31.listener
                if (listener != null) {
                    val snippetData = type31.snippetData
                    if (snippetData != null) {
                        actionItemData = snippetData.clickAction
                    }
                    listener.onActionClick(actionItemData)
                }
            }
            4 -> {
                val it3 = target as ZInfoRailType16
                val filterObject = it3.leftFilter
                // A null leftFilter gives null here, which fails the comparison and falls through
                // to the selection branch.
                if ((if (filterObject != null) filterObject.filterType else null) == "dropdown") {
                    val radioDropdownObject: RadioDropdownObject?
                    val filterObject2 = it3.leftFilter
                    radioDropdownObject = 
                    if (filterObject2 != null) {
                        filterObject2.radioDropdownObject
                    }
                    else {
                        null
                    }
                    it3.showDropdown(radioDropdownObject, it3.leftFilterContainer, "left")
                }
                else {
                    // The left filter ends up selected and the right one cleared before the
                    // interaction receives the left filter's click action together with the data's
                    // additional snippets.
                    it3.selectLeftFilter()
                    val filterObject3 = it3.leftFilter
                    if (filterObject3 != null) {
                        filterObject3.isSelected = true
                    }
                    val filterObject4 = it3.rightFilter
                    if (filterObject4 != null) {
                        filterObject4.isSelected = false
                    }
                    val interaction2 = it3.interaction
                    if (interaction2 != null) {
                        val z16FilterObject = it3.leftFilter
                        val actionItemData2 = z16FilterObject?.clickAction
                        val cartBaseData = it3.data
                        interaction2.onActionClicked(actionItemData2, cartBaseData?.allAdditionalSnippets)
                    }
                }
            }
            else -> {
                val it4 = target as TimelineType3
                val interaction3 = it4.listener
                if (interaction3 != null) {
                    // rightButton is null when data is null, and the listener is still called with
                    // that null.
                    interaction3.onButtonClicked(it4.data?.rightButton)
                }
            }
        }
    }
}
