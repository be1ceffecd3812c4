/*
 * Click listener for a CrystalSnippetType2 button. Unless the button data disables click tracking,
 * it calls onLoading on the shared logger and passes the button's tracking data to reportFailure.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetType2

class TrackedButtonClickListener(
    val snippet: CrystalSnippetType2,
    type: CrystalSnippetDataType2,
    val buttonData: ButtonData
) : View.OnClickListener {
  override fun onClick(view: View) {
    val trackingData: BaseTrackingData = buttonData
    if (!trackingData.disableClickTracking()) {
      val listener = EventLoggerUtils.logger
      // When no logger is set, the click does nothing.
      if (listener != null) {
        listener.onLoading()
        TrackingEventSender.instance.reportFailure(trackingData)
      }
    }
  }
}
