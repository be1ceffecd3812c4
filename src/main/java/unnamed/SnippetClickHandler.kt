/*
 * One click listener shared by several snippets. clickType picks a branch, which casts target and
 * payload to that branch's types and forwards the click to the target's interaction or listener. A
 * mismatched type throws ClassCastException, and a null interaction drops the click silently.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75Data
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextPagerAdapter
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

class SnippetClickHandler(val clickType: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val v = target as ImageMultipleTitlesType75View
                val data = payload as ImageMultipleTitlesType75Data
                v.interaction?.onIconClicked(data)
            }
            1 -> {
                val adapter = target as ImageTextPagerAdapter
                val item = payload as CarouselItem
                adapter.interaction?.onItemSelected(item)
            }
            2 -> {
                val view2 = target as ZTrailingBlockData?
                val type4 = payload as ZV2RestaurantCardType4
                // The logger's onLoading and the reportFailure tracking run only when a logger is
                // set, and reportFailure receives the trailing data even when it is null.
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    TrackingEventSender.instance.reportFailure(view2)
                }
                // When the trailing data or its click action is null, no trailing action is
                // reported.
                view2?.clickAction?.let { type4.interaction?.onTrailingAction(it) }
            }
            else -> {
                // Any clickType other than 0, 1 and 2 lands here, so an unexpected value is
                // handled as a tag-item click.
                val recyclerAdapter = target as ImageTextTagViewHolder
                val item2 = payload as ActionItemData
                recyclerAdapter.listener?.onItemClicked(item2)
            }
        }
    }
}
