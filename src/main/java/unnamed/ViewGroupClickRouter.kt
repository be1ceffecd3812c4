/*
 * Routes a click on a container view to a handler for one snippet type, chosen by the action code.
 * Each branch casts the container to the snippet view it expects, so a mismatch throws
 * ClassCastException. The branches toggle banner autoplay, forward click actions to interaction
 * listeners with optional tracking, or pass a video snippet's deeplink url to its listener. The
 * analytics instance is read once per click, before any branch runs.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.ZTextButtonSnippetType6
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

/**
 * Only 0, 1, 4, 5 and 7 have their own branches. Every other value, including 2, 3 and 6, reaches
 * the ZVideoTextSnippetType2 branch.
 */
class ViewGroupClickRouter(val container: ViewGroup, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val analytics = TrackingEventSender.instance
        when (action) {
            0 -> {
                val binded = container as ZRiderMediaBanner
                val v = binded.bannerInfo
                if (v != null) {
                    val autoPlay = v.autoPlay
                    // A null autoPlay counts as off, so the first click turns it on; true becomes
                    // false and false becomes true. updateGifPlayback runs even when bannerInfo is
                    // null.
                    v.autoPlay = if (autoPlay != null) !autoPlay else true
                }
                binded.updateGifPlayback()
            }
            1 -> {
                val binded = container as AccordionSnippetType8View
                val logger = EventLoggerUtils.logger
                // onLoading and the failure report run only when EventLoggerUtils has a logger,
                // and data that is not a TrackableItem is reported as null. The listener call
                // below does not depend on the logger.
                if (logger != null) {
                    logger.onLoading()
                    analytics.reportFailure(binded.data as? TrackableItem)
                }
                val i = binded.listener
                if (i != null) {
                    i.handleClickAction(binded.data?.clickAction)
                }
            }
            // Actions 2, 3 and 6 (image-text types 45 and v2 43, a pending item) are set by no view,
            // and those views exist nowhere.
            4 -> {
                val binded = container as ZV3ImageTextSnippetType10
                val i = binded.interaction
                if (i != null) {
                    i.onActionItemClick(binded.data?.leftContainer?.clickAction)
                }
            }
            5 -> {
                val binded = container as MultiLineTextSnippetType10
                val i = binded.interaction
                if (i != null) {
                    i.onMultilineTextSnippetType10Clicked(binded.currentData)
                }
            }
            7 -> {
                val binded = container as ZTextButtonSnippetType6
                // Follows the same pattern as action 1, but the logger comes from
                // TrackingRegistry. The right button of the bottom container is both reported and
                // clicked.
                val logger = TrackingRegistry.logger
                if (logger != null) {
                    logger.onLoading()
                    analytics.reportFailure(binded.data?.bottomContainer?.rightButtonData as? TrackableItem)
                }
                val i = binded.interaction
                if (i != null) {
                    i.onActionItemClicked(binded.data?.bottomContainer?.rightButtonData?.clickAction)
                }
            }
            else -> {
                val binded = container as ZVideoTextSnippetType2
                // A url is found only when the restaurant's click action carries
                // DeeplinkActionData. Any other action type, or a null anywhere on the chain,
                // leaves url null and makes the click do nothing.
                val deeplink = binded.snippetData
                        ?.restaurant
                        ?.clickAction
                        ?.actionData as? DeeplinkActionData
                val url = deeplink?.url
                if (url != null) {
                    val i = binded.interactionListener
                    if (i != null) {
                        i.onValueChanged(url)
                    }
                    if (i != null) {
                        binded.snippetData?.trackingDataList
                        binded.snippetData?.cleverTapTrackingDataList
                        // Runs after the deeplink and only when a url was found.
                        i.onVideoTracked()
                    }
                }
            }
        }
    }
}
