/*
 * Forwards a click to the timeline's interaction with the item's payload cast to ButtonData; a
 * payload of another type passes null, and a null interaction makes the click do nothing.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.TimelineItem
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1

class TimelineItemClickListener(
    private val timelineType: TimelineType1,
    private val timelineItem: TimelineItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val timelineType = timelineType
        val timelineItem = timelineItem
        timelineType.interaction?.onButtonAction(timelineItem.item as? ButtonData)
    }
}
