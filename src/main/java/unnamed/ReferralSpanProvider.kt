/*
 * Lets the span-configured grid layout manager look up the item at a position in the referral
 * fragment's adapter. It returns null while the adapter is not set.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ReferralSpanProvider(val referralScratchCardFragment: ReferralScratchCardFragment) :
  SpanLayoutConfigGridLayoutManager.SpanProvider {
  override fun getItem(position: Int): Any? {
    return referralScratchCardFragment.adapter?.getItem(position)
  }
}
