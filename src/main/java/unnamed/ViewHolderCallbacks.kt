/*
 * Callbacks a view holder raises for data of type T: tracking events, switcher updates, view
 * binding and index changes.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher

interface ViewHolderCallbacks<T> {
    fun onEvent(trackable: TrackableItem?)

    fun onSwitcherUpdate(viewSwitcher: ViewSwitcher, data: T?)

    fun onViewBound(view: View?, data: T?, parent: ViewGroup)

    fun onIndexChanged(index: Int)
}
