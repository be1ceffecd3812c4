package unnamed

import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The media picker's camera tile lies over the grid's first cell: it follows the grid's vertical
 * scroll offset so that it scrolls away with the grid.
 */
class ScrollOffsetObserver(val activity: SelectMediaActivity) : ValueReceiver<Int?> {
    override fun accept(value: Int?) {
        activity.binding.cameraPreviewLayoutContainer.translationY = -(value ?: 0).toFloat()
    }
}
