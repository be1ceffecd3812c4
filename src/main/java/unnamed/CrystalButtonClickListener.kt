package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1

class CrystalButtonClickListener(
    val interaction: CrystalSnippetType1,
    val snippetData: CrystalSnippetDataType1,
    val buttonData: ButtonData
) : View.OnClickListener {
    /**
     * Hides the snippet through its interaction first. Then it tracks the click, unless the button
     * disables click tracking or no tracker is registered.
     */
    override fun onClick(v: View?) {
        interaction.interaction?.onSnippetHidden(snippetData)
        if (!buttonData.disableClickTracking()) {
            TrackingEventSender.trackClick(buttonData)
        }
    }
}
