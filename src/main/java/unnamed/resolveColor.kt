package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.ColorData

/** The colour of a colour resource. */
fun Context.resolveColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour of [colorData], or null when it names none (see resolveColorData). */
fun Context.resolveColor(colorData: ColorData?): Int? = resolveColorData(colorData)

/** The colour of this colour resource, through the app context. */
fun Int.resolveColor(): Int = ContextCompat.getColor(ResourceUtils.context, this)
