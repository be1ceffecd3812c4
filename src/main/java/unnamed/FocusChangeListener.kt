/*
 * Mirrors focus into the view's listener: setLoading(true) on gaining focus, false on losing it.
 */
package unnamed

import android.view.View

class FocusChangeListener(val this_: TextFieldType2View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        this_.listener?.setLoading(hasFocus)
    }
}
