/*
 * Function object that reads the snippet's currentData at call time, so each invocation sees the
 * current value.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9

class RadioCurrentDataGetter(val snippet: ZRadioSnippetType9) : () -> Any? {
    override fun invoke(): Any? {
        return this.snippet.currentData
    }
}
