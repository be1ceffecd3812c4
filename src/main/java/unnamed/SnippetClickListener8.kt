/*
 * Shared click listener for four snippet kinds; the type code decides how target and payload are
 * cast and which callback gets the click.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.ZAccordionSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.ZTagLayout1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.ZV3ImageTextSnippetType37

class SnippetClickListener8(val type: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any type other than 0, 1 or 2 goes to the type 37 branch; a target or payload of the
        // wrong class makes its cast throw at click time.
        when (type) {
            0 -> {
                val view = target as ImageTextSnippetType58View
                view.interaction?.onPrimaryClick()
            }
            1 -> {
                val snippet = target as ZAccordionSnippetType10
                val item = payload as AccordionSnippetDataType10ExpandedContainerItemData
                snippet.interaction?.onExpandedItemClicked(item)
            }
            2 -> {
                // Here target carries the item data and payload the layout, the reverse of the
                // other branches.
                val itemData = target as TagLayoutItemDataType1
                val tagLayout = payload as ZTagLayout1
                val logger = EventLoggerUtils.logger
                // Loading and async tracking run only when a logger exists; the tag listener is
                // called either way.
                if (logger != null) {
                    logger.onLoading()
                    EventTracker.trackAsync(TrackingEventSender, itemData)
                }
                tagLayout.listener?.onTagClicked(itemData)
            }
            else -> {
                val view = target as ZV3ImageTextSnippetType37
                val callback = payload as ZV3ImageTextSnippetType37.ItemClickListener?
                val item = view.currentData
                // Nothing happens unless both the nullable payload and the view's current data are
                // set.
                if (item != null && callback != null) {
                    callback.onV3ImageTextSnippetType37Clicked(item)
                }
            }
        }
    }
}
