package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70

class ImageViewDrawableTarget(val type: ZV2ImageTextSnippetType70) : ImageTarget() {
    override fun onResourceReady(resource: Any, transition: Transition?) {
        // The resource must be a Drawable, otherwise this throws ClassCastException.
        val drawable = resource as Drawable
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            type.getCurrentData()
        }
        // The drawable is set whether or not it is bitmap-backed.
        type.image.setImageDrawable(drawable)
    }

    override fun onLoadCleared(drawable: Drawable?) {}

    override fun onLoadStarted(drawable: Drawable?) {}
}
