package unnamed

import android.view.View

/** Makes the view visible. */
fun View?.show() {
    this?.visibility = View.VISIBLE
}
