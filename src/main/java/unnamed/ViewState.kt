/*
 * A closed set of two view states, idle and loading, both singletons.
 */
package unnamed

sealed class ViewState {
    object Idle : ViewState()

    object Loading : ViewState()
}
