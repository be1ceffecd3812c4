/*
 * Supplies decoration data for the referral scratch card list. Only the fill colour is given,
 * resolved from the adapter item's background colour. Every other value is null, and the item
 * hooks do nothing.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

class ReferralScratchCardColorProvider(val fragment: ReferralScratchCardFragment) : GradientItemDecoration.DecorationDataProvider{
    override fun getFillColor(itemPos: Int): Int? {
        val item =  fragment.adapter?.getItem(itemPos)

       // Null when the fragment has no context; an item that isn't a BackgroundColorProvider
       // passes a null colour to the resolver.
       return fragment.context?.resolveColorData(((item as? BackgroundColorProvider)?.bgColor))

    }

    override fun getInsetProvider(): GradientItemDecoration.InsetProvider?  = null
    override fun getLabelPosition(itemPos: Int): String? = null
    override fun getGradientData(itemPos: Int): BgColorAware? = null
    override fun getTopCornerRadius(itemPos: Int): Float? = null
    override fun getBottomCornerRadius(itemPos: Int): Float? = null
    override fun getLineColor(itemPos: Int): Int? = null
    override fun beginItem() {}
    override fun prepareItem() {}
    override fun prepareGradient() {}
    override fun finishItem() {}

}
