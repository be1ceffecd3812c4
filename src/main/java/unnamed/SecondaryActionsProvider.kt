package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface SecondaryActionsProvider {
    fun getSecondaryClickActions(): List<ActionItemData>?
}
