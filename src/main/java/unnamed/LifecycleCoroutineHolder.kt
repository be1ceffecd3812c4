/*
 * launchInScope starts block via CoroutineBuilders.launch, wrapped in a
 * LaunchWhenStartedContinuation bound to this holder.
 */
package unnamed

abstract class LifecycleCoroutineHolder : CoroutineContextHolder {

    abstract val lifecycle: androidx.lifecycle.f

    fun launchInScope(block: suspend CoroutineContextHolder.() -> Unit) {
        CoroutineBuilders.launch(
            this,
            block = LaunchWhenStartedContinuation(this, block, null)
        )
    }
}
