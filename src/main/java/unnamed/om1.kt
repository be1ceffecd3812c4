package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** AndroidX core's DrawableCompat under its reader-given name and member names; hands on to it. */
object om1 {

    /** DrawableCompat.wrap. */
    @JvmStatic
    fun g(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    /** DrawableCompat's tint calls. */
    object b {

        /** DrawableCompat.setTint. */
        @JvmStatic
        fun g(drawable: Drawable, tint: Int) = DrawableCompat.setTint(drawable, tint)

        /** DrawableCompat.setTintList. */
        @JvmStatic
        fun h(drawable: Drawable, tint: ColorStateList?) = DrawableCompat.setTintList(drawable, tint)
    }
}
