/*
 * Exposes an item's nullable ActionItemData for whatever code runs the item's action.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemInterface {
    val actionItemData: ActionItemData?
}
