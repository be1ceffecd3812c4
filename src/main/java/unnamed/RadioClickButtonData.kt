/*
 * Extracts the ButtonData carried as the action data of a radio item's click action. It returns
 * null when there is no click action, no data, or data of another type.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems

class RadioClickButtonData(val items: RadioButtonItems) : ArityLambda(0), Function0<ButtonData?> {

    override fun invoke(): ButtonData? {
        val clickAction: ActionItemData? = items.clickAction
        val actionData: Any? = clickAction?.actionData
        if (actionData !is ButtonData) {
            return null
        }
        return actionData
    }
}
