package unnamed

/**
 * Moved from DuplicateSubscriptionGuard, unchanged: copies of library internals (a byte-range
 * copier, a registry value provider, RxJava's duplicate-subscription report) that no file of the
 * app uses, written against names that no served library holds. It stays out of the build.
 */
object DuplicateSubscriptionGuardLibraryInternals : ByteRangeCopier, ValueProvider {
    /**
     * Copies length bytes starting at offset. copyOfRange throws when offset + length exceeds the
     * array size or length is negative.
     */
    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray = bytes.copyOfRange(offset, offset + length)

    override fun provide(): Any? {
        // touched so the registry is initialised before the lookup
        DefaultRegistry.entries
        return (ProviderHolder.reference.get() as ProviderEntry).resolve()
    }

    /**
     * Reports through ErrorReporter instead of throwing, so the caller continues after the report.
     * The class name appears twice in the message.
     */
    @JvmStatic
    fun throwDuplicateSubscription(clazz: Class<*>) {
        val clazzName = clazz.name
        ErrorReporter.onError(
            SubscriptionException(
                "It is not allowed to subscribe with a(n) $clazzName multiple times. " +
                    "Please create a fresh instance of $clazzName and subscribe that to the target source instead."
            )
        )
    }
}
