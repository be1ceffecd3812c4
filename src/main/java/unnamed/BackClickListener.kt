package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The media picker's back arrow: the same as the system back.
 */
class BackClickListener(val activity: SelectMediaActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
