package unnamed

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData

/**
 * One pill of a type 3 tag layout: the text tag to show, and the tag as sent, whose image (when
 * it has one) is shown instead. A tap on the text tag hands clickAction on.
 */
class TagItem(
    val tagData: ZTagData,
    val imageTagData: TagData?,
    val clickAction: ActionItemData? = imageTagData?.clickAction,
) : UniversalItemData
