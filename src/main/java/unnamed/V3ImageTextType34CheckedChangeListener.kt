/*
 * Checkbox listener for a type-34 snippet. It writes the new checked state into the snippet's
 * current data and then reports the toggle to the snippet's interaction.
 */
package unnamed

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class V3ImageTextType34CheckedChangeListener(val snippet: ZV3ImageTextSnippetType34) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        snippet.currentData?.checkBoxData?.isChecked = isChecked
        val interaction = snippet.interaction
        // The animation plays only when the box is checked and an interaction reports it is not
        // expanded. Unchecking never animates.
        if (isChecked && interaction != null && !interaction.isExpanded()) {
            snippet.playCheckBoxAnimation()
        }
        interaction?.onToggleState(isChecked, snippet.currentData)
    }
}
