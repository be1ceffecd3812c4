/*
 * One click listener for three snippet kinds, chosen by clickType. 0 forwards an action item to an
 * image-text holder's listener, 1 only casts its inputs, and any other value forwards a timeline
 * footer icon's click action and reports it to tracking. Target and extra must match the types
 * each branch casts to, or the click throws ClassCastException.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.ZV2ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import java.io.Serializable

class SnippetClickHandler4(
    private val target: Any,
    private val extra: Serializable,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val holder = target as ImageTextViewHolder
                val data = extra as ActionItemData
                holder.listener?.onActionClick(data)
            }

            1 -> {
                // The text click has no action beyond these type checks
                target as ZV2ImageTextSnippetType66
                extra as TextData
            }

            else -> {
                val viewHolder = target as TimelineType2VH
                val footerData = extra as FooterContainer
                // A missing right icon passes a null action to the interaction and skips tracking.
                viewHolder.interaction?.onActionClicked(footerData.rightIcon?.clickAction)
                val trackingData = footerData.rightIcon
                // Tracking runs only when there is an icon and its click tracking is not disabled.
                if (trackingData != null && !trackingData.disableClickTracking()) {
                    TrackingEventSender.instance.reportSuccess(trackingData)
                }
            }
        }
    }
}
