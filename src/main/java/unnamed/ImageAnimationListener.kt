package unnamed

import android.view.View
import android.view.animation.Animation

/**
 * The scale-in of one image of a rotating snippet: the image shows when the animation starts, and
 * when it ends the snippet (held weakly by [holder]) posts the next image.
 */
class ImageAnimationListener(private val holder: WeakCallbackHolder, private val image: View) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        image.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        holder.callbackRef?.get()?.postDelayedUpdate()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
