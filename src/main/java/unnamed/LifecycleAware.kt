package unnamed

import androidx.lifecycle.Lifecycle

/** A view or holder that follows its host's lifecycle state (a carousel hands it on to its pages). */
interface LifecycleAware {
    fun onLifeCycleStateChanged(lifeCycleState: Lifecycle.State) {}
}
