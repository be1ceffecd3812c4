package unnamed

/**
 * An observer that watches a lifecycle and toggles a flag on the saved state registry on start and stop.
 */
class SavedStateObserver(
    /**
     * The saved state registry whose flag is toggled.
     */
    @JvmField val savedStateOwner: androidx.savedstate.a
) : androidx.lifecycle.j {
    /**
     * Sets the registry's flag when the lifecycle starts and clears it when the lifecycle stops.
     */
    override fun f0(source: mk3, event: androidx.lifecycle.f.a) {
        // ON_START sets the flag and ON_STOP clears it. Every other event leaves it unchanged.
        if (event == androidx.lifecycle.f.a.ON_START) {
            savedStateOwner.f = true
        } else if (event == androidx.lifecycle.f.a.ON_STOP) {
            savedStateOwner.f = false
        }
    }
}
