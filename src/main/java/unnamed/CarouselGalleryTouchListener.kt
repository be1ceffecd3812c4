/*
 * Stops a carousel gallery's auto-scroll on every touch event, reporting the scroll as ended and
 * marking it cancelled by touch.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class CarouselGalleryTouchListener(val gallery: CarouselGalleryView) : View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        val handler = gallery.interaction
        handler?.get()?.onScrollEnded(gallery.data)

        gallery.scrollCancelledByTouch = true
        gallery.data?.shouldAutoScroll = false
        gallery.dotsIndicator.disableAutoScrollAnimation()
        gallery.stopAutoScroll()
        // Returning false leaves the event unconsumed, so normal touch handling still runs.
        return false
    }
}
