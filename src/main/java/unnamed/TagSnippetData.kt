package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tag snippet's data; a tap performs its click action. */
class TagSnippetData(val clickAction: ActionItemData? = null)
