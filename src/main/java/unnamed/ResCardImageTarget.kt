package unnamed

import android.graphics.drawable.Drawable
import android.view.View

import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12

class ResCardImageTarget(val card: ZV2ResCardType12) : i51() {
    override fun n(placeholder: Drawable?) {
        /* no-op */
    }

    /**
     * A failed load hides the background image completely instead of showing an error drawable.
     */
    override fun j(errorDrawable: Drawable?) {
        card.bgImage.visibility = View.GONE
    }

    override fun k(resource: Any, transition: ju6<*>?) {
        // The resource must be a Drawable; any other type throws ClassCastException.
        val drawable = resource as Drawable
        // Posted, so the image is applied on the card's UI thread later.
        card.post {
            card.bgImage.showImageOrHideWithZeroSize(drawable,ScalingUtilities.ScaleType.FIT_CENTER,null)
        }
    }
}
