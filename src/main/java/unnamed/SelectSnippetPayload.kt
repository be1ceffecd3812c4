/*
 * Serializable value carrying a single selected flag, compared by value.
 */
package unnamed

import java.io.Serializable

data class SelectSnippetPayload(
    val isSelected: Boolean,
) : Serializable
