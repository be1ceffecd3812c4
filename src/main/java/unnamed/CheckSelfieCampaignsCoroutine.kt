/*
 * Posts a loading state, then passes Dispatchers.IO and a SelfieConfigNetworkCall to v60.l.
 * ResponseHandler receives the result and posts either success with the ClickSelfieConfig or a
 * generic error to the same live data.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import kotlinx.coroutines.Dispatchers

suspend fun checkSelfieCampaigns(selfieViewModel: SelfieViewModel) {
    // Loading is posted before the suspending call, so observers see it ahead of the outcome.
    selfieViewModel.resourceLiveData.i(Resource.loading())

    val apiViewModel = selfieViewModel.apiViewModel
    val selfieConfigResult = v60.l(
        Dispatchers.IO,
        SelfieConfigNetworkCall(false, apiViewModel, null, apiViewModel),
    )
    ResponseHandler.handleResponseNoFallback(
        baseApiViewModel = selfieViewModel,
        apiResponse      = selfieConfigResult,
        onSuccess        = { configSelfieDetails: ClickSelfieConfig ->
            selfieViewModel.resourceLiveData.i(Resource.success(configSelfieDetails))
        },
        onError = {
            selfieViewModel.resourceLiveData.i(Resource.errorWithOptionalMessage())
        }
    )
}
