package unnamed

import com.zomato.ui.atomiclib.data.SimpleImageDimension

/** True for a dimension with a positive viewport width and height; false for none. */
fun SimpleImageDimension?.isViewportValid(): Boolean =
    this != null && viewportWidth > 0 && viewportHeight > 0
