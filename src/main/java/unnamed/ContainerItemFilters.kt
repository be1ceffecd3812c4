package unnamed

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

object ContainerItemFilters {
    @JvmField
    val thresholdFilter = ThresholdVisibilityFilter()

    /** Selects no item, so nothing in the container plays by itself. */
    @JvmField
    val NONE: VisibilityFilter = object : VisibilityFilter {
        override fun filter(container: Container, items: ArrayList<*>): Collection<*> = emptyList<Any>()
    }

    /**
     * The threshold [VisibilityFilter].
     */
    class ThresholdVisibilityFilter : VisibilityFilter {

        override fun filter(container: Container, items: ArrayList<*>): Collection<*> {
            // return a subset of the [items] list
            return items.filter {
                // Keeps items whose visible-area offset is above 0.65; exactly 0.65 is dropped. An
                // item that is not an ActionHostView throws.
                ViewGeometry.visibleFraction(container, (it as ActionHostView).getPlayerView()) > 0.65
            }
        }
    }
}
