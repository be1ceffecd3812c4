package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload

/**
 * The toggle (bookmark) button in a card's [view]: a toggle payload shows its new state there.
 */
class ActionTouchHelper(val view: View) {

    fun handleToggle(payload: TogglePayload) {
        val button = view.findViewById<ZButton>(R.id.right_action_button) ?: return
        ButtonBookmarkHelper.bindToggleButton(button = button, isSelected = payload.state, type = "")
    }
}
