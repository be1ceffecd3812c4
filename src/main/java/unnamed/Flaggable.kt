/*
 * Serializable type that exposes a single boolean through isFlagged.
 */
package unnamed

import java.io.Serializable

interface Flaggable : Serializable {
    fun isFlagged(): Boolean
}
