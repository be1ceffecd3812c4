package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

// Click-handling overrides of the snippet interface.
// Members used here and declared with the rest of the class:
// fun performClickAction(handler: SnippetClickHandler, context: Context, data: ActionItemData?)
// fun runWithActivity(block: (HostActivity) -> Unit)
open class SnippetClickHandler : SnippetInteraction {

    /**
     * Every gesture callback that routes here, including hover, drag, dismiss, scroll, long press
     * and focus, goes to handleClickActionEvent just like a click. These overrides are final, so a
     * subclass cannot treat one gesture differently from another.
     */
    final override fun onActionSelected(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionHover(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Empty overrides accept the event and drop it. Being final, they stay no-ops in every
     * subclass.
     */
    final override fun onGenericTrackingEventTriggered(clickAction: ActionItemData?) {}

    final override fun onHeaderV2Changed(snippetHeaderType4DataV2: SnippetHeaderType4DataV2?) {}

    final override fun onObjectPair(first: Any?, second: Any?) {}
    final override fun onEmptyEvent() {}
    final override fun onActionToggle(actionItemData: ActionItemData?, isChecked: Boolean) {}
    final override fun onBoolStateChanged(flag: Boolean) {}
    /**
     * Always returns true, whatever state the caller is asking about.
     */
    final override fun onFeatureEnabled(flag: Boolean) = true

    final override fun onIndexPairChanged(index: Int, flag: Boolean) {}

    final override fun onSizeChanged(w: Int, h: Int) {}
    final override fun onPositionChanged(from: Int, to: Int) {}
    /**
     * The action comes from the radio button's nested button. A null radio button or a null button
     * passes null on.
     */
    final override fun onRadioButtonClick(radioButton: ZRadioButton3Data?) {
        handleClickActionEvent(radioButton?.button?.clickAction)
    }

    final override fun onVideoStateChanged(data: VideoData, playing: Boolean, position: Long) {}
    final override fun onVideoTextSnippetAction(
        actionData: ActionItemData?,
        data: VideoTextSnippetData?,
    ) {
        handleClickActionEvent(actionData)
    }

    final override fun onActionEvent(data: ActionEvent) {}
    final override fun onActionIdle(actionItemData: ActionItemData?) {}
    final override fun onV2Type79ActionClick(data: V2ImageTextSnippetType79Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2Type79StepperClick(data: V2ImageTextSnippetType79Data?) {
        // Stepper clicks take the action reached through k0() and d(), not data.clickAction, which
        // onV2Type79ActionClick uses. A null anywhere in that chain sends null to the handler.
        handleClickActionEvent(data?.k0()?.d()?.clickAction)
    }

    final override fun onV2Type68Changed(snippetData: V2ImageTextSnippetType68Data?, isVisible: Boolean) {
        // Only the visibility flag is stored; snippetData is not read.
        SnippetStateStore.setState(isVisible)
    }

    final override fun onHeaderClick(headerData: SnippetHeaderType3Data?) {
        handleClickActionEvent(headerData?.clickAction)
    }

    final override fun onCheckBoxChanged(checkBoxSnippetData: CheckBoxSnippetType5Data?) {}
    final override fun onVideoProgress(
        videoData: VideoData,
        durationWatched: Long,
        bufferedDuration: Long,
        durationWatchedInSeconds: Boolean,
        findLastVisibleItemPosition: Boolean,
    ) {
    }

    final override fun onMultilineTextAction(
        post: ActionItemData?,
        permission: MultilineTextSnippetDataType1?,
    ) {
        // performClickAction needs the host activity as its context, so the call sits inside
        // runWithActivity. The action is dispatched only when that block runs. The snippet data
        // argument is not read.
        runWithActivity { activity ->
            performClickAction(this, activity, post)
        }
    }

    final override fun onPillTextChanged(pillSnippetType2Data: PillSnippetType2Data?, text: String) {}
    final override fun onActionRelease(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onV3Type24RightClick(data: V3ImageTextSnippetDataType24?) {
        runWithActivity { activity ->
            performClickAction(this, activity, data?.rightButton?.clickAction)
        }
    }

    final override fun onOrderHistorySnippetClick(snippetData: OrderHistorySnippetData?) {
        runWithActivity { activity ->
            performClickAction(this, activity, snippetData?.clickAction)
        }
    }

    final override fun onCrystalOfferChanged(crystalOfferData: CrystalOfferSnippetData?) {}
    final override fun onFlagChanged(optional: Boolean) {}
    /**
     * The parameter is non-null here, unlike most action callbacks, so no null check is needed
     * before dispatch.
     */
    final override fun onActionItemSubmitted(actionItemData: ActionItemData) {
        runWithActivity { activity ->
            performClickAction(this, activity, actionItemData)
        }
    }

    final override fun onActionDrag(a: ActionItemData?) {
        handleClickActionEvent(a)
    }

    final override fun onActionSubmit(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onIndexedActionChanged(
        index: Int,
        clickAction: String?,
        actionItemData: ActionItemData?,
    ) {
    }

    final override fun onButtonStateChanged(buttonData: ButtonData?, buttonState: ApiCallButtonListener?) {}
    final override fun onButtonClick(data: ButtonData?) {
        // Tracking runs before dispatch, so a "tap" event is logged even when the button has no
        // clickAction. With no tracker, the action is still handled. The cast requires the
        // provider's tracker to be a SnippetTrackerImpl.
        val tracker = TrackerProvider.getSnippetTracker()
        if (tracker != null) {
            (tracker as SnippetTrackerImpl).trackButtonEvent(data, "tap", null)
        }
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2Type62ButtonClick(data: V2ImageTextSnippetDataType62?) {
        handleClickActionEvent(data?.buttonData?.clickAction)
    }

    /**
     * The bottom container data is non-null, so its clickAction is read directly.
     */
    final override fun onV2Type34BottomClick(data: V2ImageTextSnippetDataType34BottomContainer) {
        runWithActivity { activity ->
            performClickAction(this, activity, data.clickAction)
        }
    }

    final override fun onType8Click(data: ImageTextSnippetDataType8?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onTimelineChanged(timelineData: TimelineDataType3?) {}
    final override fun onDefaultClick() {
        // This click carries no action item, so null goes to the handler.
        handleClickActionEvent(null)
    }

    final override fun onV2Type65GradientTitleTap(
        data: ActionItemData?,
        snippetData: com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.b?,
    ) {
        handleClickActionEvent(data)
    }

    final override fun onTabSelected(tabId: String, type1: String?) {}
    final override fun onInputTextChanged(
        formData: FormSnippetData?,
        inputFieldText: CharSequence,
        field: ZTextInputField?,
    ) {
    }

    /**
     * This is the only callback a subclass can override, so tap handling alone can be customised.
     * Its action is non-null.
     */
    override fun onActionTap(clickAction: ActionItemData) {
        handleClickActionEvent(clickAction)
    }

    final override fun onV2Type71Click(data: V2ImageTextSnippetDataType71?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onV3Type6Click(clickAction: ActionItemData?, data: V3ImageTextSnippetType6Data?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onActionDismissed(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onType23Click(data: ImageTextSnippetDataType23?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onType2Click(data: ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3Type34Changed(data: V3ImageTextSnippetType34Data?) {}
    final override fun onV2Type18Click(data: V2ImageTextSnippetDataType18?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onType38Changed(data: ImageTextSnippetDataType38?) {}
    final override fun onType36Changed(data: ImageTextSnippetDataType36?) {}
    final override fun onSavingSnippetAction(post: ActionItemData?, pill: SavingSnippetData?) {
        runWithActivity { activity ->
            performClickAction(this, activity, post)
        }
    }

    final override fun onV2Type15Changed(data: V2ImageTextSnippetDataType15?) {}
    final override fun onV2Type15BottomButtonClick(data: V2ImageTextSnippetDataType15?) {
        // The action comes from the bottom button, not from the snippet's own clickAction. A
        // missing button passes null.
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onV2Type69Changed(data: V2ImageTextSnippetDataType69?) {}
    final override fun onTextBoxBound(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, boundView: Boolean) {}
    final override fun onType17Click(data: ImageTextSnippetDataType17?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onVisibilityChanged(visible: Boolean) {}
    final override fun onType27Changed(data: ImageTextSnippetDataType27?) {}
    final override fun onActionFocus(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onV2Type44Click(data: V2ImageTextSnippetDataType44?) {
        runWithActivity { activity ->
            handleClickActionEvent(data?.clickAction)
        }
    }

    final override fun onActionSnippetClick(
        snippetData: ActionSnippetData?,
        clickAction: ActionItemData?,
        secondaryAction: ActionItemData?,
    ) {
        // The explicit action wins over the snippet's own one
        handleClickActionEvent(clickAction ?: snippetData?.clickAction)
    }

    final override fun onActionButtonChanged(
        actionItemData: ActionItemData?,
        buttonData: ButtonData?,
    ) {
    }

    final override fun onType6Click(data: ImageTextSnippetDataType6?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onScratchCardClick(data: ScratchCardSnippetDataType1?) {
        runWithActivity { activity ->
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun onSnackbarChanged(data: SnackbarSnippetDataType4?) {}
    final override fun onTipsSnippetChanged(
        flag: Boolean,
        actionItemData: ActionItemData?,
        data: TipsSnippetDataType3?,
    ) {
    }

    final override fun onTipPillChanged(data: ZTipPillViewData?) {}
    final override fun onSnippetItemChanged(data: SnippetItemData?) {}
    final override fun onRVToggle(item: ToggleItemData?, isChecked: Boolean) {}
    final override fun onV3Type38Click(data: V3ImageTextSnippetDataType38?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionScroll(trigger: ActionItemData?) {
        handleClickActionEvent(trigger)
    }

    final override fun onActionLongPress(n: ActionItemData?) {
        handleClickActionEvent(n)
    }

    final override fun onHorizontalListChanged(listActionData: ZHorizontalListActionData?) {}
    /**
     * The snippet data is non-null, so its clickAction is read without a safe call.
     */
    final override fun onType16Click(dataType16: ImageTextSnippetDataType16) {
        handleClickActionEvent(dataType16.clickAction)
    }

    final override fun onActionPress(ap: ActionItemData?) {
        handleClickActionEvent(ap)
    }

    final override fun onPopupDataChanged(data: PopupData?) {}
    final override fun onReset() {}
}
