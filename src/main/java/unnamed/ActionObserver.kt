/*
 * Kind 0 finishes the target form activity on any event; every other kind casts target to a
 * function and passes it the event.
 */
package unnamed

import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity

class ActionObserver(val kind: Int, val target: Any) : ValueReceiver<Event<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Event<*>) {
        when (kind) {
            0 -> (target as BaseGenericFormActivity).finish()
            else -> (target as (Any?) -> Unit)(value)
        }
    }
}
