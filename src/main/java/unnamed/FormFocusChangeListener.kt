/*
 * Focus listener for a form snippet: gaining focus notifies the snippet's interaction with its
 * data, and both gaining and losing focus update the hint.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetType1

class FormFocusChangeListener(val snippet: ZFormSnippetType1) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            snippet.interaction?.onInputCleared(snippet.snippetData)
        }
        snippet.updateHint(hasFocus)
    }
}
