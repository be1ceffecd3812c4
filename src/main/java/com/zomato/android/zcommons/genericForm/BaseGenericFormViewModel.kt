package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.ColorData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineContextHolder
import unnamed.CoroutineExceptionHandler
import unnamed.Dispatchers
import unnamed.EntryRegistry
import unnamed.EventLiveData
import unnamed.Failures
import unnamed.GenericFormRepository
import unnamed.Job
import unnamed.SingleLiveEvent
import unnamed.ViewModelScopes
import unnamed.launch

/**
 * Implementing CoroutineContextHolder lets launch here use the coroutineContext defined below.
 */
class BaseGenericFormViewModel (private val repo: GenericFormRepository) : ViewModel(),
    CoroutineContextHolder {

    private val pageState: SingleLiveEvent<GenericFormPageState?> = SingleLiveEvent()

    val pageOverlayData: SingleLiveEvent<NitroOverlayData> = SingleLiveEvent()
    val filterSelectedData: EventLiveData<FetchSnippetsListRequest?> = SingleLiveEvent()
    val snackbar: EventLiveData<SnackbarData> = SingleLiveEvent()
    val genericFormLoaderBg: EventLiveData<ColorData> = EventLiveData()
    val overlayData: EventLiveData<NitroOverlayData> = EventLiveData()

    private var fetchJob: Job? = null
    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Failures.fail()
            }
        }
    /**
     * Insertion-ordered: pending requests keep the order they were first added, and a repeated key
     * replaces the value in place.
     */
    private val pendingRequests = linkedMapOf<String, FetchSnippetsListRequest>()
    private var params : Map<String, String> = LinkedHashMap()

    /**
     * The dispatcher is added after the scope context, so it replaces any dispatcher that context
     * already carries.
     */
    override val coroutineContext: CoroutineContext =
        ViewModelScopes.scopeOf(this).coroutineContext + Dispatchers.a

    override fun onCleared() {
        super.onCleared()
    }

    fun fetchFormData() {
        // A previous job is cancelled, when g() is true, before fetchJob is replaced by the new
        // one.
        fetchJob?.run {
            if (g()) {
                cancel(null)
            }
        }

        // Posted before launching, so the overlay is set even if the job fails at once.
        pageOverlayData.postValue(NitroOverlayData().apply {
            overlayType = 2
            overlayAction = 5
            visibility = 1
        })

        fetchJob = launch(Dispatchers.b + exceptionHandler) {
            val entries = EntryRegistry.entries
            Failures.fail()
        }
    }
    /**
     * Passes repo to the constructor, which the no-argument factory cannot do; the unchecked cast
     * assumes modelClass is BaseGenericFormViewModel.
     */
    class GenericFormStorePageViewModelFactory(private val repo: GenericFormRepository) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BaseGenericFormViewModel(
                repo
            ) as T
    }
}
