/*
 * Exception whose message says the lifecycle state must be at least CREATED and includes the given
 * state.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleStateException(currentState: Lifecycle.State?) : Exception(
    "The lifecycle state check must at-least be Lifecycle.State.CREATED. "
            + "Lifecycle state provided -> " + currentState
)
