/*
 * One click listener covering three cases chosen by type, with target and data cast to the types
 * each case expects; a mismatched cast throws ClassCastException. Type 0 resets a ViewCallbacks2
 * target when one is present. Type 1 forwards a tag's click action and tracks it. Any other type
 * plays haptic feedback on the clicked view.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.TagsDataWithWeight
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.utils.ZTooltipView

class SnippetClickListener43(
    val type: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val listener = target as ViewCallbacks2?
                val overlayView = data as ImageTitleIconOverlaySnippetType62View
                if (listener != null) {
                    listener.onReset()
                }
            }
            1 -> {
                // Here target must be non-null, while a null tag passes a null click action.
                val snippet = target as ZV3ImageTextSnippetType41
                val tagData = data as TagsDataWithWeight.Tag?
                snippet.interaction?.setActionItem(tagData?.clickAction)
                // Tracking runs only when a tracker is registered. The tag click itself is always
                // forwarded.
                TrackingEventSender.trackClick(tagData)
            }
            else -> {
                target as ZTooltipView
                v?.performHapticFeedback(6)
            }
        }
    }
}
