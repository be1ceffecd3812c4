/*
 * When invoked, it ignores its Int argument and adds a fresh ScratchCardScrollListener to the
 * fragment's contentRecyclerView, so every call stacks one more listener.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment

class ReferralCardsRefresher(val fragment: ReferralScratchCardFragment) : (Int) -> Unit {

    override fun invoke(p1: Int) {

        fragment.apply { contentRecyclerView.addOnScrollListener(ScratchCardScrollListener(this)) }
    }
}
