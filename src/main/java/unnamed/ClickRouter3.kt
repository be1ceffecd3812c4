/*
 * Routes a click to one of seven target types, chosen by the integer kind. The target is cast
 * without a check, so a kind paired with the wrong target throws ClassCastException on click. The
 * when has no else branch, so a kind outside 0 to 6 does nothing.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.order.ButtonContainerView
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2Fragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ZImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.ZV2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

class ClickRouter3(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 6 each pick a target type.
        when (kind) {
            0 -> (target as ButtonContainerView).listener?.onContainerOneClick()
            1 -> (target as ZCustomAlertDialog).viewModel?.listener?.onPositiveClick(null)
            2 -> (target as SelectCityV2Fragment).refreshPageState(BackgroundVerificationAction.NORMAL)
            3 -> (target as ZImageTextSnippetType43).let {
                // The button's action wins. With a button action set, both the interaction and the
                // tracker get the button; with none, the snippet's own clickAction and its whole
                // data are used instead.
                if (it.data?.button?.clickAction != null) {
                    it.interaction?.onSnippetInteraction(actionItemData = it.data?.button?.clickAction, data = it.data)
                    TrackingRegistry.getTracker()?.reportFailure(it.data?.button)
                }
                else {
                    it.interaction?.onSnippetInteraction(actionItemData = it.data?.clickAction, data = it.data)
                    TrackingRegistry.getTracker()?.reportFailure(it.data)
                }
            }
            4 -> (target as ZV2ImageTextSnippetType40).let {
                // Both arguments come through the same bottom container chain, so either one is
                // null if any link in that chain is null.
                it.interaction?.onButtonAction(
                    it.currentData?.bottomContainerData?.buttonData?.clickAction,
                    it.currentData?.bottomContainerData?.buttonData)
            }
            5 -> (target as ZV2ImageTextSnippetType82).let {
                it.listener?.onSnippetClicked(it.snippetData)
            }
            // The argument passed to onMediaClicked here is always false.
            6 -> (target as ZV2ResCardCarouselType14).onMediaClicked(false)
            // The else case (a ZTextButtonSnippetViewType4's tracked tap) stands in ClickRouter3Internals.
        }
    }
}
