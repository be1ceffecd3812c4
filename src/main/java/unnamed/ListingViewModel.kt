/*
 * Backs a generic listing screen: the fields are LiveData events the screen observes, the
 * interface getters hand those fields out under GenericListingActions names that often differ from
 * the field names, handleActionItemClick turns a clicked action into one of those events or a
 * repository call, and lifecycle hooks are forwarded to the ScreenController repository. Three
 * values come straight from the repository's LiveData, two of them through Transformations.map, so
 * they update whenever the repository emits.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericlisting.data.DeleteIdProofActionData
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel

class ListingViewModel(
    @JvmField val repository: ScreenController
) : ViewModelBase(), GenericListingActions {
    @JvmField val progressItems = EventLiveData<List<UniversalItemData>>()
    @JvmField val headerData = EventLiveData<HeaderData>()
    @JvmField val buttonData = EventLiveData<ButtonData>()
    @JvmField val overlayData = EventLiveData<NitroOverlayData>()
    @JvmField val pullToRefreshData = EventLiveData<PullToRefreshModel>()
    @JvmField val pollingModel = EventLiveData<GenericListingPollingModel>()
    @JvmField val genericListingPageEvent =
        SingleLiveEvent<OpenGenericListingPageAction>()
    @JvmField val actionPairEvent = EventLiveData<Pair<String?, ActionItemData?>>()
    @JvmField val alertActionEvent = EventLiveData<NullableHolder<AlertActionData?>>()
    @JvmField val dismissEvent = SingleLiveEvent<Any?>()
    @JvmField val alertEvent = EventLiveData<NullableHolder<AlertData?>>()
    @JvmField val toastMessageEvent = SingleLiveEvent<Any?>()
    /**
     * The repository's subtitleText LiveData object itself, not a mapped one, so observers see its
     * values unchanged.
     */
    @JvmField val actionItemLiveData: LiveData<ActionItemData?> = repository.subtitleText
    @JvmField val blockerItemsData = EventLiveData<List<BlockerItemData>>()
    @JvmField val colorData = EventLiveData<ColorData>()
    /**
     * Each headerText value passes through apply on one GenericListingResultHandler built at
     * construction; the cast throws ClassCastException during construction if map returns anything
     * but a LiveDataHolder.
     */
    @JvmField val headerTextLiveData: LiveDataHolder<*> = Transformations.map(
        repository.headerText,
        GenericListingResultHandler(this)::apply
    ) as LiveDataHolder<*>
    /**
     * Identity map: the same values as footerText, in a separate LiveData.
     */
    @JvmField val footerTextLiveData: LiveDataHolder<*> =
        Transformations.map(repository.footerText) { it } as LiveDataHolder<*>

    /**
     * Set from outside; snippetItems returns it as is, null until assigned.
     */
    @JvmField var snippets: List<SnippetResponseData>? = null

    /**
     * These getters only forward to fields, so go by the target: errorState yields pollingModel
     * and loadingState yields alertEvent, for example.
     */
    override val progressState: EventLiveData<List<UniversalItemData>>
        get() = progressItems

    override val emptyState: EventLiveData<ButtonData>
        get() = buttonData

    override val errorState: EventLiveData<GenericListingPollingModel>
        get() = pollingModel

    override val headerState: EventLiveData<HeaderData>
        get() = headerData

    override val contentState: EventLiveData<NitroOverlayData>
        get() = overlayData

    override val networkState: EventLiveData<PullToRefreshModel>
        get() = pullToRefreshData

    override val paginationState: EventLiveData<Pair<String?, ActionItemData?>>
        get() = actionPairEvent

    override val footerState: EventLiveData<ColorData>
        get() = colorData

    override val refreshState: EventLiveData<NullableHolder<AlertActionData?>>
        get() = alertActionEvent

    override val scrollPositionEvent: SingleLiveEvent<Any?>
        get() = dismissEvent

    override val loadingState: EventLiveData<NullableHolder<AlertData?>>
        get() = alertEvent

    override val navigationEvent: SingleLiveEvent<Any?>
        get() = toastMessageEvent

    override val openListingPageEvent: SingleLiveEvent<OpenGenericListingPageAction>
        get() = genericListingPageEvent

    override val liveActionItem: LiveData<ActionItemData?>
        get() = actionItemLiveData

    override val toastEvent: LiveDataHolder<*>
        get() = headerTextLiveData

    /**
     * The pair holds id first, then data, the reverse of the parameter order.
     */
    override fun onActionResult(data: ActionItemData?, id: String?) {
        actionPairEvent.setValue(Pair(id, data))
    }

    override val trackingEvent: LiveDataHolder<*>
        get() = footerTextLiveData

    /**
     * Null until set; autoRefreshEnabled passes it through, so callers must treat null as a third
     * state.
     */
    @JvmField var pendingFlag: Boolean? = null

    override val autoRefreshEnabled: Boolean?
        get() = pendingFlag

    override val snippetItems: List<SnippetResponseData>?
        get() = snippets

    override val blockerItems: EventLiveData<List<BlockerItemData>>
        get() = blockerItemsData

    /**
     * Checks run in this order and the first match returns true; a dismiss_page action type wins
     * over any actionData type, and null data or an unmatched type returns false.
     */
    override fun handleActionItemClick(data: ActionItemData?): Boolean {
        if (data?.actionType == "dismiss_page") {
            // The dismiss event carries true wrapped in NullableHolder.
            dismissEvent.setValue(NullableHolder<Boolean>(true))
            return true
        }
        if (data?.actionData is OpenGenericListingPageAction) {
            genericListingPageEvent.setValue(data.actionData as OpenGenericListingPageAction)
            return true
        }
        if (data?.actionData is AlertActionData) {
            alertActionEvent.setValue(NullableHolder(data.actionData as AlertActionData))
            return true
        }

        if (data?.actionData is DeleteIdProofActionData) {
            // Only postBackParams reaches the repository, and it may be null.
            repository.onMessage((data.actionData as? DeleteIdProofActionData)?.postBackParams)
            return true
        }

        if (data?.actionData is AlertData) {
            alertEvent.postValue(NullableHolder(data.actionData as? AlertData))
            return true
        }

        if (data?.actionData is ToastActionData) {
            // The toast event carries only the title's text, which may be null.
            toastMessageEvent.postValue(
                NullableHolder<String?>((data.actionData as? ToastActionData)?.title?.text)
            )
            return true
        }
        return false
    }

    /**
     * Clearing this ViewModel calls repository.onStart.
     */
    override fun onCleared() {
        repository.onStart()
    }

    /**
     * The commons tag that the fragment hands on at view creation; the listing is loaded by
     * clearPendingAction, so nothing more is done here.
     */
    override fun onMessage(message: String) {}

    override fun onRetry() {
        repository.onRetry()
    }

    /**
     * Refresh requests are ignored; only onRetry reaches the repository.
     */
    override fun onRefresh() {}
    override fun clearPendingAction() {
        repository.onClose()
    }

    /**
     * Builds ListingViewModel from a GenericListingDataSource, stored as a ScreenController.
     */
    class ListingViewModelFactory(genericListingRepo: GenericListingDataSource) :
        ViewModelProvider.NewInstanceFactory() {

        @JvmField
        val repository: ScreenController = genericListingRepo

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel2> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return if (modelClass.isAssignableFrom(ListingViewModel::class.java)) {
                ListingViewModel(
                    repository
                ) as T
            } else {
                throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }
}
