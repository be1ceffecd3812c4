/*
 * Routes a click to one of three snippet kinds, chosen by the type code. Target and payload are
 * cast to that kind's snippet and data classes, so a mismatched pair throws ClassCastException
 * when the click happens. With no interaction set on the snippet, the click is dropped.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButtonSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.ZV2ImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class SnippetClickListener32(val type: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            1 -> {
                val adapter = target as ZRadioButtonSnippetType5
                val item = payload as ZRadioButton5Data
                val changeListener = adapter.interaction
                // A null interaction means the selection is not reported.
                changeListener?.onItemSelected(item)
            }

            2 -> {
                val snippet = target as ZV2ImageTextSnippetType29
                val item = payload as V2ImageTextSnippetDataType29
                val interaction = snippet.interaction
                interaction?.onV2ImageTextSnippetType29Clicked(item)
            }

            else -> {
                // Every type other than 1 or 2, including 0 and negative codes, is handled here as
                // the type-34 switch case.
                val snippet = target as ZV3ImageTextSnippetType34
                val item = payload as SwitchItem
                val interaction = snippet.interaction
                // Also passes the id of the snippet's current data, or null when the snippet holds
                // no data.
                interaction?.onSwitchChanged(item, snippet.currentData?.id)
            }
        }
    }
}
