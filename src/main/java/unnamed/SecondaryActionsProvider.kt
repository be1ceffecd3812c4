/*
 * Exposes an optional list of secondary click actions for an item.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface SecondaryActionsProvider {
    val secondaryClickActions: List<ActionItemData>?
}
