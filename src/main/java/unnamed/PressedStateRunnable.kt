/*
 * Posted to mark a type 8 restaurant card as pressed when it runs.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8

class PressedStateRunnable(@JvmField val view: ZV2RestaurantCardType8) : Runnable {
    public override fun run() {
        val view: android.view.View = this.view
        view.setPressed(true)
    }
}
