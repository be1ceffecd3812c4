/*
 * Forwards every checked-state change to the type-9 radio snippet, ignoring which button changed
 * and its new state.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9

class RadioCheckedChangeListener(val snippet: ZRadioSnippetType9) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton?, selected: Boolean) {
        snippet.triggerInteraction()
    }
}
