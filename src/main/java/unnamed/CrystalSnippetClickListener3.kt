package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2

class CrystalSnippetClickListener3(val buttonData: ButtonData?, val data: CrystalSnippetDataType2, val snippet: CrystalSnippetV2Type2) : View.OnClickListener {

    override fun onClick(v: View?) {
        // buttonData must not be null here or the click throws. Tracking runs only when it isn't
        // disabled and a tracker is registered.
        if (!buttonData!!.disableClickTracking()) {
            TrackingEventSender.trackClick(buttonData)
        }
    }
}
