package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Sets the view's gravity within a LinearLayout or FrameLayout parent; other parents keep their params. */
fun View.setLayoutGravity(gravity: Int) {
    val params = layoutParams
    when (params) {
        is LinearLayout.LayoutParams -> params.gravity = gravity
        is FrameLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    layoutParams = params
}
