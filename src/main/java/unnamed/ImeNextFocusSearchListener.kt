package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The Next key of a text box moves the focus to the next view found in [direction] (a
 * View.FOCUS_* value). Other actions get the default handling.
 */
class ImeNextFocusSearchListener(private val direction: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
        return v?.focusSearch(direction)?.requestFocus() ?: false
    }
}
