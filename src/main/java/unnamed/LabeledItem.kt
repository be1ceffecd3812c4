package unnamed

/**
 * Implementers must return a non-null name.
 */
interface LabeledItem : NamedProvider {
    fun getName(): String
}
