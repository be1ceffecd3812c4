/*
 * One click listener serves two kinds of row, chosen by clickType. With 0, object1 and object2 are
 * an InfoRailType3 and its InfoRailType3View, and the click is tracked and then forwarded. With
 * any other value, they are a TimelineType3 and the tapped TimelineData.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3View
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class InfoRailTimelineClickListener(
    val clickType: Int,
    val object1: Any,
    val object2: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Callers must pair clickType with matching objects, because the casts throw
        // ClassCastException on click otherwise.
        when (clickType) {
            0 -> {
                val infoRailType3 = object1 as InfoRailType3
                val infoRailType3View = object2 as InfoRailType3View
                // Tracking runs only when a logger is registered. The click action is still
                // forwarded to the view's interaction without one.
                TrackingRegistry.logger?.let { logger ->
                    logger.onLoading()
                    TrackingEventSender.trackClick(infoRailType3)
                }
                infoRailType3View.interaction?.onAction(infoRailType3.clickAction, infoRailType3)
            }

            else -> {
                val timeLineType3 = object1 as TimelineType3
                val timelineData = object2 as TimelineData
                // The tapped item is passed together with the whole timeline's data.
                timeLineType3.listener?.onTimelineItemClicked(
                    timelineData,
                    timeLineType3.data
                )
            }
        }
    }
}
