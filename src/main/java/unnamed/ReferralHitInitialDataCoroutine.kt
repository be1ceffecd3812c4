/*
 * Suspending loader for ReferralScratchCardVM: reports loading, stores pageToken and queryParams,
 * awaits loadDataForPageType, then hands the result to handleResponse.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDataWrapper
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardVM

suspend fun ReferralScratchCardVM.hitInitialData(pageToken: String, queryParams: Map<String, String>) {
    handleResponse(Resource.loading())
    this@hitInitialData.pageToken = pageToken
    this@hitInitialData.queryParams = queryParams

    // load data
    val response: Resource<ReferralScratchCardDataWrapper?> = loadDataForPageType()
    // The page_success event is sent only when the response carries scratch card data, and before
    // handleResponse sees it.
    response.data?.let { data ->
        data.scratchCardData?.let {
            TrackingEventSender.trackWithType(it, "page_success", null)
        }
    }
    handleResponse(response)

}
