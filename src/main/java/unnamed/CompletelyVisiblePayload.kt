/*
 * Serializable payload whose equality depends only on visible. The overlappingViewDimension shown
 * by toString is fixed at null and adds nothing to equals or hashCode.
 */
package unnamed

import java.io.Serializable

class CompletelyVisiblePayload(val visible: Boolean) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletelyVisiblePayload) return false

        val isVisible = visible
        val isVisible2 = other.visible
        if (isVisible != isVisible2) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // These are the values Boolean.hashCode uses. After the multiply, true hashes to 38161 and
        // false to 38347, so equal payloads share a hash.
        var result = (if (visible) 1231 else 1237)

        // overlappingViewDimension is always null and adds 0
        result = 31 * result

        return result
    }

    override fun toString(): String {
        return "CompletelyVisiblePayload(" +
                "visible=" +
                visible +
                ", overlappingViewDimension=" +
                "null" +
                ")"
    }
}
