package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A target of a fixed width and height with no view, for preloading: the loaded resource stays in
 * Glide's caches and the request's listener hears the outcome.
 */
class ImageSizeTarget<R : Any>(width: Int, height: Int) : CustomTarget<R>(width, height) {

    override fun onResourceReady(resource: R, transition: Transition<in R>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
