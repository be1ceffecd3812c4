package unnamed

import android.graphics.drawable.GradientDrawable
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * The gradient direction the data names (an Orientation name such as "LEFT_RIGHT", in any case);
 * null when the data gives none or an unknown one, so the caller's default applies.
 */
fun GradientColorData?.getOrientationFromData(): GradientDrawable.Orientation? =
    this?.orientation?.let { name ->
        GradientDrawable.Orientation.values().firstOrNull { it.name.equals(name, true) }
    }

@JvmName("getOrientationFromDataOf")
fun getOrientationFromData(data: GradientColorData?): GradientDrawable.Orientation? = data.getOrientationFromData()
