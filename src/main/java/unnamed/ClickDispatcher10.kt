/*
 * Routes clicks from several different snippet views through one listener. The integer kind picks
 * a branch, and target is cast to the type that branch expects. The branch then reads that
 * snippet's bound data and either changes the view or calls its interaction callback. Kinds 0 and
 * 6 also update state in the view itself: the edit-text branch clears its input, and the timeline
 * branch toggles expansion.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.ZV3ImageTextSnippetType30
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ZViewPagerSnippetType6

/**
 * If a kind's branch casts target to a different type, the click throws ClassCastException. Any
 * kind outside 0 to 6 falls through to the view pager branch.
 */
class ClickDispatcher10(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val snippetView = target as EditTextSnippetType35View
                // The click is ignored while the error state is shown; null data or a null flag
                // counts as not shown.
                if (snippetView.snippetData?.showErrorState != true) {
                    val clickAction = snippetView.snippetData?.editTextData?.rightAction?.clickAction
                    if (clickAction == null) {
                        // No action configured: the button clears the input instead
                        val binding = snippetView.binding
                        binding.inputField.editText.setText("")
                        SnippetViewUtils.hideView(binding.actionButton)
                        snippetView.snippetData?.showErrorState = false
                    } else {
                        snippetView.listener?.onActionClicked()
                    }
                }
            }
            1 -> target as ZStoryFragmentType6
            2 -> target as CrystalSnippetType6
            3 -> {
                val snippet = target as ZV2ImageTextSnippetType65
                snippet.interaction?.onTagClick(
                    snippet.currentData?.topContainer?.button?.clickAction,
                    null
                )
            }
            4 -> {
                val snippet = target as ZV3ImageTextSnippetType30
                val snippetData = snippet.currentData
                // The callback needs non-null data, so clicks made before any data is bound are
                // dropped.
                if (snippetData != null) {
                    snippet.interaction?.onBottomTitleClicked(snippetData)
                }
            }
            5 -> {
                val snippet = target as ZRadioSnippetType9
                snippet.interaction?.onSelectionCleared(snippet.currentData)
            }
            6 -> {
                val viewHolder = target as TimelineType2VH
                if (viewHolder.data?.isCollapsible == true) {
                    // Toggles expansion: true becomes false and false becomes true, while null
                    // becomes false, so an unknown state collapses.
                    viewHolder.data?.let { timelineData ->
                        timelineData.isExpanded = timelineData.isExpanded?.not() ?: false
                    }
                    // Icon rotation, the separator and the tracking callback all read the toggled
                    // value, so they must run after the flip.
                    TimelineBinder.rotateRightIcon(
                        viewHolder.headerRightIcon,
                        viewHolder.data?.isExpanded ?: false
                    )
                    viewHolder.animateVisibility()
                    viewHolder.updatePadding()
                    viewHolder.headerBottomSeparator.visibility =
                        if (viewHolder.data?.isExpanded == true) View.VISIBLE else View.GONE
                    val rightIcon = viewHolder.data?.header?.rightIcon
                    if (rightIcon != null && !rightIcon.disableClickTracking()) {
                        viewHolder.interaction?.onIconTapped(
                            rightIcon,
                            viewHolder.data?.isExpanded == true
                        )
                    }
                }
            }
            else -> {
                // Passes the bottom button's click action and the whole data; either may be null.
                val snippet = target as ZViewPagerSnippetType6
                snippet.interaction?.onBottomButtonClicked(
                    snippet.currentData?.bottomContainer?.button?.clickAction,
                    snippet.currentData
                )
            }
        }
    }
}
