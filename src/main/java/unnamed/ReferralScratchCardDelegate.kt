/*
 * The footer shows only while the view model has more pages, and a null view model hides it.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment

class ReferralScratchCardDelegate(val fragment: ReferralScratchCardFragment) : DefaultFooterProvider() {
    override fun isFooterVisible(): Boolean {
        return fragment.viewModel?.hasMorePages ?: false
    }
}
