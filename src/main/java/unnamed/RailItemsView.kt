/*
 * A playback event listener that also accepts rail item data, which may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData

interface RailItemsView : PlaybackEventListener {
    fun setRailItems(data: RailItemsData?)
}
