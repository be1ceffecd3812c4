package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Text, input and tooltip events of a snippet, as SnippetActionHandler handles them. */
interface TextActionCallback {
    fun onLinkClicked(url: String) {}
    fun onInputFocused() {}
    fun onInputCleared() {}
    fun onKeyboardShown() {}
    fun onKeyboardHidden() {}
    fun onValueChanged(value: String?) {}
    fun onTooltipDismissed() {}
    fun onTooltipClicked() {}
    fun onCtaAction(data: ActionItemData?) {}
    fun onInteractionClicked(interactionData: ActionItemData?) {}
    fun handleCallbackAction(callBackAction: ActionItemData?) {}
}
