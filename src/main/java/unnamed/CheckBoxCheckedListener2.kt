package unnamed

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.ZCheckboxType4Snippet

/**
 * A listener to handle changes in a CheckBox state within a ZCheckboxType4Snippet.
 * It updates the associated data's CheckBoxData and notifies the snippet's interaction callback.
 *
 * @param data The CheckBoxSnippetType4Data containing checkbox state and actions.
 * @param snippet The ZCheckboxType4Snippet instance that holds the interaction callback.
 */
class CheckBoxCheckedListener2(
    val data: CheckBoxSnippetType4Data,
    val snippet: ZCheckboxType4Snippet
) : CompoundButton.OnCheckedChangeListener {

    /**
     * The callback fires even when checkBoxData is null and nothing was stored. The
     * model is written first, so a callback that reads this data sees the new checked state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Update the checked state in the data model
        data.checkBoxData?.isChecked = isChecked

        // Notify the snippet's interaction callback about the checkbox state change
        snippet.interaction?.onCheckBoxSnippetType4Clicked(snippet.data)
    }
}
