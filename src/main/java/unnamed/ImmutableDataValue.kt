/*
 * Pairs a value with a stored hash. verifyUnchanged throws IllegalStateException when the value's
 * hash, taken as 0 for null, no longer matches.
 */
package unnamed

class ImmutableDataValue<T>(
    val hash: Int,
    val value: T,
) : GenericBase<T>() {
    fun verifyUnchanged() {
        check((value?.hashCode() ?: 0) == hash) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}
