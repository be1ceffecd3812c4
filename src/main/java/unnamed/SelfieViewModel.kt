package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zomato.driver.core.presignedurl.PresignUrlData
import com.zomato.driver.core.presignedurl.PresignUrlResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.data.ClickSelfieConfigData
import com.zomato.driver.zriderselfie.data.response.SelfieProcessingData
import com.zomato.driver.zriderselfie.data.HomePageRequest
import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the selfie upload: asks the selfie service for a presigned upload URL for the
 * rider's selfie file and holds the answer, for the preview screen (previewData) and for the upload
 * worker (uploadState, whose receivers observe it without a lifecycle).
 */
class SelfieViewModel(val apiViewModel: ApiViewModel, val monitorRepo: MonitorRepo) : ResponseHandler() {

    val uploadState = UploadState()

    /** The presigned-URL answers, as the preview screen observes them. */
    val previewData: MutableLiveData<Resource<PreSignUrlResponse>>
        get() = uploadState

    /** The upload worker's file: its upload URL is asked for at once. */
    fun setFileName(fileName: String) {
        requestUploadUrl(fileName)
    }

    /**
     * Loading first, then the presigned URL for fileName, or an error with the service's message.
     * Values are posted, as the worker calls this off the main thread.
     */
    fun requestUploadUrl(fileName: String) {
        uploadState.postValue(Resource.loading())
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                SelfiePreSignUrlContinuation(false, apiViewModel, apiViewModel, fileName, CONTENT_TYPE, null).invoke()
            }
            val response = (result as? Result.Success<*>)?.data as? PreSignUrlResponse
            if (response != null) {
                uploadState.postValue(Resource.success(response))
            } else {
                uploadState.postValue(Resource.error((result as? Result.Error)?.failure?.errorMessage.orDefaultMessage()))
            }
        }
    }

    /** The network side of the selfie service (config, presigned URLs, callbacks, skip). */
    val repository: ApiViewModel
        get() = apiViewModel

    /** The rider's selfie config (the rider_selfie route), as SelfieHomeActivity observes it. */
    val clickSelfieConfigData = MutableLiveData<Resource<ClickSelfieConfigData>>()

    /** Loading first, then the rider's selfie config, or an error with the service's message. */
    fun loadSelfieConfig(userId: String?, tagId: String?) {
        clickSelfieConfigData.value = Resource.loading()
        viewModelScope.launch { fetchClickSelfieConfig(userId, tagId) }
    }

    /** The presigned URL of the onboarding selfie step, for a verified selfie (the preview screen). */
    val stateData = MutableLiveData<Resource<PresignUrlData>>()

    /**
     * Loading first, then the presigned URL of the rider's form's selfie step, or an error with the
     * service's message.
     */
    suspend fun fetchPresignUrl() {
        stateData.postValue(Resource.loading())
        val result = withContext(Dispatchers.IO) {
            monitorRepo.getPresignedUrl(CoreKitDeepLinkHandler.communicator.getFormId(), SELFIE_STEP_ID)
        }
        val data = ((result as? Result.Success<*>)?.data as? PresignUrlResponse)?.data
        if (data != null) {
            stateData.postValue(Resource.success(data))
        } else {
            stateData.postValue(Resource.error((result as? Result.Error)?.failure?.errorMessage.orDefaultMessage()))
        }
    }

    /** Tells the selfie service whether the rider skipped the current order's selfie (the skip API). */
    fun setSkippedForCurrentOrder(skipped: Boolean) {
        viewModelScope.launch { SkipOrderSelfieCoroutine(this@SelfieViewModel, skipped)() }
    }

    /** The processing status of an uploaded selfie (fetchProcessingStatus). */
    val statusLiveData = MutableLiveData<Resource<SelfieProcessingData?>>()

    /** The answers of the skip API (loading, then the service's answer or an error). */
    val orderSelfieSkipLiveData = MutableLiveData<Resource<GeneralResponse>>()

    /** Posts the device home page request (the notification flow); its answer is not used. */
    fun hitDeviceHomePageApi(request: HomePageRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { apiViewModel.api.hitDeviceHomePage(request) }
        }
    }

    /** The answers of the upload callback (loading, then the service's answer or an error). */
    val resultLiveData = MutableLiveData<Resource<GeneralResponse>>()

    /** Reports the uploaded selfie (body) to the selfie service; isRetake marks a retaken selfie. */
    fun submitCallback(body: SelfieCallbackRequestBody, isRetake: Boolean) {
        viewModelScope.launch {
            UploadSelfieCallbackCoroutine(this@SelfieViewModel, isRetake, body).invoke(this)
        }
    }

    /** LiveData that receivers (ValueReceiver) observe forever, until they unregister. */
    class UploadState : MutableLiveData<Resource<PreSignUrlResponse>>() {
        private val observers = HashMap<ValueReceiver<Any?>, Observer<Resource<PreSignUrlResponse>>>()

        fun register(receiver: ValueReceiver<Any?>) {
            val observer = Observer<Resource<PreSignUrlResponse>> { receiver.accept(it) }
            observers[receiver] = observer
            observeForever(observer)
        }

        fun unregister(receiver: ValueReceiver<Any?>) {
            observers.remove(receiver)?.let { removeObserver(it) }
        }
    }

    companion object {
        const val CONTENT_TYPE = "image/jpeg"
        /** The onboarding form's selfie step (OBSelfieV2Fragment's page). */
        const val SELFIE_STEP_ID = "selfie_v2"
    }
}
