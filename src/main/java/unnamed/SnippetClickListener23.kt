/*
 * One click listener serves three snippet kinds, chosen by clickType. 0 forwards a type 16 body
 * card's booked click, 1 tracks and forwards a multiline type 5 button click, and any other value
 * tracks and forwards a type 4 background layout's click action. owner and payload change roles
 * between cases, so callers must pass the matching types or the casts throw.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5

class SnippetClickListener23(val clickType: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val listener = owner as SnippetBodyCardType16View
                val item = payload as SnippetBodyCardType16Data?
                listener.interaction?.onBookedClick(item)
            }

            1 -> {
                // In this case owner is the data and payload is the view, the reverse of case 0.
                val item = owner as ButtonData?
                val listener = payload as MultiLineTextSnippetType5
                // Tracks only when a tracker is registered; the button click is forwarded either way.
                TrackingEventSender.trackClick(item)
                listener.interaction?.onButtonClick(item)
            }

            else -> {
                val item = owner as BGLayoutType4Data
                val viewHolder = payload as BGLayoutViewHolder
                // Tracking is skipped when no tracker is registered; the layout click is still
                // forwarded.
                TrackingEventSender.trackClick(item)
                viewHolder.actionListener?.onActionClicked(item.clickAction)
            }
        }
    }
}
