/*
 * On a button tap, calls onLoading on the logger and then passes the button to
 * TrackingEventSender.reportFailure. Both steps run only when click tracking is enabled for the
 * button and a logger exists.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2

class CrystalSnippetClickListener4(val buttonData: ButtonData, val data: CrystalSnippetDataType2, val snippet: CrystalSnippetV2Type2) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (!buttonData.disableClickTracking()) {
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.reportFailure(buttonData)
            }
        }
    }
}
