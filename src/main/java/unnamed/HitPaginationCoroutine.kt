/*
 * Suspends while the view model loads data for its page type, then passes that result to the view
 * model's response handler.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardVM

suspend fun hitPaginationData(viewModel: ReferralScratchCardVM) {
    val data = viewModel.loadDataForPageType()

    viewModel.handleResponse(
        data
    )

}
