/*
 * Routes a click to one of ten branches, chosen by the integer kind fixed at construction. Each
 * branch casts the stored target to the view, dialog, fragment or presenter type it expects, then
 * forwards to that target's listener, view model or interaction. The fields are read at click
 * time, so data set on the target after construction is used. Kind and target must be paired
 * correctly when the dispatcher is built, because each cast is unchecked and throws
 * ClassCastException on a mismatch.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.order.ButtonContainerView
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7VH
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.ZV2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.textbutton.type4.ZTextButtonSnippetViewType4

/**
 * Click listener shared by several views. [kind] selects the handler; [target] is the view it acts on.
 */
class ClickDispatcher16(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as ButtonContainerView
                // The safe call means a click does nothing when no listener is set.
                t.listener?.onBottomButtonClick()
            }
            1 -> {
                val t = target as ZCustomAlertDialog
                t.viewModel?.listener?.onNegativeClick(null)
            }
            2 -> {
                val t = target as PlayPauseIconPresenter
                val vm = t.viewModel
                // A playing video is paused by clearing play-when-ready, which also resets the
                // muted flag; a paused video first shows the pause icon and then starts playing.
                if (vm.isPlaying()) {
                    vm.player?.setPlayWhenReady(false)
                    vm.isMuted = false
                } else {
                    t.showPauseIcon()
                    vm.play()
                }
            }
            3 -> {
                val t = target as SelectCityV2ListFragment
                t.viewModel.submitCitySelection(t.P0(), t.pageId, t.pageTitle, null, null)
            }

            4 -> {
                val t = target as AccordionSnippetType7VH
                val data = t.snippetData
                // A null expanded flag counts as collapsed, so the first click sets it to true;
                // with null snippet data nothing is stored.
                data?.expanded = data?.expanded != true  // toggle
                // The listener receives the data after the toggle, so it sees the new expanded
                // state.
                t.interaction?.onAccordionType7Clicked(data)
                val icon = t.rightIconView
                if (icon != null) {
                    // The icon rotates toward the expanded position only when the toggled flag is
                    // true.
                    val rotatePos = if (t.snippetData?.expanded == true) true else false
                    IconAnimationHelper.rotateRightIcon(icon, rotatePos)
                }
                t.setExpanded(true)
                // The left container animates to match the toggled state, not the value passed to
                // setExpanded above.
                t.animateLeftContainer(t.snippetData?.expanded == true)
            }

            5 -> {
                val t = target as ZImageTextSnippetType10
                t.imageTextType10Interaction?.onDataSelected(t.data)
            }
            6 -> {
                val t = target as ZV2ImageTextSnippetType40
                t.interaction?.onButtonAction(t.currentData?.bottomContainerData?.button?.clickAction,
                    t.currentData?.bottomContainerData?.button)
            }
            7 -> {
                val t = target as ZV2ImageTextSnippetType82
                t.listener?.onButtonClicked(t.snippetData)
            }
            8 -> {
                val t = target as MultiLineTextSnippetType1
                t.interaction?.onTextClick(t.snippetData)
            }
            else -> {
                val t = target as ZTextButtonSnippetViewType4
                val logger = LoggerHolder.logger
                // Without a logger, nothing happens and no tracking event is sent.
                if (logger != null) {
                    logger.onLoading()
                    AnalyticsTracker.Companion.trackEvent(AnalyticsHelper, t.data?.trackingData, null, 14)
                }
            }
        }
    }
}
