package unnamed

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData

/** Shows [data] at [aspectRatio] over a background of [placeholderColor] (see loadImageData). */
fun ImageView.loadRoundedImage(data: ImageData?, aspectRatio: Float?, placeholderColor: ColorData?) {
    loadImageData(data, aspectRatio, context.resolveColorData(placeholderColor)?.let { ColorDrawable(it) })
}
