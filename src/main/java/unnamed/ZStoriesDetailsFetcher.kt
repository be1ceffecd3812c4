/*
 * Fetches story details and publishes them. The call suspends until makeApiCall returns, and its
 * result is cast unchecked to Resource2<ZStoriesResponseData>. Posting then happens in a separate
 * main-thread launch.
 */
package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineOwner.getZStoryDetails(
    storyTrayDataType: String?,
    dataId: String,
    queryParams: Map<String, Any>?,
    errorData: ApiCallActionData?
) {
    @Suppress("UNCHECKED_CAST")
    val storiesResponseData = iZStoryDataFetcher.makeApiCall(
            commonsKitTag,
            dataId,
            queryParams,
            errorData
    ) as Resource2<ZStoriesResponseData>

    // The launch is not awaited, so the function returns before posting. A null scope means
    // nothing is posted.
    scope?.launch(Dispatchers.Main) {
        storiesLiveData.postValue(storiesResponseData)
    }

}
