/*
 * Adapter delegate for TimelineDataType3 items. Each view holder it creates wraps a new
 * TimelineType3 view that receives the interaction as its timeline listener.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class TimelineDataType3Delegate(interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<TimelineDataType3>(TimelineDataType3::class.java) {

    /**
     * Storing the interaction here requires SnippetInteraction3 to be a
     * TimelineType3.TimelineListener. A null interaction is passed on to every view.
     */
    private val listener: TimelineType3.TimelineListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val view = TimelineType3(context, null, 0, listener)
        return DataViewHolder(view, view)
    }
}
