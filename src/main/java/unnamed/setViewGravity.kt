package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** Sets the gravity of the view in its LinearLayout or FrameLayout parent, or of its text. */
fun View.setViewGravity(gravity: Int) {
    when (val params: ViewGroup.LayoutParams? = layoutParams) {
        is LinearLayout.LayoutParams -> params.gravity = gravity
        is FrameLayout.LayoutParams -> params.gravity = gravity
        else -> {
            (this as? TextView)?.gravity = gravity
            return
        }
    }
    requestLayout()
}

@JvmName("setViewGravityOf")
fun setViewGravity(view: View?, gravity: Int) {
    view?.setViewGravity(gravity)
}
