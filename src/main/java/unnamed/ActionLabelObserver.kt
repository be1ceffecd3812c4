package unnamed

import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * Shows the label of the media picker's preview (done) button.
 */
class ActionLabelObserver(val activity: SelectMediaActivity) : ValueReceiver<String?> {
    override fun accept(value: String?) {
        activity.binding.buttonPreview.text = value
    }
}
