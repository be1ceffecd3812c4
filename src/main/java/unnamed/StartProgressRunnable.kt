package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.ZV2RestaurantCardType9

/**
 * Starts the card's animator when run.
 */
class StartProgressRunnable(private val card: ZV2RestaurantCardType9) : Runnable {
    /**
     * Keeps a strong reference to the card while the runnable is held.
     */
    override fun run() {
        card.slideAnimation.start()
    }
}
