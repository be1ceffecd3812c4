package unnamed

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry

/**
 * Collects the saved state of every handle kept by the view model of the given owner.
 */
internal class ViewModelSavedStateProvider(
    private val registry: SavedStateRegistry,
    viewModelStoreOwner: ViewModel2
) : SavedStateRegistry.SavedStateProvider {
    /**
     * The holder is looked up on first use, not at construction.
     */
    private val viewModelHolder by lazy {
        androidx.lifecycle.q.c(viewModelStoreOwner)
    }
    private var savedBundle: Bundle? = null

    private var restored = false


    /**
     * Returns a [Bundle] containing the saved state of all handles associated with
     * this ViewModel, on top of any previously saved bundle
     */
    override fun saveState(): Bundle {
        val bundle = Bundle()

        // Older saved state goes in first, so live handle states overwrite matching keys.
        savedBundle?.let { bundle.putAll(it) }

        for ((key, value) in viewModelHolder.items) {
            val provider = value.e
            val savedState = provider.saveState()
            // This is a reference check: handles that return the shared Bundle.EMPTY instance are
            // left out.
            if (savedState != Bundle.EMPTY) {
                bundle.putBundle(key, savedState)
            }
        }

        // The restored flag is cleared after every save.
        restored = false
        return bundle
    }
}
