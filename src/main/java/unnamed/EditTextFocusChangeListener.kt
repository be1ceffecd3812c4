package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * Tells the text box's interaction when its field gains or loses focus, through setLoading, as
 * the form fields read it (TextFieldFormFieldListener).
 */
class EditTextFocusChangeListener(private val snippet: TextBoxSnippet) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        snippet.interaction?.setLoading(hasFocus)
    }
}
