/*
 * Handles a click by switching on snippetInteractionHandler, which decides how the two Any?
 * properties are cast. Case 0 forwards type-89 snippet data to its interaction. Case 1 handles a
 * header-fragment button. Case 3 forwards a type-10 snippet's right button. Every other value, 2
 * included, dismisses a ticket snippet. A property of the wrong type throws ClassCastException at
 * its cast.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89
import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5

class SnippetClickHandler3(
    val snippetInteractionHandler: Int,
    val trackingParams: Any?,
    val trackingEventData: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val sender = TrackingEventSender.instance
        var liveActivity: FragmentActivity? = null
        when (snippetInteractionHandler) {
            0 -> {
                val imageTagTitleSubtitleSnippetType89 =
                    trackingParams as ImageTagTitleSubtitleSnippetType89
                val imageTagTitleSubtitleSnippetType89Data =
                    trackingEventData as ImageTagTitleSubtitleSnippetType89Data
                val interaction = imageTagTitleSubtitleSnippetType89.type89Interaction
                interaction?.onImageTagTitleSubtitleSnippetType89Clicked(imageTagTitleSubtitleSnippetType89Data)
            }

            1 -> {
                val buttonData = trackingParams as ButtonData
                val genericHeaderFragment =
                    trackingEventData as HomeListGenericHeaderFragment
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    // The as? cast passes null when the button is not a TrackableItem. Both calls
                    // run only while EventLoggerUtils.logger is set.
                    sender.reportFailure(buttonData as? TrackableItem)
                }
                val fragment: Fragment? =
                    if (genericHeaderFragment.isAdded) {
                        genericHeaderFragment
                    } else {
                        null
                    }
                // An activity is reached only through a fragment that is currently added.
                val activity = if (fragment != null) fragment.activity else null
                if (activity != null) {
                    val notFinishing = !activity.isFinishing
                    // liveActivity is non-null only for an activity that is neither finishing nor
                    // destroyed. Both checks are evaluated, because and does not short-circuit.
                    liveActivity = if (!activity.isDestroyed and notFinishing) activity else null
                }
                if (liveActivity != null) {
                    if (buttonData.clickAction != null) {
                        // The invalidation needs a live activity, a clickAction and a non-null
                        // fragment tag; otherwise it is skipped.
                        genericHeaderFragment.tag?.let { TagRegistry.invalidateTag(it) }
                    }
                }
            }

            3 -> {
                val v2ImageTextSnippetDataType10 =
                    trackingParams as V2ImageTextSnippetDataType10
                val zv2ImageTextSnippetType10 =
                    trackingEventData as ZV2ImageTextSnippetType10
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    // The same logger gate as case 1 applies, here tracking the right button.
                    sender.reportFailure(v2ImageTextSnippetDataType10.rightButton as? TrackableItem)
                }
                val interaction2 =
                    zv2ImageTextSnippetType10.interaction
                interaction2?.onRightButtonClicked(v2ImageTextSnippetDataType10.rightButton)
            }

            else -> {
                val zTicketSnippetType5Listener =
                    trackingParams as ZTicketSnippetType5.ZTicketSnippetType5Listener?
                val zTicketSnippetType5 =
                    trackingEventData as ZTicketSnippetType5
                // A null listener makes the click a no-op.
                zTicketSnippetType5Listener?.onDismiss()
            }
        }
    }
}
