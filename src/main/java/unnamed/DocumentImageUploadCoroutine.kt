/*
 * Suspend block that sends the selfie URL for a document type through the view model's repository.
 * It then hands the response to the shared handler with the image-upload success and failure
 * handlers, which both report back to the same view model.
 */
package unnamed

import com.zomato.driver.core.presignedurl.SelfieUploadPayloadData
import kotlinx.coroutines.CoroutineScope

class DocumentImageUploadCoroutine(
    val viewModel: RotationViewModel,
    val apiKeyUpload: String,
    val documentType: String,
    val selfieUrl: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repo.uploadSelfie(apiKeyUpload, documentType, SelfieUploadPayloadData(selfieUrl ?: ""))
        ResponseHandler.handleResponseNoFallback(viewModel, response, ImageUploadSuccessHandler(viewModel), ImageUploadFailureHandler(viewModel))
    }
}
