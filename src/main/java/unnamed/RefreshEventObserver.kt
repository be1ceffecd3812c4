/*
 * Refetches the referral scratch card through the fragment's view model, with its extra params,
 * when a matching refresh event arrives.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.RefreshRewardPageData

class RefreshEventObserver(val fragment: ReferralScratchCardFragment) : ValueReceiver<Event<*>> {
    override fun accept(value: Event<*>) {
        val event = value
        val screen = fragment
        val payload : Any? = event.data
        val pageData = payload as? RefreshPageData
        // Only the scratched-card page refetches, and it sends no post body.
        if (pageData?.page == "refresh_event_card_scratched") {
            screen.viewModel?.fetchScratchCard(null, screen.extraParams)
        }
        val rewardPayload : Any? = event.data
        // Reward refreshes refetch with their own post body.
        if (rewardPayload is RefreshRewardPageData) {
            val postBody = rewardPayload.postBody
            screen.viewModel?.fetchScratchCard(postBody, screen.extraParams)
        }
    }
}
