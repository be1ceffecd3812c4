/*
 * Copies each checked-state change of the compound button into the bound ZCheckBox3Data, so the
 * data object mirrors what the user toggled.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.ZCheckBox3Data
import com.zomato.ui.atomiclib.molecules.ZCheckBoxType2Snippet

class CheckedChangeListener3(val data: ZCheckBox3Data, val snippet: ZCheckBoxType2Snippet) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data.isChecked = isChecked
    }
}
