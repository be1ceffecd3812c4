/*
 * Forwards each focus change to the input's interaction callback, when one is set.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.ZInputTextType5

class InputTextFocusListener(private val zInputTextType5: ZInputTextType5) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        zInputTextType5.interaction?.onFocusChanged(hasFocus)
    }
}
