package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Lets this view draw outside its bounds: child clipping and padding clipping are turned off on
 * the view itself (when it is a group) and on each of its parents up to the root.
 */
fun View.enableClipChildrenUp() {
    var group: ViewGroup? = this as? ViewGroup ?: parent as? ViewGroup
    while (group != null) {
        group.clipChildren = false
        group.clipToPadding = false
        group = group.parent as? ViewGroup
    }
}
