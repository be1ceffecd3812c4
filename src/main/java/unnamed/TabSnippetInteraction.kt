package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

interface TabSnippetInteraction : SnippetData {

    /**
     * Every property may be null, and both setters accept null.
     */
    val tabConfig: TabConfig?

    val items: List<SelectableItem2>?

    val rightButton: ButtonData?

    val titleData: TextData?

    fun setSelectedTab(tab: Int?)

    fun setRefreshing(isRefreshing: Boolean?)
}
