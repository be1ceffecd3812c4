/*
 * A lazy sequence over a group's child views, which starts a new ViewGroupIterator for each
 * iteration.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupViewSequence(@JvmField val group: ViewGroup) : Sequence<View> {

    public override fun iterator(): Iterator<View> {
        return ViewGroupIterator(group)
    }
}
