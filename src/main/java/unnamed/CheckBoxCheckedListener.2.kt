/*
 * Keeps a snippet's checkbox state and its action button in step. When the box is toggled, the new
 * state is stored in the snippet data, and the action button is enabled only while the box is
 * checked. Nothing changes while the data is missing or is showing a loader.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ZV2ImageTextSnippetType9

class CheckBoxCheckedListener(val snippet: ZV2ImageTextSnippetType9) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val zV2ImageTextSnippetType9 = snippet
        val v2ImageTextSnippetDataType9 = zV2ImageTextSnippetType9.snippetData
        if (v2ImageTextSnippetDataType9 != null) {
            val loadedData = if (!v2ImageTextSnippetDataType9.showLoader) v2ImageTextSnippetDataType9 else null
            if (loadedData != null) {
                val checkBoxData = v2ImageTextSnippetDataType9.checkBoxData
                if (checkBoxData != null) {
                    checkBoxData.isChecked = isChecked
                }
                val actionButton: View? = zV2ImageTextSnippetType9.actionButton
                if (actionButton != null) {
                    actionButton.setEnabled(isChecked)
                }
            }
        }
    }
}
