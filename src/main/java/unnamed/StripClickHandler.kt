/*
 * Routes a tap on one of several snippet views to that view's own handling, chosen by the
 * clickType fixed at construction. Each branch casts target to the view type it expects, so target
 * and clickType must be paired; a mismatch throws ClassCastException on the first click. Values 0
 * through 9 each select one view type, and any other value treats target as a ZTicketSnippetType7.
 * Branches read the view's data and interaction at click time, so one listener keeps following
 * later rebinds of the same view.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.v2.v2type2.V2ImageTitleSubtitleType2View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZCheckableStripV2
import com.zomato.ui.lib.atom.ZTvSwitch
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.ZV2ImageTextSnippetType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.ZV3ImageTextSnippetType77
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoCardType3
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetType1
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7

class StripClickHandler(val target: ViewGroup, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val view1 = target as V2ImageTitleSubtitleType2View
                val snippetInteraction = view1.interaction
                // With no interaction set, the tap is dropped.
                if (snippetInteraction != null) {
                    // Reading currentData fails fast if it was never set.
                    view1.currentData
                    snippetInteraction.onClick2()
                }
            }

            1 -> {
                val view1 = target as ZCheckableStripV2
                val button = view1.compoundButton
                // Delegates to the strip's compound button so the tap toggles it as a direct tap
                // would; a null button makes this a no-op.
                button?.performClick()
            }

            2 -> {
                val view1 = target as ZTvSwitch
                // Acts only when the left button isn't already selected, so repeated taps report
                // no new selection. Both buttons are updated before onTabSelected(0), so the
                // listener sees the final state.
                if (!view1.leftButton.isSelected) {
                    view1.leftButton.isSelected = true
                    view1.rightButton.isSelected = false
                    view1.interaction?.onTabSelected(0)
                }
            }

            3 -> {
                val view1 = target as MenuImageSwipeLayout
                val listener = view1.listener
                // The listener gets the view's data as it stands at the click; nothing is sent if
                // no listener is set.
                listener?.onDataChanged(view1.data)
            }

            4 -> {
                val view1 = target as ZV2ImageTextSnippetType13
                val interaction0 = view1.interaction
                if (interaction0 != null) {
                    val data = view1.data
                    val actionItemData = data?.rightButton
                    val data2 = view1.data
                    // The id and the right button both come from the current data. If data is
                    // null, both arguments are null, but the callback is still made.
                    interaction0.onButtonClicked(data2?.getId(), actionItemData)
                }
            }

            5 -> {
                val view1 = target as ZV2ImageTextSnippetType60
                // The tap is reported (when a tracker is registered); the snippet click below is
                // handed on either way.
                TrackingEventSender.trackClick(view1.data)
                val interaction0 = view1.interaction
                interaction0?.onV2ImageTextSnippetType60Clicked(view1.data)
            }

            6 -> {
                val view1 = target as ZV3ImageTextSnippetType24
                val data = view1.data
                // Null data skips the callback, so the listener only receives non-null data here
                // even though its parameter is nullable.
                if (data != null) {
                    val interaction0 = view1.interaction
                    interaction0?.onType24SnippetClicked(data)
                }
            }

            7 -> {
                val view1 = target as ZV3ImageTextSnippetType77
                val buttonContainer = view1.buttonContainer
                // Haptic feedback fires first, whether or not the action turns out to be disabled.
                buttonContainer?.performHapticFeedback(1, 2)
                val buttonData = view1.snippetData?.bottomContainer?.rightContainer?.buttonData
                // Only an explicit isActionDisabled of 1 counts as disabled; a missing button or
                // any other value takes the action path.
                val btnCheck = buttonData != null && buttonData.isActionDisabled == 1
                if (btnCheck) {
                    val subtitleView = view1.subtitleView
                    if (subtitleView != null && subtitleView.visibility == View.VISIBLE) {
                        // Disabled taps shake the subtitle instead. translationX steps through 0,
                        // 25, 0, 25, 0, 15, 0, 6, 0 px over 400 ms, a shake that dies out. A
                        // hidden or missing subtitle gets no animation, and no callback is made.
                        ObjectAnimator.ofFloat(subtitleView, "translationX", *floatArrayOf(
                            0.0f,
                            25.0f,
                            0.0f,
                            25.0f,
                            0.0f,
                            15.0f,
                            0.0f,
                            6.0f,
                            0.0f)
                        ).setDuration(400L).start()
                    }
                } else {
                    val interaction0 = view1.interaction
                    if (interaction0 != null) {
                        val snippetData = view1.snippetData
                        val data = snippetData?.bottomContainer
                        val dataRightContainer = data?.rightContainer
                        val clickAction = dataRightContainer?.buttonData?.clickAction

                        // The button's own clickAction wins, and the snippet-level clickAction is
                        // the fallback. If both are null, onSecondaryAction still receives null.
                        val clickAction2 =
                            clickAction ?: run {
                                view1.snippetData?.clickAction
                            }
                        interaction0.onSecondaryAction(clickAction2)
                    }
                }
            }

            8 -> {
                val view1 = target as PromoCardType3
                val data = view1.snippetData
                val data2 = data?.topContainer
                val accordianData = data2?.accordianData
                if (accordianData != null) {
                    // Toggles the accordion in place: true becomes false, false becomes true, and
                    // a null isExpanded becomes true. This happens before the callback, so the
                    // interaction sees the new state.
                    accordianData.isExpanded =
                        view1.snippetData?.topContainer?.accordianData?.isExpanded?.not() ?: true
                }
                val interaction0 = view1.interaction
                if (interaction0 != null) {
                    val snippetData = view1.snippetData
                    interaction0.onPromoCardClicked(snippetData, snippetData)
                }
                // rebinded is cleared after the callback, and the click is tracked against the
                // accordion data, which may be null.
                view1.snippetData?.rebinded = false
                TrackingEventSender.trackClick(view1.snippetData?.topContainer?.accordianData)
            }

            9 -> {
                val view1 = target as ScratchCardSnippetType1
                val data = view1.data
                val listener = view1.interactionListener
                // A card whose data has a clickAction is reported as revealed. Otherwise,
                // including when data is null, onSnippetBind gets snippetData and the data's
                // imageTextData, which is null when data is null.
                if (data != null && data.clickAction != null) {
                    if (listener != null) {
                        listener.onScratchCardRevealed(view1.data)
                    }
                } else {
                    if (listener != null) {
                        val snippetType = if (data != null) data.imageTextData else null
                        listener.onSnippetBind(view1.snippetData, snippetType)
                    }
                }
            }

            else -> {
                // Any clickType outside 0 through 9 lands here. onActionClicked runs with false as
                // its second argument, and only when the ticket data and its clickAction are both
                // present.
                val view1 = target as ZTicketSnippetType7
                var clickAction: ActionItemData?
                val data = view1.data
                data?.clickAction?.also { clickAction = it
                    val interaction0 = view1.interaction
                    interaction0?.onActionClicked(it, false) }
            }
        }
    }

}
