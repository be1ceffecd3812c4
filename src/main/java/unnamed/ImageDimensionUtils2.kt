package unnamed

import android.content.Context
import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface

/**
 * Sizes for images: a view's width or height in pixels, and the viewport of an image that takes
 * the screen width shared by [itemsPerScreen] items, its height set by the aspect ratio
 * (width / height).
 */
object ImageDimensionUtils2 {

    @JvmStatic
    fun setWidth(view: View?, width: Int) = setViewWidth(view, width)

    @JvmStatic
    fun setImageHeight(view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun createImageDimension(context: Context, itemsPerScreen: Float, aspectRatio: Float): DimensionInterface {
        val width = (getScreenWidthPixels(context) / itemsPerScreen).toInt()
        return ViewportDimension((width / aspectRatio).toInt(), width)
    }

    @JvmStatic
    fun createDimensionInterface(context: Context, itemsPerScreen: Float, aspectRatio: Float): DimensionInterface =
        createImageDimension(context, itemsPerScreen, aspectRatio)
}
