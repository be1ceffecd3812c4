/*
 * Handles item actions and visibility changes for a generic listing fragment. For a
 * pull-to-refresh item action, each action item either patches matching adapter rows in place
 * ("update_snippet") or goes to the fragment's flow-action resolver, and the pull-to-refresh touch
 * listener may then be detached. Whatever the model type, the first VideoSnippetDataType7 row then
 * gets an auto-play payload. If the view model's error state carries a polling time, a retry is
 * posted on the main looper after that many seconds. Visibility changes write the flag into the
 * pull-to-refresh data and rebind the first child of the pull-to-refresh container.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import java.util.concurrent.TimeUnit

class GenericListingUpdateListener(val fragment: GenericListingFragment) : ItemActionCallback {

    override fun onItemAction(
        activity: HostActivity,
        model: UniversalItemData,
        adapter: LoadMoreAdapter
    ) {
        // The non-short-circuit or reads both flags. If the passed activity is finishing or
        // destroyed, nothing below runs, including the auto-play and polling steps.
        if (activity.isFinishing or activity.isDestroyed) return

        if (model is PullToRefreshSnippetType1Data) {
            // The fragment's own activity is checked separately. If the fragment is not added, its
            // action items are skipped, but the touch-listener step below still runs.
            val hostActivity = fragment.takeIf { it.isAdded }?.activity
            if (hostActivity != null && !(hostActivity.isFinishing or hostActivity.isDestroyed)) {
                model.actionItems?.forEach { flowAction ->
                    if (flowAction.actionType == "update_snippet") {
                        val data = (flowAction.actionData as? UpdateSnippetActionData)?.data?.snippetData
                        // The id to match is the first non-null of: the snippet data's own id, the
                        // id of the last item of a list snippet, the update data's id, then the
                        // snippet config's snippetId. If all of them are null, id stays null.
                        val id = (data as? IdentifierInterface)?.id
                            ?: (((flowAction.actionData as? UpdateSnippetActionData)
                                ?.data
                                ?.snippetData as? SnippetItemListResponse<*>)
                                ?.items
                                ?.lastOrNull() as? IdentifierInterface)?.id
                            ?: (flowAction.actionData as? UpdateSnippetActionData)
                                ?.data
                                ?.id
                            ?: (flowAction.actionData as? UpdateSnippetActionData)
                                ?.data
                                ?.snippetConfig?.snippetId
                        // If an action's snippet data is not a UniversalItemData, that action is
                        // skipped and no row is touched.
                        val snippet = (flowAction.actionData as? UpdateSnippetActionData)
                            ?.data
                            ?.snippetData as? UniversalItemData ?: return@forEach

                        fragment.adapter?.items?.forEachIndexed { index, universalRvData ->
                            when {
                                // A matching counter row takes this branch even when the new
                                // snippet is not a counter, and it is then left unchanged.
                                // Otherwise it is rebound through a partial payload instead of
                                // being replaced.
                                universalRvData is CounterSnippetDataType1 && universalRvData.id == id -> {
                                    (snippet as? CounterSnippetDataType1)?.let {
                                        val payload = CounterSnippetType1Adapter.Payload.DataPayload(it)
                                        fragment.adapter?.notifyItemChanged(index, payload)
                                    }
                                }

                                // Every identifiable row with the same id is replaced, not only
                                // the first one.
                                universalRvData is IdentifierInterface && universalRvData.id == id -> {
                                    fragment.adapter?.updateItem(index, snippet)
                                }
                            }
                        }
                    } else BaseCommonsKitFragment.dispatchFlowAction(
                        fragment,
                        flowAction,
                        FlowType.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }

            // detach the pull-to-refresh touch listener from the list
            val recyclerView = fragment.recyclerView
            // shouldRemoveTouchListener must be exactly true; null counts as false.
            if (recyclerView != null && model.shouldRemoveTouchListener == true) {
                fragment.refreshController?.let { controller ->
                    val touchHandler = controller.tracker.touchHandler
                    if (touchHandler != null) {
                        touchHandler.itemTouchListener?.let { recyclerView.removeOnItemTouchListener(it) }
                        // After the field is cleared, a repeated call finds no listener and skips
                        // the removal.
                        touchHandler.itemTouchListener = null
                    }
                }
            }
        }

        // indexOfFirst gives -1 when no video row exists, and takeIf turns that into no
        // notification.
        fragment.adapter?.items?.indexOfFirst {
            it is VideoSnippetDataType7
        }?.takeIf { it >= 0 }?.let {
            fragment.adapter?.notifyItemChanged(
                it,
                VideoSnippetType7Renderer.Payload.AutoPlayPayload()
            )
        }

        // Polling
        val pollingModel = fragment.viewModel?.errorState?.value as GenericListingPollingModel?
        pollingModel?.pollingTime?.let { time ->
            Handler(Looper.getMainLooper()).postDelayed({ fragment.viewModel?.onRetry() },
                TimeUnit.SECONDS.toMillis(time)
            )
        }
    }

    /**
     * Runs only while the fragment is added and its activity is alive. The network state must hold
     * PullToRefreshSnippetType1Data, or the call returns early.
     */
    override fun onVisibilityChanged(visibility: Boolean) {
        val hostActivity = fragment.takeIf { it.isAdded }?.activity
        if (hostActivity == null || (hostActivity.isFinishing or hostActivity.isDestroyed)) return

        val networkState = fragment.viewModel?.networkState?.value as PullToRefreshModel?
        networkState?.let {
            val pullToRefreshItem =
                it.data as? PullToRefreshSnippetType1Data ?: return

            // The flag is written into the shared data object before rebinding, so setData sees
            // the new value.
            pullToRefreshItem.isVisible = visibility
            val container = fragment.ptrViewLayout
            // getChildAt(0) returns null for an empty container, and the safe cast then skips
            // setData.
            if (container != null && container.childCount >= 0) {
                (fragment.ptrViewLayout?.getChildAt(0) as? PullToRefreshSnippetType1)
                    ?.setData(pullToRefreshItem)
            }
        }
    }
}
