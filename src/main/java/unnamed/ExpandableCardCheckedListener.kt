/*
 * Keeps an expandable card's header data in step with its check box. A toggle writes the new
 * checked state into the header, makes the header's expanded flag follow it, and then tells the
 * card's interaction.
 */
package unnamed

import android.widget.CompoundButton
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1Data
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1View

class ExpandableCardCheckedListener(val cardData: SnippetExpandableCardV1Data, val cardView: SnippetExpandableCardV1View) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(componentView: CompoundButton?, isChecked: Boolean) {
        val view = cardView
        val snippetData = cardData
        val data = snippetData.headerData
        // A toggle to the state already stored returns early with no callback, so setting the
        // check box from the data raises no event.
        if (data != null && data.checked == (isChecked)) {
            return
        }
        val checkedHeader = snippetData.headerData
        if (checkedHeader != null) {
            checkedHeader.checked = (isChecked)
        }
        val expandedHeader = snippetData.headerData
        // isExpanded copies checked, so checking expands the header and unchecking collapses it;
        // with no header data nothing is written, yet the interaction is still told.
        expandedHeader?.isExpanded = snippetData.headerData?.checked
        val interaction = view.interaction
        interaction?.onCheckToggled()
    }
}
