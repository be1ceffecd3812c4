/*
 * Handles a compound button's check change according to kind. Kind 0 treats the payload and
 * container as a type-16 card's data and view. Any other kind treats them as a checkbox model and
 * its snippet. The casts throw if the payload and container types don't match the kind.
 */
package unnamed

import android.view.ViewGroup
import android.widget.CompoundButton

import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckboxSnippet

class CheckedChangeListener(val kind: Int, val container: ViewGroup, val payload: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val data = payload as SnippetBodyCardType16Data
                val view = container as SnippetBodyCardType16View
                // A booked click is reported only when the new state differs from enabledFlag; for
                // example, enabledFlag true and isChecked true reports nothing.
                if (data.enabledFlag != isChecked) {
                    val interaction = view.interaction
                    interaction?.onBookedClick(data)
                }
            }
            else -> {
                val model = payload as CheckBoxModel
                val snippet = container as CheckboxSnippet
                // The model is updated before the action is chosen, so any listener sees the
                // button's new state.
                model.isChecked = isChecked
                // The checked state selects which action is used; if that action is null, only the
                // setListener call below runs.
                val data: ActionItemData? = if (isChecked) model.checkedClickAction else model.uncheckedClickAction
                if (data != null) {
                    val interaction = snippet.formFieldInteraction
                    if (interaction != null) {
                        interaction.setActionItem(data)
                    }
                    // A registered handler takes over; the model is then not passed on below.
                    val handler = EventLoggerUtils.logger
                    if (handler != null) {
                        handler.onLoading()
                        TrackingEventSender.trackClick(model)
                        return
                    }
                }
                // Reached when the chosen action is null or no logger is registered.
                val interaction = snippet.formFieldInteraction
                if (interaction != null) {
                    interaction.setListener(model)
                }
            }
        }
    }
}
