/*
 * A LifecycleHolder that also exposes a SavedStateRegistry.
 */
package unnamed

interface SavedStateOwner : LifecycleHolder {
    val savedStateRegistryOwner: androidx.savedstate.SavedStateRegistry
}
