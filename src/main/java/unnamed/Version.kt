/*
 * Holds the fixed version 1.9.21 packed into one integer that drives ordering, equality and
 * hashing.
 */
package unnamed

internal class Version : Comparable<Version> {
    companion object {
        internal val CURRENT = Version()
    }

    internal val major: Int = 1
    internal val minor: Int = 9
    internal val patch: Int = 21

    private val code: Int

    init {
        // Keeping each part within 0..255 stops the parts from overlapping once packed.
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // One byte per part: 1.9.21 gives 65536 + 2304 + 21 = 67861, so the packed numbers sort in
        // version order.
        code = major.shl(16) + minor.shl(8) + patch
    }

    /**
     * Plain subtraction cannot overflow, since every code lies within 0..16777215.
     */
    override fun compareTo(other: Version): Int = this.code - other.code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false
        return this.code == other.code
    }

    override fun hashCode(): Int = code

    override fun toString(): String = "$major.$minor.$patch"
}
