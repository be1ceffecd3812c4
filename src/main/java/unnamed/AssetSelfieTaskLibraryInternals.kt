package unnamed

/**
 * Moved from AssetSelfieTask, unchanged: library-internal callbacks (a guarded executable, a
 * button event listener, a listener registry event) that no file of the app uses, written against
 * names that no served library holds. It stays out of the build.
 */
class AssetSelfieTaskLibraryInternals(
    private val target: Any?, private val argument: Any?
) : ExecutionGuard.Executable<Any?>, EventSource.ButtonEventListener, ListenerRegistry.Event<RegistryListener> {
    override fun execute(): Any? {
        // These casts throw if this instance was built for a different callback.
        val holder = target as SourceHolder
        val request = argument as FetchRequest
        return holder.source.fetch(request)
    }

    override fun invoke(listener: RegistryListener) {
        listener.onEvent()
    }
}
