package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type43.RiderContainerSnippetType43Data

/** The click on a rider container card's header (kind 0): goes to the holder's header listener. */
class RiderClickListener(
    val kind: Int,
    val holder: RecyclerViewHolder,
    val data: RiderContainerSnippetType43Data
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener?.onHeaderClicked()
    }
}
