package unnamed

import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * Shows the title of the album the media picker lists.
 */
class TitleLabelObserver(val activity: SelectMediaActivity) : ValueReceiver<String?> {
    override fun accept(value: String?) {
        activity.binding.albumName.text = value
    }
}
