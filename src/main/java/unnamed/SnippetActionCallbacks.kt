/*
 * Callbacks through which a snippet reports user actions on V3ImageTextSnippetType34Data and its
 * parts, plus one state query. Every member has a default body except onButtonClicked. An
 * implementer therefore overrides only the events it handles, but must define that one.
 */
package unnamed

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData

interface SnippetActionCallbacks {
    fun onShowDetails(item: V3ImageTextSnippetType34Data?) {}

    fun onHideDetails() {}

    /**
     * This is a query, not an event: without an override, callers always read false.
     */
    fun isExpanded(): Boolean = false

    fun onSwitchChanged(item: SwitchItem, id: String?) {}

    fun onToggleState(selected: Boolean, data: V3ImageTextSnippetType34Data?) {}

    fun onPrimaryAction(data: V3ImageTextSnippetType34Data?) {}

    fun onBottomItemClick(clickedItemData: V3Type34BottomContainerItemData?, id: String?) {}

    fun onSecondaryAction(data: V3ImageTextSnippetType34Data?) {}

    fun onDismiss(data: V3ImageTextSnippetType34Data?) {}

    fun onRetry(data: V3ImageTextSnippetType34Data?) {}

    fun onRightIconClicked(data: IconData?) {}

    fun onSnippetClicked(data: V3ImageTextSnippetType34Data?) {}

    fun onButtonClicked(data: ButtonData?)

    fun onZTooltipToggle(show: Boolean) {}
}
