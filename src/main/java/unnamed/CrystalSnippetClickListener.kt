/*
 * Handles a click on a crystal snippet button. If the snippet has an interaction, it is told the
 * data was removed; the click is then tracked unless the button disables click tracking.
 */
package unnamed

import android.view.View

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1

class CrystalSnippetClickListener(
    val snippet: CrystalSnippetType1,
    val data: CrystalSnippetDataType1,
    val buttonData: ButtonData,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        snippet.interaction?.onSnippetRemoved(data)
        if (!buttonData.disableClickTracking()) {
            TrackingEventSender.trackClick(buttonData)
        }
    }
}
