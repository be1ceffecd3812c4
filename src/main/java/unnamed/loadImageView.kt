package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** Loads the image of [data] into this view (see loadImageData). */
fun ImageView.loadImageView(data: ImageData?) {
    loadImageData(data)
}
