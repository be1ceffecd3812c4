/*
 * Routes a click to one of several snippet views or a web activity, chosen by an integer kind
 * fixed at construction. The target is held as a KeyEvent.Callback and cast in onClick to the type
 * the kind requires. Most branches forward the snippet's data to an optional interaction callback,
 * so a null callback makes the click do nothing. Kinds 0 to 6 have their own branches, and any
 * other value treats the target as a MultilineTextSnippetType3.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15View
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68View
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ZImageTextSnippetType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.ZV3ImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.ZV3ImageTextSnippetType48
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3

class AtomicSwitchOperation : View.OnClickListener {

    /**
     * Selects the branch in onClick and cannot change after construction.
     */
    val kind: Int

    /**
     * Held as KeyEvent.Callback, a type both Views and Activities implement, so one field can
     * carry any of the targets.
     */
    val target: KeyEvent.Callback

    public constructor(target: KeyEvent.Callback, kind: Int): super() {
        this.kind = kind
        this.target = target
    }

    public override fun onClick(v: View?): Unit {
        // Each branch casts target without a check, so a kind paired with the wrong target type
        // throws ClassCastException on the first click, not at construction.
        when (this.kind) {
            0 -> {
                val typedView = this.target as ImageTitleSubtitleType15View
                // Nothing happens when interaction is null, and data is passed on as it is, null
                // included.
                typedView.interaction?.onSnippetClicked(typedView.data)
            }

            1 -> {
                val typedView2 : VideoPreviewType68View = this.target as VideoPreviewType68View

                // Only the tracking listener is told; the view's data is not read.
                typedView2.trackingListener?.onPreviewResumed()
            }

            2 -> {
                val webActivity : WebViewActivity = this.target as WebViewActivity

                // A click on this listener acts as a back press on the web activity.
                webActivity.onBackPressed()
            }

            3 -> {
                val provider : CalculationSnippetType1 = this.target as CalculationSnippetType1

                val ff = provider.interaction
                if (ff != null) {
                    ff.onCalculationClicked(provider.data)
                }
            }

            4 -> {
                val textSnippetType7 : ZImageTextSnippetType7 = this.target as ZImageTextSnippetType7

                textSnippetType7.interaction?.onTapped(textSnippetType7.snippetData)
            }

            5 -> {
                val textSnippetType26 : ZV3ImageTextSnippetType26 = this.target as ZV3ImageTextSnippetType26

                // sharedProvider is read from a shared holder, so this step depends on what was
                // stored there earlier; when it is null, loading and the report are skipped but
                // the overlay click below still runs.
                val sharedProvider = ResourceUtils2.sharedProvider
                if (sharedProvider != null) {
                    sharedProvider.onLoading()
                    TrackingEventSender.instance.reportFailure(
                        textSnippetType26.snippetData?.overlayContainer
                    )
                }
                val interaction = textSnippetType26.interaction
                if (interaction != null) {
                    // A missing snippetData, overlayContainer or clickAction yields null, which is
                    // still passed to onOverlayClicked.
                    val action : ActionItemData? = textSnippetType26.snippetData?.overlayContainer?.clickAction
                    interaction.onOverlayClicked(action)
                }
            }

            6 -> {
                val textSnippetType48 : ZV3ImageTextSnippetType48 = this.target as ZV3ImageTextSnippetType48

                // Unlike branch 5, every link must be non-null here: without currentData, its
                // actionItemData or actionCallback, nothing is called.
                val currentData = textSnippetType48.currentData
                if (currentData != null) {
                    val actionData : ActionItemData? = currentData.actionItemData
                    if (actionData != null) {
                        val interactionProvider : SnippetInteractionProvider? = textSnippetType48.actionCallback
                        if (interactionProvider != null) {
                            interactionProvider.onPrimaryAction(actionData)
                        }
                    }
                }
            }

            else -> {
                // Fallback for any kind outside 0 to 6, negative values included.
                val textSnippetType3 : MultilineTextSnippetType3 = this.target as MultilineTextSnippetType3

                textSnippetType3.interaction?.onTextSnippetClicked(textSnippetType3.data)
            }
        }
    }
}
