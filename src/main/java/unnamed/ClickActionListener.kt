/*
 * Runs one of four click handlers, picked by the integer code given at construction. The two
 * untyped slots are cast to the types that code expects each time a click arrives, so a mismatched
 * pair throws ClassCastException on click, not when the listener is built.
 */
package unnamed

import android.view.View

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ZBlockRatingView
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ZImageTextSnippetType28
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeader
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class ClickActionListener(val actionType : Int, val first : Any?, val second : Any?) : View.OnClickListener {
    override fun onClick(view : View?) {
        when (actionType) {
            // Both casts are non-null, so a null in either slot throws here.
            0 -> ((first) as ZBlockRatingView.Interaction).onActionClick((second) as ActionItemData)
            1 -> {
                val interaction = (first) as ZImageTextSnippetType28.Interaction?
                val snippet = (second) as ZImageTextSnippetType28
                // The nullable cast lets a missing interaction skip the callback.
                interaction?.onImageTextSnippetType28Clicked(snippet.currentData)
            }
            // this header has no click action
            2 -> (first) as ZResHeader
            else -> {
                // Every code except 0, 1 and 2, including negative ones, comes here.
                val timeline = (first) as TimelineType3
                val data = (second) as TimelineData
                // The listener gets both the clicked item and the whole timeline's data.
                timeline.listener?.onTimelineItemClicked(data, timeline.data)
            }
        }
    }
}
