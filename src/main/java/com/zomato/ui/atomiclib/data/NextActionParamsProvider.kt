package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An item whose secondary click action follows its main one. */
interface NextActionParamsProvider {
    var secondaryClickAction: ActionItemData?
}
