/*
 * A single click listener that picks its behaviour by the type number and casts target to the
 * matching view, activity or sheet. Each branch forwards the tap: to a snippet's interaction, to a
 * form activity's bottom-button action, to dismissing a selfie sheet, to a radio button, or to a
 * delayed runnable. A target of the wrong class for its type throws ClassCastException on click,
 * and any type not listed, including 2, is treated as a ZTextSnippetType15.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70View
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButtonSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.ZV3ImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetType51
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.utils.clearBackground
import com.zomato.ui.lib.utils.setRippleForeground

class ViewClickDispatcher2(
    val type: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val sizeView = target as TShirtSizeSelectionType70View
                val interaction = sizeView.interaction
                // Without an interaction the tap does nothing.
                if (interaction != null) {
                    // Both reads of the lateinit data throw if it was never bound
                    sizeView.currentData.rightActionButton?.clickAction
                    sizeView.currentData
                    interaction.onRightActionClicked()
                }
            }
            1 -> {
                val activity = target as BaseGenericFormActivity
                // Work happens only while the activity is neither finishing nor destroyed; both
                // checks are always evaluated, since and does not short-circuit.
                val activeActivity = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                if (activeActivity != null) {
                    activeActivity.hideKeyboard()
                    val tracker = TrackingEventSender.getTracker()
                    // The bottom button's data goes to tracking only when a tracker is registered;
                    // a null anywhere along the response chain hands trackClick null.
                    if (tracker != null) {
                        val response = activity.viewModel.formResponse.value
                        TrackingEventSender.trackClick(response?.response?.bottomButton?.buttonData)
                    }
                    // The form response is read again for the action; a null anywhere in the chain
                    // skips handleActionItem.
                    val response = activity.viewModel.formResponse.value
                    val clickAction = response?.response?.bottomButton?.buttonData?.clickAction
                    if (clickAction != null) {
                        activity.handleActionItem(clickAction)
                    }
                }
            }
            3 -> {
                val sheet = target as ClickSelfieBottomSheet
                // The listener is notified before dismiss is called.
                sheet.listener?.onDismissed()
                sheet.dismiss()
            }
            // The row tap goes through the radio button, as the snippet's own row listener does.
            4 -> (target as ZRadioButtonSnippetType4).findViewById<View>(R.id.radioButton).performClick()
            5 -> {
                val listView = target as ZHorizontalListActionView
                // The runnable fires 200 ms later on the view's message queue; the background
                // handling below runs now, not after it.
                listView.postDelayed(DispatchRunnable3(3, listView), 200L)
                val isSelected: Boolean? = null
                if (listView.boundData != null && isSelected == true) {
                    v.setRippleForeground(0)
                } else {
                    v.clearBackground()
                }
            }
            6 -> {
                val snippet = target as ZV3ImageTextSnippetType29
                val interaction = snippet.interaction
                if (interaction != null) {
                    // Passes on the top container's icon, or null when the data, the container or
                    // the icon is missing.
                    interaction.onIconClicked(snippet.snippetData?.topContainer?.icon)
                }
            }
            7 -> {
                val snippet = target as ZV3ImageTextSnippetType51
                val interaction = snippet.interaction
                if (interaction != null) {
                    // The click hands on the snippet's data, with its own and its button's actions.
                    interaction.onSnippetClicked(snippet.snippetData)
                }
            }
            else -> {
                val snippet = target as ZTextSnippetType15
                // The interaction, when set, is told of the click before any tracking.
                snippet.interaction?.onTextSnippetType15Clicked(snippet.currentData)
                val data = snippet.currentData
                // Tracking is skipped when the snippet has no data or the data disables click
                // tracking.
                if (data != null && (data as? TrackableItem)?.disableClickTracking() != true) {
                    // Without a registered tracker, nothing is tracked.
                    if (TrackingEventSender.getTracker() != null) {
                        TrackingEventSender.trackClick(data)
                    }
                }
            }
        }
    }
}
