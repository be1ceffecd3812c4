/*
 * Copies a compound button's new checked state into the data of the snippet it was built for, then
 * notifies that snippet's interaction. Each branch casts target first, so a kind that doesn't
 * match the layout throws ClassCastException on the first change.
 */
package unnamed

import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

/**
 * Checked-change listener shared by two snippets: kind 0 handles a TipsSnippetType3,
 * any other kind a ZCheckBoxType3Snippet.
 */
class CheckedChangeListener2(val target: ConstraintLayout, val kind: Int)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val ttsType3 = target as TipsSnippetType3
                ttsType3.data?.saveTipCheckBox?.setChecked(isChecked)
                // With no interaction set, the change still lands in the checkbox data but nobody
                // is notified.
                val interaction = ttsType3.interaction ?: return
                val clickAction = ttsType3.data?.saveTipCheckBox?.clickAction
                interaction.onSaveTipCheckedChange(isChecked, clickAction, ttsType3.data)
            }
            else -> {
                val snippet = target as ZCheckBoxType3Snippet
                val data = snippet.currentData
                data?.checkBoxData?.isChecked = isChecked
                // The callback runs only when a button view was passed, and it reports the
                // checkbox widget's own isChecked rather than the isChecked argument.
                buttonView?.let {
                    snippet.interaction?.onCheckChanged(snippet.checkBox.isChecked, snippet.currentData)
                }
                // Rebinds the snippet from its current data, which now holds the new checked
                // value.
                snippet.setData(snippet.currentData)
                // Tracking happens only when a logger is set; the value 14 is passed through as
                // is.
                EventLoggerUtils.logger?.let {
                    it.tracker()
                    AnalyticsTrackerHelper.track(AnalyticsHelper.instance,
                            snippet.currentData?.checkBoxData, null, 14)
                }
            }
        }
    }
}
