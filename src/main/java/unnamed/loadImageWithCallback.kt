package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** Loads [imageData] into the image view and shows it; without an image url the view is gone. */
fun ImageView.loadImageWithCallback(imageData: ImageData?) {
    bindImageVisibility(imageData, null)
}
