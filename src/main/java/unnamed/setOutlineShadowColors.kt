package unnamed

import android.os.Build
import android.view.View

/** Sets the ambient and spot colours of the view's outline shadow (API 28 and up); a null colour stays. */
fun View.setOutlineShadowColors(amb: Int?, spot: Int?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        amb?.let { outlineAmbientShadowColor = it }
        spot?.let { outlineSpotShadowColor = it }
    }
}

@JvmName("setOutlineShadowColorsOf")
fun setOutlineShadowColors(view: View?, amb: Int?, spot: Int?) {
    view?.setOutlineShadowColors(amb, spot)
}
