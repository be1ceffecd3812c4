/*
 * One click listener class where type picks the handler: 0 forwards an ActionItemData to an
 * ImageTextViewHolder's listener, and any other value sends a ZInfoRailType14's data to an
 * InfoRailType14Listener's onLongClick.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14

internal class DelegatingClickListener(private val type: Int, private val owner: Any?, private val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            // owner and data are cast per branch, so a pair that does not match the type throws
            // ClassCastException at click time.
            0 -> onActionClick(owner as ImageTextViewHolder, data as ActionItemData)
            else -> onLongClick(owner as ZInfoRailType14.InfoRailType14Listener?, data as ZInfoRailType14)
        }
    }

    private fun onActionClick(holder: ImageTextViewHolder, data: ActionItemData) {
        holder.listener?.onActionClick(data)
    }

    /**
     * A null listener makes the click a no-op.
     */
    private fun onLongClick(listener: ZInfoRailType14.InfoRailType14Listener?, container: ZInfoRailType14) {
        listener?.onLongClick(container.data)
    }
}
