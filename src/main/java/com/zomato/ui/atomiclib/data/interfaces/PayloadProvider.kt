package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Snippet data that carries an action as its payload. */
interface PayloadProvider {
    val payload: ActionItemData?
}
