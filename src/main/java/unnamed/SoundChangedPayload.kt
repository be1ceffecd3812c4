/*
 * Serializable payload with no fields. Every instance equals every other, all share hash code
 * 1237, and each prints isSoundEnabled=false.
 */
package unnamed

import java.io.Serializable

class SoundChangedPayload : Serializable
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is SoundChangedPayload) return false
        return true
    }

    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "SoundChangedPayload(isSoundEnabled=false)"
    }
}
