package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15

/**
 * The check box of a v2 type 15 snippet: a toggle is written back into [checkBoxData], so a
 * rebind of [snippet] shows the state the user left.
 */
class ImageTextCheckboxListener(
    val checkBoxData: CheckBoxData,
    val snippet: ZV2ImageTextSnippetType15
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkBoxData.isChecked = isChecked
    }
}
