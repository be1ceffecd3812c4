/*
 * Handles a failed selfie upload by logging an update-step failure event with the error's message.
 * It then posts an error resource carrying the generic something-went-wrong text to the view
 * model's status.
 */
package unnamed

import unnamed.Resource.ResourceFactory

class ImageUploadFailureHandler(val viewModel: RotationViewModel): Function1<Failure, Unit> {
    override fun invoke(error: Failure) {
        viewModel.renderer.trackEvent(AnalyticsEventType.UPDATE_STEP_FAILED, hashMapOf(
            "event_type" to "selfie_updated",
            "event_value" to error.errorMessage
            ))
        viewModel.statusLiveData.postValue(ResourceFactory.errorWithOptionalMessage(ResourceUtils.getString(com.calvizo.storeob.R.string.something_went_wrong), 2))
    }
}
