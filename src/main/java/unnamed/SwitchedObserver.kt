/*
 * Receives events and dispatches on switch. A switch of 0 forwards the event to result as a
 * callback, and any other value treats result as a listing fragment and clears its view model's
 * pending action.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

public class SwitchedObserver(val switch: Int, val result: Any) : ValueReceiver<Event<*>> {
    override fun accept(result: Event<*>) {
        when (switch) {
            0 -> {
                (this.result as Function1<Any?, Unit>).invoke(result)
            }

            else -> {
                val event = result as Event<String>
                (this.result as GenericListingFragment).viewModel?.clearPendingAction()
            }
        }
    }
}
