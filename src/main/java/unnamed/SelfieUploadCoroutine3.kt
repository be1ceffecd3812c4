/*
 * Uploads a selfie file and acts on the view state that comes back. A Loading state builds a
 * callback request from the fragment's selfie and preview configs and submits it through the view
 * model, passing false when the verified flag is null. An Idle state counts an attempt and then
 * either logs an upload error or calls submitOrRetry. Any other state does nothing.
 */
package unnamed

import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

suspend fun SelfiePreviewFragment.uploadSelfieFile(request: FileUploadData, imagePath: String) {
    val viewState = FileUploader(request).startUpload()
    if (viewState == ViewState.Loading) {
        val requestBody = SelfieCallbackRequestBody(
            fileName = imagePath,
            selfieType = selfieConfig?.stateType,
            isCameraSupported = true,
            snapPoint = selfieConfig?.buttonText,
            sendImageForVerification = previewConfig?.sendImageForVerification,
            mlConfidence = previewConfig?.mlConfidence,
            mlPredicationCategory = previewConfig?.mlPredicationCategory,
            mlInfo = previewConfig?.mlInfo,
            selfieRetakeCount = previewConfig?.attempts,
            snapTimeStamp = previewConfig?.selfieTimeStamp,
            selfieReason = selfieConfig?.helpText,
            metaData = previewConfig?.metaData,
            tripId = selfieConfig?.title
        )

        viewModel.submitCallback(requestBody, selfieConfig?.verified ?: false)
    } else if (viewState == ViewState.Idle) {
        uploadAttempts += 1
        // The counter is raised first, so this check includes the current attempt. At a count of 3
        // a retry is still allowed, and at 4 the error is logged.
        if (!canRetryUpload()) {
            val properties = EventProperties(EventProperties.SelfieProperties(failureReason = selfieConfig?.errorMessage))
            logger.trackEvent(AnalyticsEventType.PHOTO_UPLOAD_ERROR, MapUtils.of("properties" to properties))
        } else submitOrRetry()
    }
}

/** Whether another attempt may follow: submitOrRetry reports the failure once three attempts are made. */
private fun SelfiePreviewFragment.canRetryUpload() = uploadAttempts <= 3
