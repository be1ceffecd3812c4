package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

interface SnippetHeaderType3Callback {
    /**
     * Data may be null, so implementations must handle a missing header.
     */
    fun setHeaderData(data: SnippetHeaderType3Data?)

    /** A tap on the header, with its click action (null when it has none). */
    fun onHeaderClicked(clickAction: ActionItemData?)
}
