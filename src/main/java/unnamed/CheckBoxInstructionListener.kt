/*
 * Keeps a checkbox's data in step with its widget, then asks the instruction pill view to refresh.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.V2CheckboxInstructionPillView

class CheckBoxInstructionListener(
    val checkBoxData: CheckBoxData,
    val instructionPillView: V2CheckboxInstructionPillView
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The data is written before the refresh, so a refresh that reads it sees the new value.
        checkBoxData.isChecked = isChecked
        instructionPillView.refreshState()
    }

}
