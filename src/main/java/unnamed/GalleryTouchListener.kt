/*
 * Reports the gallery item to the carousel's interaction as selected when a touch lifts (action 1,
 * ACTION_UP), and consumes every event by returning true.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextPagerAdapter

class GalleryTouchListener(private val carousel: ImageTextPagerAdapter, private val galleryItem: CarouselGalleryRvDataItem) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == 1) carousel.interaction?.onItemSelected(galleryItem)
        return true
    }
}
