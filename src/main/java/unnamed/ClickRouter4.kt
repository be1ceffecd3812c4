/*
 * Dispatches a click to one of nine snippet types chosen by clickType (0 to 7, plus a catch-all).
 * Each branch casts target to that type and calls its interaction listener with data read from the
 * snippet's current state. Two branches first send a tracking call through the shared
 * SnippetTracker, and only when a tracking provider is configured. A clickType that doesn't match
 * the target's real class throws ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButtonSnippetType6
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.ZCheckboxType4Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

class ClickRouter4(val target: ViewGroup, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Fetched once per click, but only branches 4 and 7 send tracking calls through it.
        val tracker = SnippetTracker.instance
        // clickType tells which kind of snippet the target is
        when (clickType) {
            // Handled by the radio snippet's own static handler, which also receives the clicked
            // view.
            0 -> ZRadioButtonSnippetType6.onItemClicked(target as ZRadioButtonSnippetType6, view)
            // Toggles the snippet's checkbox directly, with no interaction callback here.
            1 -> (target as ZCheckboxType4Snippet).checkBox.toggle()
            2 -> {
                val snippet = target as ZImageTextSnippetType16
                val data = snippet.currentData
                // Nothing is reported when the snippet has no data yet.
                if (data != null) {
                    snippet.interaction?.onImageTextType16Click(data)
                }
            }
            3 -> {
                val snippet = target as ZV2ImageTextSnippetType27
                val listener = snippet.interaction
                // With no data, the listener is still called, with a null action and null data.
                if (listener != null) {
                    val data = snippet.currentData
                    listener.onV2ImageTextType27Click(data?.clickAction, data)
                }
            }
            4 -> {
                val snippet = target as ZV2ImageTextSnippetType47
                val provider = SnippetTrackingConfig.provider
                // Tracking needs a configured provider; the click callback below runs either way.
                if (provider != null) {
                    provider.provideTracker()
                    tracker.trackClick(snippet.currentData?.trackingData)
                }
                snippet.interaction?.onV2ImageTextType47Click(snippet.currentData)
            }
            5 -> {
                val snippet = target as ZV3ImageTextSnippetType33
                val data = snippet.currentData
                val clickAction = data?.clickAction
                val listener = snippet.interaction
                // A click action takes priority over the stepper, and the action is passed on its
                // own.
                if (clickAction != null) {
                    listener?.onV3ImageTextType33Click(data?.clickAction)
                } else {
                    // Without a click action only an enabled stepper reacts
                    if (data?.stepperData?.activeState == StepperState.EnabledState && listener != null) {
                        listener.onV3ImageTextType33StepperClick(snippet.currentData)
                    }
                }
            }
            6 -> {
                val snippet = target as ZV3ImageTextSnippetType54
                val listener = snippet.interaction
                if (listener != null) {
                    // The inner button's click action wins and the snippet's own action is the
                    // fallback, so null is passed only if neither exists.
                    val clickAction = snippet.button.currentData?.clickAction
                        ?: snippet.currentData?.clickAction
                    listener.onV3ImageTextType54Click(clickAction)
                }
            }
            7 -> {
                val snippet = target as MultilineTextSnippetType7
                val button = snippet.currentData?.bottomContainer?.buttonData
                // A tap is tracked only when the bottom container has button data and UiKit has a
                // tracking provider; the click callback runs regardless.
                if (button != null) {
                    val provider = UiKit.trackingProvider
                    if (provider != null) {
                        provider.provideTracker()
                        tracker.trackEvent(button, "tap")
                    }
                }
                snippet.interaction?.onMultilineTextType7Click(snippet.currentData)
            }
            else -> {
                val snippet = target as ZTextSnippetType15
                val listener = snippet.interaction
                if (listener != null) {
                    // Either value may be null when the tooltip, its button or the data is
                    // missing.
                    val clickAction = snippet.currentData?.bottomToolTip?.button?.clickAction
                    listener.onTextType15ButtonClick(clickAction, snippet.currentData?.snippetId)
                }
            }
        }
    }
}
