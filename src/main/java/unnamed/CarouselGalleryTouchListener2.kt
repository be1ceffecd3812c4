/*
 * On finger lift, sends the carousel's item at the current page, or else its first item, to the
 * carousel's interaction listener.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class CarouselGalleryTouchListener2(@JvmField val target: KeyEvent.Callback) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // target must be a CarouselGalleryView; any other type throws ClassCastException on the
        // first touch.
        val carousel = target as CarouselGalleryView
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            // Falls back to the first item when the current page has none
            val item = carousel.data
                ?.items
                ?.let { ListUtils.getItemOrNull(carousel.currentPage, it) }
                ?: carousel.data?.items?.let { ListUtils.getItemOrNull(0, it) }
            
            item?.let { carousel.interaction?.get()?.onItemSelected(it) }
        }
        // Every touch event is consumed, not only ACTION_UP.
        return true
    }
}
