/*
 * Contract for a generic listing screen's state holder. It exposes live data for loading, content,
 * header, footer, pagination, error, empty, refresh and network state, blocker items and the
 * current action item. It also exposes one-shot events for navigation, scrolling and opening a
 * listing page. It takes calls for retry, refresh and action items.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.snippets.SnippetResponseData

interface GenericListingActions : MessageListener {
    val openListingPageEvent: SingleLiveEvent<OpenGenericListingPageAction>
    val emptyState: EventLiveData<*>
    val toastEvent: LiveDataHolder<*>
    val progressState: EventLiveData<*>
    val errorState: EventLiveData<*>
    /**
     * Nullable, unlike the other state streams, so an implementation may offer no pagination
     * state.
     */
    val paginationState: EventLiveData<*>?
    val snippetItems: List<SnippetResponseData>?
    val headerState: EventLiveData<*>
    val footerState: EventLiveData<*>
    val contentState: EventLiveData<*>
    val refreshState: EventLiveData<*>
    val networkState: EventLiveData<*>
    val autoRefreshEnabled: Boolean?
    val trackingEvent: LiveDataHolder<*>
    val navigationEvent: SingleLiveEvent<*>
    val scrollPositionEvent: SingleLiveEvent<*>
    val blockerItems: EventLiveData<List<BlockerItemData>>
    val liveActionItem: LiveData<ActionItemData?>
    val loadingState: EventLiveData<*>
    fun onRetry()
    fun onRefresh()
    fun handleActionItemClick(actionItem: ActionItemData?): Boolean
    fun clearPendingAction()
    /**
     * Receives a resulting action item together with a string naming where it was triggered from;
     * both may be null.
     */
    fun onActionResult(
        result: ActionItemData?,
        triggeredFrom: String?
    )
}
