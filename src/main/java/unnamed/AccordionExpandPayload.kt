/*
 * Marker payload whose instances all compare equal and share hash code zero, so any two are
 * interchangeable as keys.
 */
package unnamed

import java.io.Serializable

class AccordionExpandPayload : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AccordionExpandPayload
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "AccordionType1ExpandPayload(shouldExpand=null)"
}
