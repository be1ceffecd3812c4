/*
 * Runs one upload attempt for a selfie worker and sets the worker's outcome from the returned
 * ViewState. A Loading state logs an analytics event, submits a callback body built from the
 * worker's file name and configs, then sets a success result. An Idle state either retries or
 * gives up with success. Any other state leaves the result unset.
 */
package unnamed

import androidx.work.ListenableWorker
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import com.zomato.driver.zriderselfie.upload.SelfieUploadWorker

class StartFileUploadContinuation(private val uploadRequest: FileUploadData, private val worker: SelfieUploadWorker) {
    suspend operator fun invoke() {
        val uploadState = FileUploader(uploadRequest).startUpload()
        if (uploadState == ViewState.Loading) {
            worker.workerLoggerLazy.value.trackEvent(
                AnalyticsEventType.CALLBACK_SELFIE_API_CALL,
                null
            )
            // A missing file name, title or subtitle becomes an empty string, while the remaining
            // fields stay nullable.
            val body = SelfieCallbackRequestBody(
                worker.fileName.orEmpty(),
                worker.selfieConfig?.title.orEmpty(),
                worker.selfieConfig?.subtitle.orEmpty(),
                true,
                worker.previewConfig?.selfieTimeStamp,
                worker.selfieConfig?.buttonText,
                worker.selfieConfig?.errorMessage,
                worker.previewConfig?.attempts,
                worker.previewConfig?.sendImageForVerification,
                worker.previewConfig?.mlConfidence,
                worker.previewConfig?.mlPredicationCategory,
                worker.previewConfig?.mlInfo,
                worker.previewConfig?.groomingScore,
                worker.selfieConfig?.helpText,
                worker.previewConfig?.metaData
            )
            worker.uploadManager.submitCallback(body, false)
            worker.resultHolder.set(ListenableWorker.Result.success())
        } else if (uploadState == ViewState.Idle)
            // Once attemptCount exceeds 3, the worker records success without sending a callback;
            // otherwise the count rises by one before retryUpload, so the limit is checked against
            // the count from earlier attempts.
            if (worker.attemptCount > 3) {
                worker.resultHolder.set(ListenableWorker.Result.success())
            } else {
                worker.attemptCount += 1
                worker.retryUpload()
            }

    }
}
