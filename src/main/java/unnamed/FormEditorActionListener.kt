package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

/** The form snippet's Done key submits its input, as its action button does. */
class FormEditorActionListener(private val snippet: ZFormSnippetType1) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        snippet.submitInput()
        return true
    }
}
