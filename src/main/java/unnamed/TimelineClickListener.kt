/*
 * Click listener that passes a tapped timeline item's data, along with the timeline's own data, to
 * the timeline's listener, and does nothing when that listener is null.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class TimelineClickListener(val timeline: TimelineType3, val data: TimelineData?): View.OnClickListener {
    override fun onClick(view: View?) {
        timeline.listener?.onTimelineActionClicked(data, timeline.data)
    }
}
