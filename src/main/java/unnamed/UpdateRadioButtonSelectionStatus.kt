package unnamed

import java.io.Serializable

/**
 * Holds data to update the selection status of a radio button.
 */
data class UpdateRadioButtonSelectionStatus(val childId: String? = null, val parentId : String? = null, val isSelected: Boolean = false) : Serializable
