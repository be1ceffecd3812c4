/*
 * Glide target that puts each loaded drawable into the snippet's image view. Its load-started and
 * load-cleared callbacks do nothing, so the image is left as it was in those states.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70

class ImageViewDrawableTarget(val type: ZV2ImageTextSnippetType70) : ImageTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val drawable = resource
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            type.currentData
        }
        type.image.setImageDrawable(drawable)
    }

    override fun onLoadCleared(drawable: Drawable?) {}

    override fun onLoadStarted(drawable: Drawable?) {}
}
