/*
 * Feeds the amount field's text to ZInputType3VH.updateInput after each edit, with an empty string
 * when the text is null; the before and during callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

/** Hands every change of the amount input's text to ZInputType3VH.updateInput. */
class ZInputType3TextWatcher(val vh: ZInputType3VH) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        ZInputType3VH.updateInput(vh, s?.toString() ?: "")
    }
}
