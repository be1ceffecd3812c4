package unnamed

import android.view.View

/** Sets the margins given in pixels (start, top, end, bottom); a null keeps that margin. */
fun View.setMarginsDefaultsLast(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    setMarginsDefaultsNullable(start, top, end, bottom)
}
