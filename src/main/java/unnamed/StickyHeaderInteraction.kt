package unnamed

import android.view.View

/** The click on a sticky header, with the view and the index of the header. */
interface StickyHeaderInteraction {
    fun onClick(view: View, index: Int)
}
