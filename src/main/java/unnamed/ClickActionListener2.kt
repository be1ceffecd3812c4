package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import java.io.Serializable

/**
 * One listener for two click targets. kind picks the branch, and data, extra and owner hold
 * constructor-specific objects that onClick casts back.
 */
public class ClickActionListener2 : View.OnClickListener {

    // 0: tap on the search bar's right image, 1: tap on an order history flip button
    val kind: Int
    val data: Serializable?
    val extra: Any?
    val owner: Any?

    constructor(data: SearchBarRightContainerData?,
                searchBar: VSearchBar?,
                containerData: SearchBarRightContainerData?) {
        kind = 0
        this.data = data
        // For kind 0 only data is read in onClick; extra and owner are kept but unused.
        this.extra = searchBar
        this.owner = containerData
    }

    constructor(data: AddBottomViewActionData?,
                snippet: OrderHistorySnippetType2?,
                position: Int?) {
        kind = 1
        this.data = data
        this.owner = snippet
        this.extra = position
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // This cast matches because only the first constructor sets kind 0, and it stores
                // a SearchBarRightContainerData.
                val containerData = data as SearchBarRightContainerData
                TrackingEventSender.trackClick(containerData.rightImage)
            }
            else -> {
                val actionData = data as AddBottomViewActionData
                val snippet = owner as OrderHistorySnippetType2
                // position may be null and is passed on unchanged.
                val position = extra as Int?
                // The button's tap is reported (when a tracker is registered); the rating
                // callback below runs either way, as ActionClickListener3 does for the same button.
                TrackingEventSender.trackClick(actionData.buttonData)
                snippet.interaction?.onRatingSelected(actionData.buttonData?.clickAction, position)
            }
        }
    }
}
