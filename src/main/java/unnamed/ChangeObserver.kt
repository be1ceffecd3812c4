package unnamed

import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ChangeObserver(
    private val kind: Int,
    private val target: Any,
) : ValueReceiver<Event<*>> {
    override fun accept(value: Event<*>) {
        // Kinds 0 and 1 both forward the value to a function target. Other kinds expect a form
        // activity, which handles the event's action.
        when (kind) {
            0 -> (target as Function1<Any?, Unit>).invoke(value)

            1 -> (target as Function1<Any?, Unit>).invoke(value)

            else -> (target as BaseGenericFormActivity).handleActionItem(value.data as ActionItemData?)
        }
    }
}
