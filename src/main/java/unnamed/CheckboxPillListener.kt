/*
 * Keeps a checkbox's data in step with its pill view whenever the box is toggled.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.CheckboxInstructionPillView

public class CheckboxPillListener(
    val checkBoxData: CheckBoxData,
    val pillView: CheckboxInstructionPillView
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {

        // The data is updated before the pill redraws its background and sends tracking.
        checkBoxData.isChecked = isChecked
        pillView.updateBackground()
        pillView.sendTrackingData()

    }

}
