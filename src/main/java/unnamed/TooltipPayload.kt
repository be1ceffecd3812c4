/*
 * Serializable payload with no state: every instance equals every other, shares hash 1237, and
 * prints showTooltip=false.
 */
package unnamed

import java.io.Serializable

class TooltipPayload : Serializable {
    override fun toString(): String {
        return "TooltipPayload(showTooltip=false)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipPayload) return false

        return true
    }

    override fun hashCode(): Int {
        return 1237
    }
}
