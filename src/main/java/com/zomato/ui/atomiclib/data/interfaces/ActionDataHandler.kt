/*
 * Declares one callback for firing a nullable action together with its nullable tracking data.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

interface ActionDataHandler {
    fun fireAction(
        actionData: ActionItemData?,
        trackingData: BaseTrackingData?
    )
}
