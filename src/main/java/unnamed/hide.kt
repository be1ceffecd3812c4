package unnamed

import android.view.View

/** Takes the view out of the layout. */
fun View?.hide() {
    this?.visibility = View.GONE
}
