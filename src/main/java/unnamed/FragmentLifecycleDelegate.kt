/*
 * Gives a fragment a lifecycle registry, a saved-state controller, a view-model store, and
 * ViewModel factories and extras. The lifecycle, scope and savedStateRegistryOwner getters each
 * call ensureInitialized first, which builds the registry and controller on first use.
 * handleLifecycleEvent does not initialize, so one of those getters must run before it. l and m
 * find the Application by walking the fragment's application context.
 */
package unnamed

import android.app.Application
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

class FragmentLifecycleDelegate(
    val fragment: Fragment,
    val viewModelStore: ResourceCacheManager,
    onInitialized: DeferredAction
) : androidx.lifecycle.d, SavedStateOwner, ScopeProvider {
    val onInitialized: Runnable = onInitialized
    var lifecycleRegistry: androidx.lifecycle.k? = null
    var savedStateController: SavedStateController? = null

    /**
     * The registry exists before the controller is attached, and onInitialized runs last, exactly
     * once, with both in place.
     */
    fun ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = androidx.lifecycle.k(this)
            val controller = SavedStateController(this)
            savedStateController = controller
            controller.attach()
            onInitialized.run()
        }
    }

    fun handleLifecycleEvent(event: androidx.lifecycle.f.a) {
        // Throws if no getter has initialized the registry yet.
        lifecycleRegistry!!.f(event)
    }

    override val lifecycle: androidx.lifecycle.k
        get() {
            ensureInitialized()
            return lifecycleRegistry!!
        }
    var viewModelFactory: androidx.lifecycle.v.b? = null

    override fun l(): androidx.lifecycle.v.b {
        // A factory other than the fragment's default one is used as is.
        val defaultFactory = fragment.l()
        if (defaultFactory != fragment.k0) {
            viewModelFactory = defaultFactory
            return defaultFactory
        }

        // Otherwise a factory for the closest Application (if any) is built once and cached.
        if (viewModelFactory == null) {
            var appContext = fragment.B0().applicationContext
            var application: Application? = null
            // Follows baseContext until it reaches an Application. A context that is not a
            // ContextWrapper ends the walk with application still null.
            while (appContext is ContextWrapper) {
                if (appContext is Application) {
                    application = appContext
                    break
                }
                appContext = appContext.baseContext
            }
            // Built only while nothing is cached, and application may be null here.
            viewModelFactory = androidx.lifecycle.r(
                application,
                fragment,
                fragment.g
            )
        }
        return viewModelFactory!!
    }

    /**
     * Unlike l, this builds fresh extras on every call.
     */
    override fun m(): ViewModelExtras {
        var appContext = fragment.B0().applicationContext
        var application: Application? = null
        while (appContext is ContextWrapper) {
            if (appContext is Application) {
                application = appContext
                break
            }
            appContext = appContext.baseContext
        }
        val result = ViewModelExtras()
        if (application != null) {
            // The Application and fragment.g entries are added only when they are non-null. The
            // fragment and this delegate are always added.
            result.put(androidx.lifecycle.u.a, application)
        }
        result.put(androidx.lifecycle.q.a, fragment)
        result.put(androidx.lifecycle.q.b, this)
        fragment.g?.let {
            result.put(androidx.lifecycle.q.c, it)
        }
        return result
    }

    override val scope: ResourceCacheManager
        get() {
            ensureInitialized()
            return viewModelStore
        }

    override val savedStateRegistryOwner: androidx.savedstate.a
        get() {
            ensureInitialized()
            return savedStateController!!.registry
        }
}
