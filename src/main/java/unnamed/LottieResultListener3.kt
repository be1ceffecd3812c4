/*
 * Fallback used when a Lottie listener reports a Throwable: it hides the view holder's animation
 * view and binds the static image instead, passing along the stored visibility flag unchanged.
 */
package unnamed

import android.view.View

import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12

class LottieResultListener3(
    val viewHolder: ZImageTextSnippetType12.ViewHolder,
    val imageData: ImageData,
    val visibleFlag: Boolean?
) : LottieListener<Throwable> {
    override fun onResult(e: Throwable?) {
        viewHolder.animationView?.visibility = View.GONE
        viewHolder.bindImage(visibleFlag, imageData)
    }
}
