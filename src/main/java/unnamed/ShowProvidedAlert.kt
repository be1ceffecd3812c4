package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Shows the alert of a "custom_alert" action: one button for each of its positive, negative and
 * neutral actions that is set. A click hands that button's action to [onButtonClick]. A null alert
 * shows nothing.
 */
fun AlertData?.showProvidedAlert(activity: Activity, onButtonClick: (ButtonData?) -> Unit) {
    val alert = this ?: return
    val builder = AlertDialog.Builder(activity)
    fun button(action: ActionItemData) = ButtonData(clickAction = action)
    alert.positiveAction?.let { action ->
        builder.setPositiveButton(android.R.string.ok) { _, _ -> onButtonClick(button(action)) }
    }
    alert.negativeAction?.let { action ->
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> onButtonClick(button(action)) }
    }
    alert.neutralAction?.let { action ->
        builder.setNeutralButton(R.string.alert_neutral_button) { _, _ -> onButtonClick(button(action)) }
    }
    builder.show()
}
