/*
 * Forwards each focus change to the tip pill's click listener as its tip id and the new focus
 * state. Nothing happens when no listener is set.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.molecules.ZTipPillView

class TipPillFocusListener(val tipPillView: ZTipPillView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val listener = tipPillView.tipPillClickListener
        if (listener != null) {
            listener.invoke(tipPillView.tipId, hasFocus)
        }
    }
}
