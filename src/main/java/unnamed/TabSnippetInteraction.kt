package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

interface TabSnippetInteraction : SnippetData {

    /**
     * Every getter may return null, and both setters accept null.
     */
    fun getTabConfig(): TabConfig?

    fun getItems(): List<SelectableItem2>?

    fun getRightButton(): ButtonData?

    fun getTitleData(): TextData?

    fun setSelectedTab(tab: Int?)

    fun setRefreshing(isRefreshing: Boolean?)
}
