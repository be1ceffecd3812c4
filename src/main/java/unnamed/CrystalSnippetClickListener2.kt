/*
 * Handles a click on a crystal snippet's button. If the button's click tracking is not disabled
 * and a logger is set, it calls onLoading and sends the button data through
 * TrackingEventSender.reportFailure.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetType2

class CrystalSnippetClickListener2(
    val snippet: CrystalSnippetType2,
    data: CrystalSnippetDataType2,
    val buttonData: ButtonData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!buttonData.disableClickTracking()) {
            EventLoggerUtils.logger?.run {
                this.onLoading()
                TrackingEventSender.instance.reportFailure(buttonData)
            }
        }
    }
}
