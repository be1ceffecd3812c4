/*
 * Dispatches a click by kind. Kind 0 forwards a snippet's data to that snippet view's interaction
 * listener. Any other kind handles a button item: it tracks the click, passes the item's action to
 * the view holder's callback, and posts a delayed runnable on the holder's loader. Target and
 * payload swap roles between the branches, with the view first in kind 0 and the data first
 * otherwise.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemDataIdentifier

class SnippetClickListener42(kind: Int, target: Any?, payload: Any?) : View.OnClickListener {
    val kind: Int
    val target: Any?
    val payload: Any?

    init {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                val imageTitleSnippetType22View: ImageTitleSnippetType22View =
                    target as ImageTitleSnippetType22View
                val imageTitleSnippetType22Data: ImageTitleSnippetType22Data =
                    payload as ImageTitleSnippetType22Data

                imageTitleSnippetType22View.interactionListener?.onSnippetClick(
                    imageTitleSnippetType22Data
                )
            }

            else -> {
                val data: ZButtonItemData = target as ZButtonItemData
                val viewHolder: ZButtonItemViewHolder = payload as ZButtonItemViewHolder

                // Click tracking runs only while a logger is set; the action below is dispatched
                // either way.
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.trackClick(data)
                }

                // Items without an action skip the callback but still post the runnable below.
                if (data.action != null) {
                    (viewHolder.callback)?.onActionClicked(
                        data.action!!,
                        data.identifier == ZButtonItemDataIdentifier.OPEN_O2_MENU
                    )
                }
                // Posted on every click of this kind, 100 ms later, with kind 2 and the same
                // holder.
                viewHolder.loader.postDelayed(
                    DispatchRunnable8(
                        2,
                        viewHolder
                    ), 100L
                )
            }
        }
    }
}
