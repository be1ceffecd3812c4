/*
 * Serializable callback that receives a CompletelyVisiblePayload for a selected item.
 */
package unnamed

import java.io.Serializable

interface ItemSelectionCallback : Serializable {
    fun onItemSelected(payload: CompletelyVisiblePayload)
}
