/*
 * Contract for a generic bottom sheet's view model. It holds the sheet data and exposes one event
 * stream for each visual part or state, which a host observes to update title, footer, buttons,
 * loading, errors and dismissal.
 */
package unnamed

import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

interface GenericBottomSheetContract : SnippetInteraction3, MessageListener {

    var sheetData: GenericBottomSheetData?

    fun getTitleLiveData(): EventLiveData<*>
    fun getSubtitleLiveData(): EventLiveData<*>
    fun getFooterLiveData(): EventLiveData<*>
    fun getButtonLiveData(): EventLiveData<*>
    fun getImageLiveData(): EventLiveData<*>
    fun getLoadingLiveData(): EventLiveData<*>
    fun getErrorLiveData(): EventLiveData<*>
    fun getDismissLiveData(): EventLiveData<*>
    /**
     * Only the header stream is typed; the others are star-projected, so observers must cast their
     * values.
     */
    fun getHeaderLiveData(): EventLiveData<GenericBottomSheetData.Header>
    fun getVisibilityLiveData(): EventLiveData<*>
    fun getStateLiveData(): EventLiveData<*>
    fun getActionLiveData(): EventLiveData<*>
    fun getEventStream(): SingleLiveEvent<*>
    /**
     * Nullable, so callers need a default when no value is set.
     */
    fun getIsExpanded(): Boolean?
    fun getIsDismissible(): Boolean?
}
