package unnamed

import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

/**
 * Runs once a fresh carousel card of ResCardCarouselType3Delegate has inflated: the card gets the
 * delegate's interaction and its image the 1.65 aspect ratio, as a card taken from the cache does.
 */
class ResCardType3ViewListener(
    val view: ZV2ResCardCarouselType3,
    val delegate: ResCardCarouselType3Delegate
) : () -> Unit {
    override fun invoke() {
        view.setHelperInteraction(delegate.interaction.get())
        view.findViewById<ZRoundedImageView>(R.id.image)?.setAspectRatio(1.65f)
    }
}
