/*
 * Makes the card's title visible (0 is View.VISIBLE), then starts its show animation.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.ZV2RestaurantCardType9

public class RestaurantCardRevealRunnable(public val card: ZV2RestaurantCardType9) : Runnable {
    public override fun run() {
        card.titleView.setVisibility(0);
        card.showAnimation.start();
    }

}
