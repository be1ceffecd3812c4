package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * Shows how many media the user has selected; the count is hidden while nothing is selected.
 */
class SelectedCountObserver(val activity: SelectMediaActivity) : ValueReceiver<Int?> {
    override fun accept(value: Int?) {
        val count = value ?: 0
        activity.binding.selectedMediaCount.text = count.toString()
        activity.binding.selectedMediaCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
