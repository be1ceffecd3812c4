package unnamed

import android.content.Context
import com.calvizo.storeob.R

/**
 * Border colour of the arrow over a multiline text card when its data gives none.
 */
object DefaultArrowBorderColor {
    fun get(context: Context): Int = ColorUtils.getColor(context, R.color.sushi_grey_200)
}
