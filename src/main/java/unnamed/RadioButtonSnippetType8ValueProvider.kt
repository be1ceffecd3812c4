/*
 * Returns the radio-button snippet's currentData, read again on every invocation.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonSnippetType8

class RadioButtonSnippetType8ValueProvider(private val snippet: RadioButtonSnippetType8) : Function0<Any?> {
    override fun invoke() = snippet.currentData
}
