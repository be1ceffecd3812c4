package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData

/** A placeholder of the colour [color], or of the default grey when it names none. */
fun ImageView.createPlaceholderDefault(color: ColorData?): Drawable =
    ColorDrawable(context.resolveColorData(color) ?: ColorUtils.getColor(context, R.color.sushi_grey_200))

fun createPlaceholderDefault(color: ColorData?, view: ImageView): Drawable = view.createPlaceholderDefault(color)
