/*
 * Sends a click-tracking event for a crystal snippet when its view is tapped, using the snippet
 * data's tracking provider.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6

class CrystalActionClickListener(
    val snippetView: CrystalSnippetType6,
    val clickAction: ActionItemData,
    val snippetData: CrystalSnippetDataType6
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tracking is skipped when the provider reports click tracking as disabled; no other work
        // happens on click.
        if (!snippetData.getTrackingDataProvider().disableClickTracking()) {
            TrackingEventSender.trackClick(snippetData.getTrackingDataProvider())
        }
    }
}
