/*
 * Checked-state listener for a checkbox that takes no action when the state changes.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.snippets.checkbox.ZCheckboxSnippet

class CheckboxCheckedListener(
    private val snippet: ZCheckboxSnippet
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    }
}
