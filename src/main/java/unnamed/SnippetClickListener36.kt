/*
 * One click listener shared by three snippet kinds, chosen by the kind code. Each branch casts
 * snippet and data to that kind's types and forwards the click to tracking or to the snippet's
 * interaction.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetV2Type3
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ZImageTextSnippetType35
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class SnippetClickListener36(val kind: Int, val snippet: Any?, val data: Any?): View.OnClickListener {
  override fun onClick(p0: View?) {
    // Kind 1 tracks a crystal bottom-button click, kind 2 reports a type 35 selection, and any
    // other value is handled as a checkbox action; arguments of the wrong types throw
    // ClassCastException.
    when(kind) {
     1 -> {
        val t = (snippet as CrystalSnippetDataType3)
        val data = (data as CrystalSnippetV2Type3)
        // The click is tracked only when the button allows click tracking and a tracker is
        // registered.
        if (!t.bottomButton.disableClickTracking()) {
            if (TrackingEventSender.getTracker() != null) {
                TrackingEventSender.trackClick(t.bottomButton)
            }
        }
     }
     2 -> {
        val t = (snippet as ZImageTextSnippetType35)
        val data = (data as ImageTextSnippetDataType35)
        // With no interaction set, the click does nothing.
        t.interaction?.onSnippetSelected(data)
     }
    else -> {
        val t = (snippet as ZCheckBoxType3Snippet)
        val data = (data as ActionItemData)
        // The click goes to onActionClick only when an interaction is set.
        t.interaction?.onActionClick(data)
    }
    }
  }
}
