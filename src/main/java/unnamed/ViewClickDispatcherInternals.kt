package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.instructions.v4.V2CheckboxInstructionPillView

/**
 * Kind 6 of ViewClickDispatcher, moved here unchanged: a V2CheckboxInstructionPillView's toggle.
 * That view exists nowhere (CheckboxInstructionPillView, the checkbox pill, handles its own taps)
 * and no view sets kind 6; it stays left out (see README).
 */
class ViewClickDispatcherInternals(private val kind: Int, private val receiver: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            6 -> {
                val view = receiver as V2CheckboxInstructionPillView
                // Disabled pills never toggle; they only report the click.
                val isDisabled = view.pillData?.checkBoxData?.isDisabled == true
                if (isDisabled) {
                    view.onDisabledClick()
                } else {
                    val prev = view.pillData?.checkBoxData?.isChecked
                    // A null isChecked stays null, and the checkbox then shows checked through the
                    // true default.
                    view.pillData?.checkBoxData?.isChecked = if (prev != null) !prev else null
                    view.checkBox?.isChecked = view.pillData?.checkBoxData?.isChecked ?: true
                }
            }
        }
    }
}
