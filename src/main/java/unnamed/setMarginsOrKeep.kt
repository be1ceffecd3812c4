package unnamed

import android.view.View

/** Sets the view's margins in pixels (start, top, end, bottom); a null side keeps its margin. */
fun View.setMarginsOrKeep(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    setMarginsIfChanged(start, top, end, bottom)
}
