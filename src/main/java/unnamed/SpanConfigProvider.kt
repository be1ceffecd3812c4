package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Gives the grid the rewards list's item at a position, so each item spans as it says.
 */
class SpanConfigProvider(private val fragment: ReferralScratchCardFragment) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? = fragment.adapter?.getItemAt(position)
}
