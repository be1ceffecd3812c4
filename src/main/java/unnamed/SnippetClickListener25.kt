/*
 * Routes a view click to one of three handlers chosen by type, casting target1 and target2 to the
 * classes that branch expects. Type 0 passes the type-75 data to its view's subtitle callback.
 * Type 1 logs through EventLoggerUtils and then runs the restaurant card's secondary action. Any
 * other value hands the action data to the view holder's item listener.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75Data
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

class SnippetClickListener25(val type: Int, val target1: Any?, val target2: Any?): View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val view = target1 as ImageMultipleTitlesType75View
                val data = target2 as ImageMultipleTitlesType75Data
                view.interaction?.onSubtitleClicked(data)
            }
            1 -> {
                val data = target1 as ZTrailingBlockData?
                val target = target2 as ZV2RestaurantCardType4

                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    // Tracking runs only when a logger is set; data may be null here.
                    TrackingEventSender.instance.reportFailure(data)
                }

                // A null data or clickAction skips the secondary action, after tracking has
                // already run.
                data?.clickAction?.let { target.interaction?.onSecondaryAction(it) }
            }
            else -> {
                // Any type other than 0 or 1, for example 2, lands here, so target1 must then be
                // an ImageTextTagViewHolder or the cast throws.
                val holder = target1 as ImageTextTagViewHolder
                val data = target2 as ActionItemData
                holder.listener?.onItemClicked(data)
            }
        }
    }
}
