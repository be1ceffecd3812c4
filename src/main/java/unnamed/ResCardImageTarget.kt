/*
 * Glide target for a res card's background image. A loaded drawable is posted to the card and
 * shown with FIT_CENTER, a failed load hides the background view, and clearing leaves the view as
 * it is.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12

class ResCardImageTarget(val card: ZV2ResCardType12) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        /* no-op */
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        card.bgImage.visibility = View.GONE
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val drawable = resource
        // Posting defers the update to the card's UI thread queue, so it runs after the current
        // frame's work.
        card.post {
            card.bgImage.scaleType = ImageView.ScaleType.FIT_CENTER
            card.bgImage.setImageDrawable(drawable)
        }
    }
}
