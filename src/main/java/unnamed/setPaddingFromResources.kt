package unnamed

import android.view.View

/** Sets the paddings given as dimen resource ids (0 for none); a null keeps that padding. */
@JvmOverloads
fun View.setPaddingFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    fun px(res: Int?, current: Int) = when (res) {
        null -> current
        0 -> 0
        else -> resources.getDimensionPixelOffset(res)
    }
    setPaddingRelative(px(start, paddingStart), px(top, paddingTop), px(end, paddingEnd), px(bottom, paddingBottom))
}

@JvmName("setPaddingFromResourcesOf")
@JvmOverloads
fun setPaddingFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    view?.setPaddingFromResources(start, top, end, bottom)
}
