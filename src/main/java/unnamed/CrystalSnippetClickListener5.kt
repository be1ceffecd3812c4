package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2

class CrystalSnippetClickListener5(
    private val buttonData: ButtonData,
    private val snippetData: CrystalSnippetDataType2,
    private val snippet: CrystalSnippetV2Type2
) : View.OnClickListener {

    /**
     * Sends only a tracking event for buttonData, and nothing when its click tracking is disabled
     * or no tracker is registered.
     */
    override fun onClick(view: View) {
        if (!buttonData.disableClickTracking()) {
            TrackingEventSender.trackClick(buttonData)
        }
    }
}
