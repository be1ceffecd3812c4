/*
 * Sends a click to one of two handlers, chosen by kind. The constructor fields are untyped and
 * each branch casts them to its own types, so an owner or item that does not match throws
 * ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

class ClickActionListener7(
  private val owner: Any?,
  private val item: Any?,
  private val buttonData: ButtonData?,
  private val kind: Int
): View.OnClickListener {
  // kind 0: filter item click; any other kind: neutral button of an alert
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val onClickAction = owner as Function0<*>?
        item as FilterObject.FilterItem
        ButtonDataChecks.check(buttonData)
        onClickAction?.invoke()
      }
      else -> {
        // This cast is to a non-null type, so a null owner throws here rather than skipping the
        // action.
        val controller = owner as AlertDialogController
        val alertData = item as AlertData
        val clickedButton = buttonData as ButtonData
        controller.actionHandler.handleAction(alertData.neutralAction)
        // Tracking is skipped when the button opts out or no provider is set, and prepare runs
        // before the event is sent.
        if (!clickedButton.disableClickTracking()) {
          val trackingProvider = TrackingConfig.provider
          if (trackingProvider != null) {
            trackingProvider.prepare()
            ClickTracker.trackButtonClick(TrackingEvents.CLICK, clickedButton)
          }
        }
      }
    }
  }

}
