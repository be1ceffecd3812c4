/*
 * A ticket snippet type 5 data item with no click action, no secondary click actions and no id.
 * Equality ignores all state: any two instances are equal and hash to 0, so a hash set keeps only
 * one of them. toString returns fixed text that reads no field.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface

class ZTicketSnippetType5Data : TicketSnippetType5Data(), UniversalRvData, InteractiveBaseSnippetData, IdentifierInterface {
    override val clickAction: ActionItemData?
        get() = null

    override val secondaryClickActions: List<ActionItemData>?
        get() = null

    override val id: String?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZTicketSnippetType5Data) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ZTicketSnippetType5Data(titleData=null, scallopPositionPercent=null, topContainerData=null, bottomContainerData=null, middleContainerData=null, middleContainer2Data=null, rightContainerData=null, bottomTagContainer=null, bgGradientData=null, borderColorData=null, separator=null, clickAction=null, secondaryClickActions=null, id=null)"
    }
}
