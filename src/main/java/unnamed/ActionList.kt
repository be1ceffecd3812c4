package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The actions a screen offers.
 */
class ActionList : ArrayList<ActionItemData>()
