/*
 * A payload that holds no state: any two instances compare equal, the hash is always 0 to match,
 * and the text form is fixed.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Intrinsics

class UpdateGridSpanCountPayload : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateGridSpanCountPayload) {
            return false
        }
        if (Intrinsics.areEqual(null as Any?, null as Any?)) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return 0 * 31 + 0
    }

    override fun toString(): String {
        return "UpdateGridSpanCount(spanCount=${0}, delay=${null as Any?})"
    }
}
