/*
 * One click listener shared by several snippet views and a fragment: type picks which class target
 * is cast to and which of its actions runs. Most branches report the tap to a tracker when one is
 * present and then pass the snippet's current data to its interaction callback. A type and target
 * that do not match fail with a ClassCastException at click time, and any type other than 0 to 7
 * is treated as a tips view holder.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButtonSnippetType3
import com.zomato.ui.lib.data.action.CallAction
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ZImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.ZV2ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.inforail.type8.ZInfoRailType8
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder

class ClickHandler2(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            /*BackgroundVerificationFragment*/ 0 -> with(target as BackgroundVerificationFragment) {
                // Each step is null-safe, so missing onboarding data, button or action makes the
                // click do nothing.
                val action = onboardingData?.fabButton?.clickAction
                
                if (action?.actionType == "call") {
                    val actionData = action?.actionData
                    (actionData as? CallAction)?.let {
                        TelephonyUtils.dialPhoneNumber(requireContext(), it.number)
                    }
                }
            }
            /*ZRadioButtonSnippetType3*/ 1 -> with(target as ZRadioButtonSnippetType3) {
                // Forwards a tap on the whole snippet to the radio button, so the button's own
                // handling decides the checked state.
                radioButton.performClick()
            }
            /*InteractiveSnippetType1*/ 2 -> with(target as InteractiveSnippetType1) {
                ResourceUtils2.getClickTracker()?.reportFailure(headRadioData)
                interactionListener?.onTossClicked()
            }
            /*ZImageTextSnippetType32*/ 3 -> with(target as ZImageTextSnippetType32) {
                // The tracker returned here only gates the report; the event itself goes through
                // the sender instance.
                TrackingRegistry.getTracker()?.let {
                    TrackingEventSender.instance.reportFailure(currentData?.bottomButton, null)
                }
                interaction?.onButtonClick(currentData)
            }
            /*ZV2ImageTextSnippetType23*/ 4 -> with(target as ZV2ImageTextSnippetType23) {
                ResourceUtils2.getClickTracker()?.reportFailure(snippetData?.button)
                interaction?.onPrimaryClick(snippetData)
            }
            /*ZV2ImageTextSnippetType72*/ 5 -> with(target as ZV2ImageTextSnippetType72) {
                target.interaction?.onActionTapped(data?.rightIcon?.clickAction)
            }
            /*ZV3ImageTextSnippetType34*/ 6 -> with(target as ZV3ImageTextSnippetType34) {
                interaction?.onShowDetails(currentData)
            }
            /*ZInfoRailType8*/ 7 -> ZInfoRailType8.onRightImageClicked(target as ZInfoRailType8)
            /*TipsSnippetViewHolder*/ else -> with(target as TipsSnippetViewHolder) {
                // Passes only the reset button data, which is null when the view holder has no
                // current data.
                listener?.onResetClicked(currentData?.resetButtonData)
            }
        }
    }
}
