package unnamed

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

interface SnippetHeaderType3Callback {
    /**
     * Data may be null, so implementations must handle a missing header.
     */
    fun setHeaderData(data: SnippetHeaderType3Data?)
}
