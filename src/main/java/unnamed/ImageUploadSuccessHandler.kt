/*
 * Handles a successful selfie upload by posting a success resource to the view model's status. It
 * then logs the update event both to the renderer and to the deep-link communicator with an empty
 * bundle.
 */
package unnamed

import android.os.Bundle
import com.zomato.driver.network.data.GeneralResponse

class ImageUploadSuccessHandler(val viewModel: RotationViewModel): Function1<GeneralResponse, Unit> {
    override fun invoke(data: GeneralResponse) {
        viewModel.statusLiveData.postValue(Resource.ResourceFactory.success(true))
        viewModel.renderer.trackEvent(AnalyticsEventType.UPDATE_STEP_SUCCESS, hashMapOf("event_type" to "selfie_updated"))
        CoreKitDeepLinkHandler.communicator.trackEvent(Bundle(), "selfie_updated")
    }
}
