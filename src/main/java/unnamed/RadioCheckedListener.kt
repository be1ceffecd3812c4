/*
 * Forwards a radio button becoming checked to the snippet's interaction with the snippet's data;
 * unchecking is ignored, and a null interaction skips the call.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7

class RadioCheckedListener(
    val snippet: ZRadioButtonSnippetType7,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            snippet.interaction?.onDataChanged(snippet.data)
        }
    }
}
