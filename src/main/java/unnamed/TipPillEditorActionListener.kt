/*
 * On the keyboard's Done action, stores the trimmed input text as the pill's custom tip amount and
 * reports the pill data as the selected tip.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.ui.lib.molecules.ZTipPillView

class TipPillEditorActionListener(val pill: ZTipPillView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val data = pill.data
            // A missing input field stores an empty string; null data skips the store, but
            // onTipSelected still runs with null.
            data?.apply { customTipAmount = pill.inputField?.inputText?.trim()?.toString().orEmpty() }
            pill.interaction?.onTipSelected(pill.data)
            return true
        }
        // Other actions return false and keep default handling.
        return false
    }
}
