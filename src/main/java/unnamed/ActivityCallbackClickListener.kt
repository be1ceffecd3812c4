package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

/**
 * Hands a view's click to an [OnButtonClickListener].
 */
class ActivityCallbackClickListener(val callback: OnButtonClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        callback.onClick(v)
    }
}
