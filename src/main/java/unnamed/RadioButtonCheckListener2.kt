/*
 * Check-change listener tied to a type-8 radio-button snippet; its handler only reads a static
 * value and the snippet's class, leaving the button and snippet unchanged.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonSnippetType8

class RadioButtonCheckListener2(val snippet: RadioButtonSnippetType8) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        RadioButtonSnippetType8.INITIAL_VALUE
        snippet.javaClass
    }
}
