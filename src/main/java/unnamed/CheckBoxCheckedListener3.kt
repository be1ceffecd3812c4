/*
 * Keeps a type-5 checkbox snippet's data in step with its checkbox: on each toggle it stores the
 * new state, logs a click, then tells the snippet's interaction listener that the data changed.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet

class CheckBoxCheckedListener3(
    val checkBoxSnippetData: CheckBoxSnippetType5Data,
    val checkBoxData: CheckBoxData,
    val zCheckboxType5Snippet: ZCheckboxType5Snippet
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkBoxSnippetData.topContainerData?.checkBoxData?.isChecked = isChecked
        // apply yields the click action data, so the run branch runs only when it is null;
        // tracking happens either way only if the logger's onLoading() returns non-null.
        checkBoxData.clickActionData?.apply {
            TrackingRegistry.logger?.onLoading()?.let { TrackingEventSender.trackClick(checkBoxData) }
        } ?: run {
            TrackingRegistry.logger?.onLoading()?.let { TrackingEventSender.trackClick(checkBoxSnippetData.topContainerData) }
        }
        // Called last, so the listener sees the updated isChecked.
        zCheckboxType5Snippet.interaction?.onDataChanged(checkBoxSnippetData)
    }
}
