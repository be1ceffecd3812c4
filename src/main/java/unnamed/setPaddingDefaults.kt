package unnamed

import android.view.View

/** Sets the paddings given as dimen resource ids (0 for none); a null keeps that padding. */
@JvmOverloads
fun View.setPaddingDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    setPaddingFromResources(start, top, end, bottom)
}

@JvmName("setPaddingDefaultsOf")
@JvmOverloads
fun setPaddingDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    view?.setPaddingFromResources(start, top, end, bottom)
}
