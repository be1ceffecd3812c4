/*
 * Serializable payload with optional text and an enabled flag, both defaulting to null.
 */
package unnamed

import java.io.Serializable

data class UpdateTimerAndVisibilityPayload(
        val text : String? = null,
        val enabled : Boolean? =null
) : Serializable
