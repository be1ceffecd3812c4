package unnamed

/**
 * Loaded when the object first initializes. The cast is unchecked, so wrong element types fail
 * only when used.
 */
object ItemCollections {
    // Handlers provided by the service registry, collected once
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val items: Collection<CoroutineErrorHandler3> =
        ServiceRegistryLibraryInternals.loadServices().asSequence().toList() as Collection<CoroutineErrorHandler3>
}
