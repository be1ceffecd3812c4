package unnamed

import android.view.View

/** Sets the margins given as dimen resource ids (0 for none); a null keeps that margin. */
@JvmOverloads
fun View.setMarginsFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    setMarginsDefaults(start, top, end, bottom)
}

@JvmName("setMarginsFromResourcesOf")
@JvmOverloads
fun setMarginsFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    view?.setMarginsDefaults(start, top, end, bottom)
}
