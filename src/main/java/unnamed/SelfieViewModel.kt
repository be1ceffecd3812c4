package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zomato.driver.network.data.GeneralResponse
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
    }
}
