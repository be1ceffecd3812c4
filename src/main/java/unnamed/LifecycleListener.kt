package unnamed

import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment

/**
 * Event bus listener of HomeListGenericHeaderFragment. kind 0 (INITIAL_STATE) reloads the page, as
 * the fragment's refresh does; target must then be the fragment, or the cast throws.
 */
class LifecycleListener(val kind: Int, val target: Any) : ValueReceiver<Event<*>> {
    override fun accept(value: Event<*>) {
        when (kind) {
            HomeListGenericHeaderFragment.INITIAL_STATE ->
                (target as HomeListGenericHeaderFragment).viewModel.onTextChanged(null)
        }
    }
}
