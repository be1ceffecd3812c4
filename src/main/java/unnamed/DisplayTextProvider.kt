/*
 * Serializable contract for objects that render themselves as one display string.
 */
package unnamed

import java.io.Serializable

interface DisplayTextProvider: Serializable {
    fun getDisplayText(): String
}
