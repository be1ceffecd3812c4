package unnamed

import com.appsflyer.internal.AFd1fSDK
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselType11

/**
 * id chooses the action: 0 moves the stream item to pending, 1 calls AFd1fSDK.a, and anything else
 * presses the carousel. obj must match that type.
 */
class TaskRunnable12(@JvmField val id: Int, @JvmField val obj: Any) : Runnable {
    override fun run() {
        if (this.id != 0) {
            if (this.id != 1) {
                (this.obj as ZV2ResCardCarouselType11).isPressed = true
            } else {
                AFd1fSDK.a(this.obj as AFd1fSDK?)
            }
        } else {
            val gb = obj as StreamController
            val image = gb.streamState.item
            gb.pendingItems.items.add(image)
        }
    }
}
