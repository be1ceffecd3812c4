/*
 * Dispatches a click by clickType and casts the stored view group to match. Value 0 toggles an
 * animated right image, 1 does nothing, 2 reports a switch change, and 3 and 4 forward button
 * actions. Any other value clears a phone number field.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type25.ZV2ImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.inforail.type9.ZInfoRailType9
import com.zomato.ui.lib.snippets.PhoneNumberEditView

class ClickDispatcher6(val target: ViewGroup, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val snippet = target as InteractiveSnippetType2
                // With animation data, the Lottie view gets that data and its repeat count (0 when
                // unset), the static image is hidden, the secondary action is reported and the
                // data is marked completed. Without animation data, the static image is shown, the
                // Lottie view is hidden and the flag is reset to false.
                if (snippet.data?.rightImage?.animationData != null) {
                    val lottie = snippet.rightLottie
                    val image = snippet.rightImageView
                    lottie.setAnimationData(snippet.data?.rightImage?.animationData)
                    image.visibility = View.GONE
                    val animData = snippet.data?.rightImage?.animationData
                    lottie.setRepeatCount(animData?.repeatCount ?: 0)
                    snippet.interaction?.onSecondaryActionClicked(snippet.data)
                    snippet.data?.isAnimationCompleted = true
                    return
                }
                val image = snippet.rightImageView
                val lottie = snippet.rightLottie
                image.visibility = View.VISIBLE
                lottie.visibility = View.GONE
                val data = snippet.data ?: return
                data.isAnimationCompleted = false
                return
            }

            1 -> {
                // Clicks on this snippet do nothing.
                target as ZV2ImageTextSnippetType25
                return
            }

            2 -> {
                val snippet = target as ZV3ImageTextSnippetType34
                val data = snippet.currentData ?: return
                val switchData = data.switchData ?: return
                val items = switchData.items ?: emptyList()
                // Only a two-item switch is handled, and a null items list counts as empty.
                // Example: items [selected, unselected] report the second item together with the
                // data's id.
                if (items.size == 2) {
                    val data1 = snippet.currentData ?: return
                    val switchData1 = data1.switchData ?: return
                    val items1 = switchData1.items ?: return
                    // Reports the first item that is not checked yet.
                    for (item in items1) {
                        if (item.isSelected == true) {
                            continue
                        } else {
                            val interaction = snippet.interaction ?: return
                            val data2 = snippet.currentData
                            interaction.onSwitchChanged(item, data2?.id)
                            return
                        }
                    }
                }
                return
            }

            3 -> {
                val snippet = target as ZInfoRailType9
                // The failure report goes out only when a tracker is set, but the listener always
                // receives the same button data.
                if (TrackingEventSender.getTracker() != null) {
                    TrackingEventSender.reportFailure(snippet.data?.getButtonData(), null)
                }
                snippet.listener?.onButtonClick(snippet.data?.getButtonData())
                return
            }

            4 -> {
                val snippet = target as ResSnippetType10View
                val listener = snippet.interaction
                // The action is forwarded only when the interaction implements
                // ResSnippetType10View.ActionListener; otherwise the click is dropped.
                val interactionListener = if (listener is ResSnippetType10View.ActionListener) listener else null
                interactionListener?.handleAction(
                    snippet.snippetData,
                    snippet.snippetData?.clickAction,
                    snippet.snippetData?.secondaryClickAction
                )
                return
            }
            else -> {
                val v = target as PhoneNumberEditView
                // Clears the editable text in place; if there is no EditText or no text, the field
                // is left as is.
                val text = v.editTextField.editText?.text ?: return
                text.clear()
                return
            }
        }
    }
}
