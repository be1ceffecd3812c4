/*
 * Serializable payload carrying a single selection flag, with equality based only on isSelected.
 */
package unnamed

import java.io.Serializable

class TabSelectionPayload(val isSelected: Boolean = false) : Serializable{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabSelectionPayload) return false

        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are what java.lang.Boolean.hashCode returns for true and false, so equal
        // payloads hash alike.
        return if (isSelected) 1231 else 1237
    }

    override fun toString(): String {
        return "TabSelectionPayload(isSelected=$isSelected)"
    }
}
