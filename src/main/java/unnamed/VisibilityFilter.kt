package unnamed

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * Picks, out of a container's player items, those that may play.
 */
interface VisibilityFilter {
    fun filter(container: Container, items: ArrayList<*>): Collection<*>
}
