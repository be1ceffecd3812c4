package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.core.presignedurl.PresignUrlResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding selfie upload of one step: asks for the step's presigned URL, PUTs each file to
 * it, then PATCHes the step; the outcome ends in the view model's statusLiveData.
 */
class UploadImageCoroutine(
    private val files: List<File>,
    private val viewModel: RotationViewModel,
    private val fileTag: String,
    private val formId: String,
    private val stepId: String,
    private val selfieUrl: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val presign = viewModel.repo.getPresignedUrl(formId, stepId)
        val uploadUrl = ((presign as? Result.Success)?.data as? PresignUrlResponse)?.data?.url
        if (uploadUrl.isNullOrEmpty()) {
            fail()
            return
        }
        for (file in files) {
            val state = FileUploader(FileUploadData(uploadUrl, file, MediaType.IMAGE, false, fileTag)).startUpload()
            // FileUploader answers Loading once the file is stored, Idle when it could not be.
            if (state != ViewState.Loading) {
                fail()
                return
            }
        }
        DocumentImageUploadCoroutine(viewModel, formId, stepId, selfieUrl).invoke(scope)
    }

    private fun fail() {
        viewModel.statusLiveData.postValue(
            Resource.errorWithOptionalMessage(ResourceUtils.getString(R.string.something_went_wrong), 2)
        )
    }
}
