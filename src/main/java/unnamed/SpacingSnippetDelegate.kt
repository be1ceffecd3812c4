package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data

/**
 * Renders the pull-to-refresh item PullToRefreshSnippetType1Data as a PullToRefreshSnippetType1;
 * ListingRefreshLambda finds it through the adapter's registry.
 */
class SpacingSnippetDelegate :
    BaseSnippetAdapter<PullToRefreshSnippetType1Data>(PullToRefreshSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = PullToRefreshSnippetType1(parent.context)
        return DataViewHolder(snippet, snippet)
    }
}
