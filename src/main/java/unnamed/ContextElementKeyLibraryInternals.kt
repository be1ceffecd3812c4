package unnamed

/**
 * Moved from ContextElementKey, unchanged: a library's thread-local value supplier, which no file
 * of the app uses, written against names that no served library holds. It stays out of the build.
 */
object ContextElementKeyLibraryInternals : ValueSupplier {
    override fun currentValue(): Any? = (ThreadLocalValues.current.get() as ThreadLocalState).value()
}
