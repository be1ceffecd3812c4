package unnamed

import android.view.View
import android.widget.FrameLayout

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetType2

import java.io.Serializable

class ButtonClickListener2(val view: FrameLayout, val actionData: Serializable, val data: BaseSnippetData, val selectionType: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        // selectionType tells which snippet this listener was created for
        when(selectionType) {
            // Value 0 expects a CrystalSnippetV2Type1 view and IconData action data; any other
            // types throw ClassCastException.
            0 -> {
                view as CrystalSnippetV2Type1
                val iconData: BaseTrackingData = actionData as IconData
                // Nothing is tracked when the icon disables click tracking.
                if (!iconData.disableClickTracking()) {
                    TrackingEventSender.trackClick(iconData)
                }
            }
            else -> {
                val snippet = view as TimerSnippetType2
                val actionItemData = actionData as ActionItemData
                val buttonData = data as ButtonData
                // The timer interaction is called whether or not a tracker is registered.
                snippet.timerInteraction?.onTimerAction(actionItemData, snippet.data)
                // Without a registered tracker, the click is not tracked.
                TrackingEventSender.trackClick(buttonData)
            }
        }
    }
}
