package unnamed

/**
 * Moved from DeviceTimeSource, unchanged: a library's scope-stack supplier (DataProvider,
 * MediaPlayerHelper), which no file of the app uses, written against names that no served library
 * holds. It stays out of the build.
 */
class DeviceTimeSourceLibraryInternals : DataProvider, MediaPlayerHelper {
    override fun getCurrentSession(): Any? {
        // Throws if the current thread's stack is null or not a ScopeStack.
        return (ContextualStack.localStack.get() as ScopeStack).currentScope()
    }
}
