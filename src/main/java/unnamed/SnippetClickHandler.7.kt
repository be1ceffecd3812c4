package unnamed

import com.google.android.exoplayer2.metadata.Metadata
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData

/**
 * Maps snippet callbacks from SnippetInteraction3 to click actions. Callbacks that carry an action
 * forward it to handleClickActionEvent or performClickAction; bind, visibility and change
 * callbacks are deliberate no-ops unless stated.
 */
class SnippetClickHandler : SnippetInteraction3 {

    override fun onActionItemHandled2(data: ActionItemData?) {
    }

    override fun onV2Type23VisibilityChanged(type: V2ImageTextSnippetDataType23?, isVisible: Boolean) {
    }


    override fun onV3Type34Bound(data: V3ImageTextSnippetType34Data?) {
        // No implementation needed for click handler
    }

    override fun onSnippetItemClicked(snippetItem: ZMultiScrollViewRvDataItem) {
        // Only "image_text_snippet_type_1" items are acted on; any other type string falls through
        // the when and the click is dropped without any action.
        when (snippetItem.type) {
            "image_text_snippet_type_1" -> {
                // The safe cast gives null when itemData is not an ImageTextSnippetDataType1, and
                // that null clickAction is still handed to handleClickActionEvent.
                val data = snippetItem.itemData as? ImageTextSnippetDataType1
                handleClickActionEvent(data?.clickAction)
            }
        }
    }

    override fun onActionItemSelected4(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onZV3Type42TagClicked(type: ZV3ImageTextSnippetDataType42?) {
        // The right tag's own action is used rather than the snippet's, so a tag without
        // clickAction sends null.
        handleClickActionEvent(type?.rightTag?.clickAction)
    }

    override fun onOverlayAnimationClick(item: UniversalItemData?) {
        // Keeps the interface's default behaviour; removing the super call would silently turn
        // this into a no-op.
        super.onOverlayAnimationClick(item)
    }

    override fun onIndexChanged(index: Int) {
    }

    override fun onV3ImageTextType30Viewed(data: V3ImageTextSnippetDataType30) {
    }

    override fun onV3Type30Bound2(data: V3ImageTextSnippetDataType30?) {
    }

    override fun onActionItemLongPressed(data: ActionItemData?) {
        // Long press, toggle, confirm, swipe, remove and double tap all dispatch the item exactly
        // as a plain click does; dismiss, cancel and appear do nothing.
        handleClickActionEvent(data)
    }

    override fun onV2ImageTextType67Changed(position: Int, data: V2ImageTextSnippetType67Data?) {
    }

    override fun onFlagChanged5(flag: Boolean) {
    }

    override fun onType34BottomContainerItemAction(
        data: V3Type34BottomContainerItemData?,
        actionId: String?
    ) {
    }

    override fun onRadioButtonSnippet6SelectedChanged(
        data: ZRadioButton6Data?
    ) {
        super.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onMetadataReceived(metadata: Metadata?) {
    }


    override fun onV3ImageTextType74Bound(type: V3ImageTextSnippetDataType74?) {
    }

    override fun onV2ImageTextType23Bound(type: V2ImageTextSnippetDataType23?) {
    }

    override fun onV3Type50VisibilityChanged(data: V3ImageTextSnippetDataType50?, isVisible: Boolean) {
        // Debug mode follows this snippet's visibility: set to true when it becomes visible and
        // back to false when it leaves view, so whichever type 50 snippet reported last decides
        // the setting.
        SoundState.settingsUpdater.setDebugMode(isVisible)
    }

    override fun onSuffixButtonClicked(data: TextData?) {
        handleClickActionEvent(data?.suffixButton?.clickAction)
    }

    override fun onExtraActionClicked(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    override fun onActionItemDismissed2(data: ActionItemData?) {
    }

    override fun onActionItemAppeared(data: ActionItemData?) {
    }

    override fun onTimelineChanged2(data: TimelineData?, timeLineDataType3: TimelineDataType3?) {
    }

    override fun onRequestChanged(streamKeys: mt6) {
    }

    override fun onToggleChanged2(checked: Boolean) {
    }

    override fun onIndexedActionItemChanged(index: Int, data: ActionItemData?) {
    }

    override fun onUrlChanged(url: String) {
    }

    override fun onStateChanged(player: d41?) {
    }

    override fun onImageTextType35Clicked(data: ImageTextSnippetDataType35?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onZRadioButtonChecked(
        data: ZRadioButtonData,
        checkedId: Int
    ) {
    }

    override fun onZRadioButton3DataChanged(data: ZRadioButton3Data?) {
    }

    /**
     * Always true, so every interaction routed here is treated as enabled regardless of snippet
     * state.
     */
    override fun isInteractionEnabled(): Boolean {
        return true
    }

    override fun onImageTextType22Bound(type: ImageTextSnippetDataType22?) {
    }


    override fun onIndexedTextChanged(index: Int, text: String?) {
    }

    override fun onSelectionUpdated(data: SnippetDataType51?) {
    }

    override fun onButtonTapped(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onButtonBound(data: ButtonData?) {
    }


    override fun onNamedFlagChanged(name: String?, flag: Boolean?) {
    }

    override fun onStatusChanged(status: CalculationsSnippetData?) {
    }

    override fun onActionItemTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onToggleVoteRightButtonClicked(snippetData: ToggleVoteSnippetData) {
        handleClickActionEvent(snippetData.rightButton?.clickAction)
    }

    override fun onV2ImageTextType76Clicked(data: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onV3Type15Clicked(clickedVal: V3ImageTextSnippetDataType15?) {
        // This action is dispatched from inside runWithActivity rather than directly, so it runs
        // only if and when that helper invokes the block.
        runWithActivity {
            handleClickActionEvent(clickedVal?.clickAction)
        }
    }

    override fun onItemUpdated(text: String?, value: Long, flag: Boolean) {
    }

    override fun onImageTextType33Clicked(data: ImageTextSnippetDataType33) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onActionItemPressed2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onHeaderType7Clicked(data: HeaderSnippetDataType7?) {
        handleClickActionEvent(data?.actionItemData)
    }

    override fun onV2ImageTextType56Clicked(data: V2ImageTextSnippetDataType56?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onSwitchChanged(data: EmptyVideoData?, checked: Boolean) {
        // The switch's checked state is written straight into debug mode, so this and the type 50
        // visibility callback both write the same setting and the later call wins.
        SoundState.settingsUpdater.setDebugMode(checked)
    }

    override fun onImageTextType36Bound(type: ImageTextSnippetDataType36?) {
    }

    override fun onImageTextType37Clicked(data: ImageTextSnippetDataType37) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onV3BottomButtonClicked(type: V3ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.bottomButton?.clickAction)
    }


    override fun onImageTextType7Clicked(type: ImageTextSnippetDataType7?) {
        handleClickActionEvent(type?.clickAction)
    }


    override fun onV3ImageTextType59Clicked(type: V3ImageTextSnippetDataType59?) {
        // Only the button inside the middle container triggers an action here; the bottom button
        // is routed separately through onV3BottomButtonClicked.
        handleClickActionEvent(type?.middleContainer?.button?.clickAction)
    }

    override fun onEventReceived(data: SnippetDataType41?) {
    }

    override fun onImageTextType30Clicked(data: ImageTextSnippetDataType30?) {
        // Uses performClickAction with the activity supplied by runWithActivity instead of
        // handleClickActionEvent, so this path needs that activity to be available.
        runWithActivity {
            performClickAction(this, it, data?.clickAction)
        }
    }

    override fun onV2ImageTextType68Clicked(data: V2ImageTextSnippetType68Data) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onActionItemToggled(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onMaxQuantityAdded(metadataInterface: MetadataInterface?) {
        super.onMaxQuantityAdded(metadataInterface)
    }

    override fun onActionItemCancelled2(data: ActionItemData?) {
    }

    override fun onPayloadChanged(payload: ZV3ImageTextSnippetDataType45?) {
    }

    override fun onV3Type34BottomToolTipClicked(data: V3ImageTextSnippetType34Data?) {
        // Only the tooltip's right button action is dispatched; a null at any link in the chain
        // passes null on.
        handleClickActionEvent(data?.bottomToolTipData?.rightButtonData?.clickAction)
    }

    override fun onActionItemConfirmed2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onActionItemSwiped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onActionItemRemoved(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onActionItemClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onRefreshRequested2() {
    }

    override fun onInteractiveType3Clicked(type: InteractiveSnippetDataType3?) {
        handleClickActionEvent(type?.clickAction)
    }

    override fun onIndexedObjectChanged(index: Int, newItem: Any?) {
    }

    override fun onImageTextType24Clicked(type: ImageTextSnippetDataType24?) {
        handleClickActionEvent(type?.clickAction)
    }

    override fun onActionItemDoubleTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onContentUpdated(id: TagLayoutDataType6?) {
    }

    override fun onV2ImageTextType59Clicked(type: V2ImageTextSnippetDataType59?){
        // Only the first right icon's action is used; the snippet carries no other action on this
        // path.
        handleClickActionEvent(type?.rightIcon1?.clickAction)
    }

    override fun onButtonClicked(imageTextType27DataBottomButton: ButtonData?) {
        handleClickActionEvent(imageTextType27DataBottomButton?.clickAction)
    }

    // Prefers the top container's action and falls back to the snippet's own action.
    override fun onOrderHistoryType2Clicked(data: OrderHistorySnippetType2Data?) {
        handleClickActionEvent(data?.topContainer?.clickAction ?: data?.clickAction)
    }

    override fun onStepperClicked(type: TextSnippetType7UiData?) {
        // The stepper's own clickAction is used, not any action on the surrounding snippet; a null
        // type or stepperData passes null on.
        runWithActivity { context ->
            performClickAction(this, context, type?.stepperData?.clickAction)

        }
    }

    override fun onButtonActionRequested(button: ButtonData?) {
        runWithActivity { context ->
            performClickAction(this, context, button?.clickAction)

        }
    }
}
