/*
 * A single click listener serves many views and picks its behaviour by kind. target is cast to the
 * type that kind expects only when a click arrives, so a mismatched pair fails with
 * ClassCastException at that point. Most branches forward the click to the snippet's interaction,
 * sometimes after tracking it. The selfie branch instead builds a SelfieState and starts
 * SelfieCaptureActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.library.zomato.uikit.snippets.type71.ImageTextSnippetType71View
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import com.zomato.driver.zriderselfie.selfiecapture.SelfieCaptureActivity
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButtonSnippetType4
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.ZCheckboxType4Snippet
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.ZV3ImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetType51
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

class ViewClickHandler(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val type71View = target as ImageTextSnippetType71View
                // Nothing happens when the view has no interaction set.
                type71View.interaction?.let { interaction ->
                    // currentData is lateinit; reading it fails while it is still unset
                    type71View.currentData
                    type71View.currentData
                    interaction.onFooterActionClicked()
                }
            }
            2 -> {
                val clickSelfieBottomSheet = target as ClickSelfieBottomSheet
                // The timer flag comes from the capture config of the selected selfie, treating a
                // null selectedIndex as 0. It falls back to the sheet's own isTimerEnabled when
                // that lookup yields null.
                val isTimerEnabled =
                    ListUtils.getSafely(
                        clickSelfieBottomSheet.selectedIndex ?: 0,
                        clickSelfieBottomSheet.selfieDetailsList,
                    )?.captureConfig?.timerEnabled
                        ?: clickSelfieBottomSheet.isTimerEnabled
                val intent =
                    Intent(clickSelfieBottomSheet.requireContext(), SelfieCaptureActivity::class.java).apply {
                        // The whole sheet state travels as one extra under the "selfie_config"
                        // key, so the receiving screen must read that same key.
                        putExtra(
                            "selfie_config",
                            // The capture screens read the selfie list and the selected index (count).
                            SelfieState(
                                title = clickSelfieBottomSheet.title,
                                subtitle = clickSelfieBottomSheet.dialogMessage,
                                buttonText = clickSelfieBottomSheet.buttonText,
                                enabled = clickSelfieBottomSheet.isNextEnabled,
                                count = clickSelfieBottomSheet.selectedIndex,
                                selfies = clickSelfieBottomSheet.selfieDetailsList,
                                helpText = ListUtils.getSafely(clickSelfieBottomSheet.selectedIndex ?: 0, clickSelfieBottomSheet.selfieDetailsList)?.selfieTitle,
                                // Marked uploaded, the preview's confirm hands the capture back as it is.
                                uploaded = clickSelfieBottomSheet.selfieConfig?.shouldUploadSelfie == false,
                            )
                        )
                    }
                // The click is tracked before the capture screen starts, and it is started through
                // the sheet's permissionLauncher rather than startActivity.
                clickSelfieBottomSheet.analyticsTracker.trackTakeSelfieClick(clickSelfieBottomSheet.selectedSelfieType)
                clickSelfieBottomSheet.permissionLauncher.launch(intent)
            }
            3 -> {
                val type4 = target as ZRadioButtonSnippetType4
                // The click is handed to the radio snippet's own performClick, so its usual click
                // handling runs.
                type4.performClick()
            }
            4 -> {
                val type4 = target as ZCheckboxType4Snippet
                type4.setTitle(true)
            }
            5 -> {
                val type1 = target as ZFormSnippetType1
                type1.submitInput()
            }
            6 -> {
                val type14 = target as ZImageTextSnippetType14
                // currentData is passed as it stands, even when it is null.
                type14.interaction?.onItemClick(type14.currentData)
            }
            7 -> {
                val type47View = target as ImageTextSnippetType47View
                // callOnClick runs only the bottom button's listener, without the sound or
                // accessibility event that performClick would add.
                type47View.bottomButton.callOnClick()
            }
            8 -> {
                val v3ImageTextSnippetType29 = target as ZV3ImageTextSnippetType29
                // Order here: the right icon's action is handled first, then success is reported
                // if a tracker exists, then the interaction is told. Safe calls let each step run
                // even when snippetData is null.
                v3ImageTextSnippetType29.handleAction(v3ImageTextSnippetType29.snippetData?.rightIcon?.clickAction)
                // 14 leaves the remaining tracking arguments at their defaults
                ResourceUtils2.getEventTracker()?.let {
                    // Only a right icon that is a TrackableItem is reported; anything else passes
                    // null.
                    it.reportSuccess(v3ImageTextSnippetType29.snippetData?.rightIcon as? TrackableItem)
                }
                val interaction279 = v3ImageTextSnippetType29.interaction
                interaction279?.onIconClicked(v3ImageTextSnippetType29.snippetData?.rightIcon)
            }
            9 -> {
                val type51 = target as ZV3ImageTextSnippetType51
                val data751 = type51.snippetData
                // With a clickAction, only the action goes to the interaction. Without one, the
                // whole data, possibly null, goes to the other callback.
                if (data751?.clickAction != null) {
                    type51.interaction?.onStepperClicked(data751?.clickAction)
                } else {
                    type51.interaction?.onMetadataInterfaceStepperTapped(data751)
                }
            }
            10 -> {
                val type15 = target as ZTextSnippetType15
                // Tracking needs a title button that does not disable click tracking. The !!
                // relies on the first check having found that button non-null.
                if (type15.currentData?.titleButtonData != null && !type15.currentData?.titleButtonData?.disableClickTracking()!!) {
                    val logger = EventLoggerUtils.logger
                    // Without a logger no tracking is sent, but the button click below still
                    // reaches the interaction.
                    if (logger != null) {
                        logger.onLoading()
                        val trackingEventSender = TrackingEventSender.instance
                        val actionData1350 = type15.currentData
                        trackingEventSender.reportSuccess(actionData1350?.titleButtonData as? TrackableItem)
                    }
                }
                // This runs even when there is no title button, in which case the action passed is
                // null.
                type15.interaction?.onButtonClicked(type15.currentData?.titleButtonData?.clickAction)
            }
            else -> {
                // Every kind not listed above, including 1, lands here and is cast to a video
                // holder, so other targets fail at this cast.
                val videoShowcaseViewHolder = target as VideoShowcaseViewHolder
                videoShowcaseViewHolder.trackWatchTime()
            }
        }
    }
}
