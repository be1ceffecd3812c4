/*
 * One click listener reused by many snippet views. clickType selects a branch that casts target to
 * the matching view type and forwards the click to that view's interaction listener, using data
 * read from the view at click time. A wrong target type throws ClassCastException, and a null
 * interaction does nothing. Types 2 and 8 also report tracking, but only when a logger is set.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ZImageTextSnippetType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.ZTextButtonSnippetType6
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2

class ViewClickHandler2(val clickType: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val tracker = TrackingEventSender.instance
        when (clickType) {
            0 -> {
                val banner = target as ZRiderMediaBanner
                val player = banner.player
                // Clicking only starts playback, so a click while the video is playing, or with no
                // player, does nothing.
                if (player != null && !player.isPlaying()) {
                    // The overlay is hidden first so the video is not covered once it plays.
                    banner.overlayContainer.visibility = View.GONE
                    player.play()
                }
            }
            // Type 1 (the intro video page) is set by no view.
            2 -> {
                val widget = target as AccordionSnippetType8View
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    tracker.reportFailure(widget.data?.rightButton)
                }
                // The action is forwarded even without a logger, and it is null when the data or
                // its right button is missing.
                widget.interaction?.onActionClicked(widget.data?.rightButton?.clickAction)
            }
            3 -> {
                // Clicks on this snippet need no handling.
                target as ZImageTextSnippetType47
            }
            4 -> {
                val widget = target as ZV3ImageTextSnippetType12
                // The primary click is forwarded only while the stepper is enabled; missing data
                // or a missing stepper compares as null and blocks it.
                if (widget.data?.stepper?.activeState == StepperState.EnabledState) {
                    widget.interaction?.onPrimaryClick(widget.data)
                }
            }
            5 -> {
                val view = target as ZV3ImageTextSnippetType45
                view.interaction?.onSnippetRendered(view.data)
            }
            6 -> {
                val widget = target as MultiLineTextSnippetType10
                widget.interaction?.onActionItemClick(widget.currentData?.tagData?.clickAction)
            }
            7 -> {
                val widget = target as StoreItemSnippetView
                // Only the secondary click action is passed, and the middle argument is always
                // null here.
                widget.interaction?.handleAction(widget.currentData, null, widget.currentData?.secondaryClickAction)
            }
            8 -> {
                val widget = target as ZTextButtonSnippetType6
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    tracker.reportFailure(widget.data?.titleData?.suffixIcon)
                }
                widget.interaction?.onActionItemClicked(widget.data?.titleData?.suffixIcon?.clickAction)
            }
            9 -> {
                val view = target as ZVideoTextSnippetType2
                view.interactionListener?.onMuteToggled()
            }
            else -> {
                // Any clickType not matched above, 1 included, falls here and casts target to
                // ImageTextType30ViewHolder.
                val item = target as ImageTextType30Delegate2.ImageTextType30ViewHolder
                item.interaction?.onPrimaryAction(item.boundItem)
            }
        }
    }
}
