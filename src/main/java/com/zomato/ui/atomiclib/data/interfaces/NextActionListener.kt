/*
 * Declares a callback receiving a nullable list of follow-up actions.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface NextActionListener {
    fun onNextAction(actions: List<ActionItemData>?)
}
