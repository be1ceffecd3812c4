/*
 * Holds a generic form page's state for the UI as live-data streams for overlays, snackbars, the
 * loader background, selected filters and the form response, plus a mutable map of field values.
 * fetchFormData drives a load. It cancels any still-active earlier fetch, posts a page overlay,
 * then launches a new job in a scope built from this model's coroutine context and keeps that job
 * in fetchJob, so the next call can cancel it. The nested factory hands the repository to the
 * model when ViewModelProvider creates it.
 */
package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData.SnackBarData as SnackbarData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.ColorData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CoroutineContextHolder
import unnamed.CoroutineExceptionHandler
import unnamed.Dispatchers
import unnamed.EventLiveData
import unnamed.Failures
import unnamed.GenericFormRepository
import unnamed.SingleLiveEvent

class BaseGenericFormViewModel (private val repo: GenericFormRepository) : ViewModel(),
    CoroutineContextHolder {

    private val pageState: SingleLiveEvent<GenericFormPageState?> = SingleLiveEvent()

    val pageOverlayData: SingleLiveEvent<NitroOverlayData> = SingleLiveEvent()
    /**
     * Typed as EventLiveData but holds a SingleLiveEvent instance, so observers see only the wider
     * EventLiveData type.
     */
    val filterSelectedData: EventLiveData<FetchSnippetsListRequest?> = SingleLiveEvent()
    val snackbar: EventLiveData<SnackbarData> = SingleLiveEvent()
    val genericFormLoaderBg: EventLiveData<ColorData> = EventLiveData()
    val overlayData: EventLiveData<NitroOverlayData> = EventLiveData()

    /** The form page's response; its bottom button is the form's update button. */
    val formResponse: MutableLiveData<GenericFormResponse?> = MutableLiveData()

    private var fetchJob: Job? = null
    /**
     * Added to the fetch job's context under the CoroutineExceptionHandler key. handleException
     * passes on neither the context nor the throwable and only calls Failures.fail().
     */
    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Failures.fail()
            }
        }
    private val pendingRequests = linkedMapOf<String, FetchSnippetsListRequest>()
    private var params : Map<String, String> = LinkedHashMap()

    /**
     * The form's current field values by field id, which the activity sends as the post body of
     * the form's API action.
     */
    val fieldValues: MutableMap<String?, String?> = LinkedHashMap()

    /**
     * Built from viewModelScope's context, so it carries that scope's Job, which means jobs
     * launched from it in fetchFormData are children of viewModelScope and end with it.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
    }

    fun fetchFormData() {
        // A previous job is cancelled, when it is still active, before fetchJob is replaced by the
        // new one.
        fetchJob?.run {
            if (isActive) {
                cancel(null)
            }
        }

        // The overlay is posted on every call before the launch, including right after an earlier
        // fetch was cancelled.
        pageOverlayData.postValue(NitroOverlayData().apply {
            overlayType = 2
            overlayAction = 5
            visibility = 1
        })

        // Elements passed to launch are added on top of coroutineContext, so they override any
        // matching elements (same key) inherited from it.
        fetchJob = CoroutineScope(coroutineContext).launch(Dispatchers.IO + exceptionHandler) {
            Failures.fail()
        }
    }
    class GenericFormStorePageViewModelFactory(private val repo: GenericFormRepository) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass, so each create call builds a new BaseGenericFormViewModel with this
         * factory's repository and casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BaseGenericFormViewModel(
                repo
            ) as T
    }
}
