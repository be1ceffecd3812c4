/*
 * A property reference that compares, hashes and prints itself by owner, name and signature. It
 * defers to a reflected form that is obtained once through computeReflected.
 */
package unnamed

abstract class ReflectivePropertyReference : CallableReferenceBase, ValueSupplier {

    constructor() : super() {
        isTopLevel = false
    }

    /**
     * flags packs two bits: bit 1 goes to the base class and bit 2 sets isTopLevel. For example,
     * flags = 3 sets both, while flags = 2 sets only isTopLevel.
     */
    constructor(receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int)
        : super(receiver, owner, name, signature, (flags and 1) == 1) {
            isTopLevel = (flags and 2) == 2
        }

    val isTopLevel: Boolean

    // Returns this when flagged, otherwise computes the reflected form once and caches it
    fun getReflected(): ResultCallback {
        if (isTopLevel) return this
        var reflected = reflectedCache
        if (reflected == null) {
            reflected = computeReflected()
            reflectedCache = reflected
        }
        return reflected
    }

    override fun equals(other: Any?): Boolean = when {
        other === this -> true

        other is ReflectivePropertyReference ->
            owner == other.owner &&
                name == other.name &&
                signature == other.signature &&
                receiver == other.receiver

        // Any other ValueSupplier is compared against this reference's reflected form instead.
        other is ValueSupplier ->
            other.equals(getReflected())

        else ->
            false
    }

    /**
     * The receiver is left out, so references that are equal under the branch above still hash
     * alike.
     */
    override fun hashCode(): Int =
        HashHelper.combine(name, owner.hashCode() * 31, 31) + signature.hashCode()

    override fun toString(): String {
        val reflected = getReflected()

        return if (reflected === this)
            StringBuilderHelper.appendAll(StringBuilder("property "), name, " (Kotlin reflection is not available)")
        else
            reflected.toString()
    }
}
