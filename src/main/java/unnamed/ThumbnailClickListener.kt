package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3

/**
 * The click listener of ZV2ResCardType3's top-right button (kind 7, the only kind any view sets):
 * the card's button data goes to its interaction when that handles restaurant-card buttons.
 */
class ThumbnailClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val card = target as ZV2ResCardType3
        (card.restaurantInteraction as? ZV2ResCardType3.ResCardInteraction)?.onButtonAction(card.currentData?.button)
    }
}
