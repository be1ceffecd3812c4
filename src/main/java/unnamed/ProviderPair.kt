package unnamed

/**
 * Exposes a read-only pair of models: a PrimaryModel and a ConnectionFinder.
 */
interface ProviderPair {
    val primaryModel: PrimaryModel
    val secondaryModel: ConnectionFinder
}
