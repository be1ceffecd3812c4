package unnamed

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textfield.type5.TextFieldType5Snippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.utils.NudgeInfoData
import java.lang.ref.WeakReference
import java.util.Date

// Routes snippet clicks either to the interaction click handler or, through the
// host activity, to the app's action handler.
open class SnippetClickHandler (
    val commonsKitTag: String,
    activity: HostActivity,
    val interactionSource: String,
    cm: TrackingData2?
) : SnippetInteraction3 {
    /**
     * Held weakly so this handler does not keep the host activity from being garbage collected
     * once the activity is gone.
     */
    val activityRef = WeakReference (activity)

    // Hands the action to the globally registered action handler, if any.
    fun handleActionWithContext(context: Context, data: ActionItemData?) {
        // A null action is ignored here. If no handler is registered, the safe call drops the
        // action silently as well.
        if (data != null) {
            ActionHandlerHolder.handler?.handleAction(context, data)
        }
    }

    /**
     * The primary click action is dispatched first, then the snippet's secondary actions. Both run
     * even when the click action is null.
     */
    final override fun onV2Type1Click(type: V2ImageTextSnippetDataType1?) {
        handleClickActionEvent(type?.clickAction)
        handleSecondaryActions(type)
    }

    final override fun onButtonClick(buttonData: ButtonData?) {
        runWithActivity {
            handleActionWithContext(it, buttonData?.clickAction)
        }
    }

    final override fun onActionSnippetClick(data: ActionSnippetData?) {
        runWithActivity {
            handleActionWithContext(it, data?.clickAction)
        }
    }

    final override fun onActionTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionAfterDelay(actionItemData: ActionItemData?) {
        runWithActivity {
            handleClickActionEvent(actionItemData)
        }
    }

    final override fun onStepperSnippetClick(data: TextSnippetType7UiData?) {
        runWithActivity {
            handleActionWithContext(it, data?.stepperData?.clickAction)
        }
    }

    /**
     * The button's own action wins over the snippet's action; the snippet action is used when the
     * button or its action is null.
     */
    final override fun onV3Type16Click(type: V3ImageTextSnippetDataType16?) {
        handleClickActionEvent(
            if(type?.buttonData != null && type.buttonData?.clickAction != null) {
                type.buttonData?.clickAction
            } else {
                type?.clickAction
            }
        )
    }

    final override fun onOrderHistoryAction(data: OrderHistorySnippetType2Data?, actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onInfoRailClick(clickActionData : ActionItemData? , data: InfoRailType3?) {
        handleClickActionEvent(clickActionData)
    }

    final override fun onInfoRailType14Click(data: InfoRailType14Data?) {
        handleClickActionEvent(data?.bottomContainer?.clickAction)
    }

    final override fun onV2Type20Click(type: V2ImageTextSnippetDataType20?) {
        handleClickActionEvent(type?.scratchCardCopyContainer?.icon?.clickAction)
    }

    /**
     * Final with an empty body, so this event is dropped here and subclasses cannot override it.
     * The same holds for the other empty final overrides in this class.
     */
    final override fun onProgressChanged(progressData: ProgressSnippetType1Data?) {

    }

    final override fun onV3Type24Click(data: V3ImageTextSnippetDataType24?) {
        runWithActivity {
            handleActionWithContext(it, data?.clickAction)
        }
    }

    final override fun onV2Type84Click(type: V2TitleSubtitleSnippetDataType84?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * This is the only override here left open, so subclasses can replace this click route. Every
     * other callback is final.
     */
    override fun onV2Type38Click(type: V2ImageTextSnippetDataType38?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV2Type79Click(data: V2ImageTextSnippetType79Data?) {
        // Any null link in this chain (container, stepper or limit config) yields a null action.
        handleClickActionEvent(data?.rightContainer?.stepper?.limitConfigData?.clickAction)
    }

    final override fun onCrystalSnippetAction(data: CrystalSnippetDataType1) {

    }

    final override fun onIndexedAction(index: Int, actionItemData: ActionItemData?) {

    }

    final override fun onV2Type59Click(type: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.rightIcon2?.clickAction)
    }

    final override fun onActionItemSelected(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionTouch(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onAccordionExpanded(snippetData: AccordionSnippetDataType10ExpandedContainerItemData?) {

    }

    final override fun onActionClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionDismiss(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionConfirm(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onFormFieldAction(type: FormFieldDataType2?, actionItemData: ActionItemData?) {

    }

    final override fun showNudge(
        anchorView: LinearLayout,
        nudgeInfoData: NudgeInfoData
    ) {

    }

    final override fun onImageTextType28Click(type: ImageTextSnippetDataType28?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onImageTextType9Click(typeImageTextSnippetDataType9: ImageTextSnippetDataType9?) {
        handleClickActionEvent(typeImageTextSnippetDataType9?.clickAction)
    }

    final override fun onActionReceived(actionItemData: ActionItemData?) {

    }

    final override fun onStepperHolderClick(data: ImageTextV2Data?) {
        runWithActivity {
            handleActionWithContext(it, data?.stepperData?.clickAction)
        }
    }

    final override fun onStepperContainerClick(data: ImageTextSnippetType32Data?) {
        handleClickActionEvent(data?.stepperData?.clickAction)
    }

    final override fun onButtonTap(actionItemData: ButtonData?) {
        handleClickActionEvent(actionItemData?.clickAction)
    }

    final override fun onImageTextType11Click(typeImageTextSnippetDataType11: ImageTextSnippetDataType11?) {

    }

    final override fun onActionTap(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onItemPositionChanged(mediaItem: MediaItem?, position: Int) {

    }

    final override fun onTipPillChanged(viewData: ZTipPillViewData?, selected: Boolean) {

    }

    final override fun onTipPillClick(viewData: ZTipPillViewData?) {

    }

    final override fun onIconClick(clickActionData: IconData?) {
        handleClickActionEvent(clickActionData?.clickAction)
    }

    final override fun onTagLayoutClick(data: TagLayoutItemDataType3?) {
        handleClickActionEvent(data?.rightButton?.clickAction)
    }

    final override fun onPromoChanged(currentData: PromoSnippetDataType3?, lastData: PromoSnippetDataType3?) {

    }

    final override fun onActionHolderClick(snippetData: ZTextSnippetType9Data?, position: Int) {
        runWithActivity {
            handleActionWithContext(it, snippetData?.clickAction)
        }
    }

    final override fun onButtonChanged(
        data: ButtonData?
    ) {
        
    }

    final override fun onActionSwipe(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onDateSelected(
        selectedDate: Date,
        snippetData: CalendarSnippetDataType1?
    ) {

    }

    final override fun onZv3Type53Changed(item: ZV3ImageTextSnippetDataType53?) {

    }

    final override fun onStringChanged(value: String?, tag: Long, clearError: Boolean) {

    }

    final override fun onNudgeStateChanged(tick: NullSnippetData?, isEnabled: Boolean) {
        // Writes a process-wide flag on ResourceUtils, so the value chosen here is seen by every
        // reader, not just this snippet.
        ResourceUtils.isDebug = isEnabled
    }

    final override fun onFlagChanged(isEnabled: Boolean) {
        
    }

    final override fun onV3Type30Changed(item: V3ImageTextSnippetDataType30) {
        
    }

    final override fun onV3Type74Changed(currentData: V3ImageTextSnippetDataType74?) {

    }

    final override fun onToggleChanged(snippetData: CardItemData?) {

    }

    final override fun onTextFieldChanged(
        root: TextFieldType5Snippet,
        textboxView: TextBoxSnippet,
        userInput: Boolean
    ) {

    }

    final override fun onV2Type83Click(type: V2TextSnippetDataType83?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onTimelineChanged(currentData: TimelineDataType3?) {

    }

    /**
     * The data here is non-null, but its button may be null, giving a null action.
     */
    final override fun onV2Type32Click(data: V2ImageTextSnippetDataType32) {
        handleClickActionEvent(data.button?.clickAction)
    }

    final override fun onV2Type63Click(type: V2ImageTextSnippetType63Data?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onResolutionChanged(
        data: VideoData,
        currentPosInMs: Long,
        resolution: String
    ) {

    }

    final override fun onActionLongPress(actionItemData: ActionItemData?) {

    }

    /**
     * Tracking fires only when a right button exists, and before the action is dispatched. The
     * dispatch below still runs with a null action when there is no button.
     */
    final override fun onV2Type13Click(type: V2ImageTextSnippetDataType13?) {
        type?.rightButton?.let {
            TrackingUtils.getTracker()?.trackEvent(it, "tap")
        }
        handleClickActionEvent(type?.rightButton?.clickAction)
    }

    final override fun onInteractionEvent(eventType: SectionHeaderRenderer.SectionHeaderItem?) {

    }

    final override fun onActionWithTag(actionItemData: ActionItemData?, tag: String?) {

    }

    /**
     * The completion callback is passed through with the action so the caller is notified once the
     * API response arrives.
     */
    final override fun onActionWithCallback(actionItemData: ActionItemData?, onComplete: TextSnippetType3.ApiCallHandler?) {
        handleClickActionEvent(actionItemData, onApiResponse = onComplete)
    }

}
