/*
 * Copies every checked-state change of a radio button into its data's isSelected flag, so the
 * model follows the latest toggle, unchecking included.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButton2Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type2.ZRadioButtonSnippetType2

class RadioButtonCheckedListener(
    private val data: ZRadioButton2Data,
    private val snippet: ZRadioButtonSnippetType2
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data.isSelected = isChecked
    }
}
