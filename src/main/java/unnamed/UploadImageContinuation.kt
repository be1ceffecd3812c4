/*
 * Uploads an image file and reacts to the view state that comes back. Idle posts a generic error
 * message to the view model's status live data. Loading acts only for an api_call_on_tap action
 * whose data is an ApiCallActionData with id update_step: it then tracks a selfie upload event and
 * launches updateStep with that action's post params.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.launch
import java.io.File

private suspend fun uploadImage(
    uploadUrl: String,
    fileObject: File,
    fileTag: String,
    docType: ActionItemData?,
    viewModel: DocumentProcessorViewModel,
    id: String,
    qualityType: String
) {
    val liveData = FileUploader(
        FileUploadData(
            uploadUrl = uploadUrl,
            file = fileObject,
            mediaType = MediaType.IMAGE,
            isOptional = false,
            fileTag = fileTag
        )
    ).startUpload()
    // Any other view state matches no branch, so nothing happens.
    when (liveData) {
        ViewState.Idle -> {
            viewModel.statusLiveData.postValue(
                Resource2.errorWithOptionalMessage(ResourceUtils.getString(R.string.something_went_wrong))
            )
        }
        ViewState.Loading -> {
            if (docType?.actionType == "api_call_on_tap") {
                val actionData = docType.actionData

                if (actionData is ApiCallActionData && actionData.id == "update_step") {
                    viewModel.renderer.trackEvent(AnalyticsEventType.SELFIE_UPLOAD_COMPETE, null)
                    fileObject.name
                    val postParams = actionData.postParams
                    // updateStep runs in a new coroutine in the view model scope, so uploadImage
                    // returns without waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.updateStep(id, qualityType, postParams)
                    }
                }
            }
        }
    }
}
