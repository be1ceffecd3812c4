/*
 * Reports how far a video has been watched. The watchProgress request runs on the IO dispatcher
 * with type watch_progress, and the response is then handed to
 * ResponseHandler.handleResponseNoFallback. On success, non-null pageData is published as a
 * success Resource. The trailing lambda is empty, so nothing is done beyond the handler's own
 * path.
 */
package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseOnboardingViewModel.updateVideoProgress(
    progressKey: String,
    videoUrl: String?,
    currentScreenSessionId: String,
    videoPercentageCompleted: Int?
) {
    val result = withContext(Dispatchers.IO) {
        onboardingRepository.watchProgress(
            progressKey = progressKey,
            videoUrl = videoUrl ?: "",
            type = "watch_progress",
            videoPercentageCompleted = videoPercentageCompleted,
            currentScreenSessionId = currentScreenSessionId
        )
    }

    ResponseHandler.handleResponseNoFallback(
        viewModel = this@updateVideoProgress,
        response = result,
        successCallback = { data: CurrentStepResponseData ->
            if (data.pageData != null) {
                pageDataLiveData.value = Resource.success(data.pageData)
            }
        }) {

    }
}
