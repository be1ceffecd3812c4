package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselType11

/**
 * Presses the carousel (ZV2ResCardCarouselType11); obj must be one. Its library kinds (0 and 1)
 * stand in TaskRunnable12LibraryInternals.
 */
class TaskRunnable12(@JvmField val id: Int, @JvmField val obj: Any) : Runnable {
    override fun run() {
        (this.obj as ZV2ResCardCarouselType11).isPressed = true
    }
}
