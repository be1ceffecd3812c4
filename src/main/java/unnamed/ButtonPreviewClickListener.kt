package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The media picker's preview/done button: hands the selection back as the screen does when its
 * preview comes back OK.
 */
class ButtonPreviewClickListener(val activity: SelectMediaActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.finishWithResult(false)
    }
}
