/*
 * Starts a file upload and reacts to the view state it returns. On ViewState.Loading it submits a
 * selfie callback for the uploaded image URL and tracks selfie_upload_success. On ViewState.Idle
 * it shows a generic error message and tracks selfie_upload_failed. Any other state does nothing.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetUploadSuspendLambda(
    private val uploadRequest: FileUploadData,
    private val fragment: QrAssetFragment,
    private val imageUrl: String
) {
    suspend operator fun invoke() {
        // startUpload suspends, so invoke must run inside a coroutine; the when branches on the
        // single state it returns.
        when(FileUploader(uploadRequest).startUpload()) {
            ViewState.Loading -> {
                // Config data is nullable, so the title may be sent as null. The timestamp is epoch
                // milliseconds as a string.
                val selfieCallbackRequestBody = SelfieCallbackRequestBody(
                    fileName = imageUrl,
                    selfieReason = fragment.configData?.title,
                    sendImageForVerification = true,
                    snapTimeStamp = System.currentTimeMillis().toString()
                )

                // The callback is submitted before the success event is tracked.
                fragment.sharedViewModel.submitCallback(selfieCallbackRequestBody, true)
                fragment.tracker.trackEvent(QrAssetEvents.selfie_upload_success, null)
            }

            ViewState.Idle -> {
                fragment.showErrorMessage(ResourceUtils.getString(R.string.something_went_wrong_generic))
                fragment.tracker.trackEvent(QrAssetEvents.selfie_upload_failed, null)
            }

            else -> {

            }
        }
    }
}
