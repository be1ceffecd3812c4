package unnamed

import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData

// Click callbacks for snippet types, which forward click actions to the interaction handler
// or run them against the host activity.
open class SnippetClickHandler(val analyticsKey: String) : SnippetInteraction3 {

    /**
     * The lookup runs inside runWithActivity, so this stepper action is dispatched only through
     * that call and never directly like most handlers below. Any null along data, stepper or
     * clickAction still reaches handleClickActionEvent as null.
     */
    final override fun onStepperTapped(
        data: StepperSnippetData?,
    ) {
        runWithActivity {
            handleClickActionEvent(
                data?.stepper?.clickAction,
            )
        }
    }

    final override fun onTextSnippetClicked(data: TextSnippetType15Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextType39Clicked(type: ImageTextSnippetDataType39?) {
        handleClickActionEvent(type?.clickAction)
    }

    // The snippet itself carries no click action here.
    final override fun onSnippetTapped(data: SnippetItemData?) {
        handleClickActionEvent(null)
    }

    /**
     * The position is ignored, so the same action is handled identically whatever index it was
     * clicked at.
     */
    final override fun onActionClickedAt(data: ActionItemData?, position: Int?) {
        handleClickActionEvent(data)
    }

    final override fun onInteractiveType2Clicked(type: InteractiveSnippetDataType2?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV3Type59Clicked(type: V3ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * Ignored, skipped, dismissed and no-op actions are deliberately dropped; only the click-style
     * callbacks forward their ActionItemData.
     */
    final override fun onActionIgnored(data: ActionItemData?) {}

    final override fun onActionClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onInfoRailButtonClicked(data: InfoRailType5Data?) {
        // The action comes from the rail's button, not from the rail data itself.
        val clickAction = data?.buttonData?.clickAction
        handleClickActionEvent(clickAction)
    }

    /**
     * Bind and change callbacks with empty bodies fire no action here, and being final they cannot
     * be given one in a subclass.
     */
    final override fun onItemBound(item: SnippetItem?, position: Int) {}

    final override fun onV3Type30Bound(item: V3ImageTextSnippetDataType30) {
    }

    final override fun onActionItemClicked(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onFormFieldChanged(type: FormFieldDataType3?) {}

    final override fun onOrderHistoryClicked(data: OrderHistoryData?) {
        // The data is handed over as is, even when null.
        runWithActivity(CopyTextToClipboardAction(data))
    }

    /**
     * The right button reads its action through d() on the same k0() holder that the bottom-button
     * handler reads through a().
     */
    final override fun onV2Type79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        val clickAction = data?.k0()?.d()?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onMultilineTextClicked(type: MultilineTextSnippetDataType7?) {
        val clickAction = type?.h0()?.a()?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onActionSnippetType4Bound(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
    }

    final override fun onV2Type14Changed(type: V2ImageTextSnippetDataType14?) {}

    /**
     * Only the action item is forwarded; the snippet data passed with it is unused.
     */
    final override fun onType37ActionClicked(data: ActionItemData?, type: ImageTextSnippetDataType37?) {
        handleClickActionEvent(data)
    }

    final override fun onMediaInfoChanged(info: SnippetMediaInfo?) {}

    final override fun onV3Type49Changed(type: V3ImageTextSnippetDataType49?) {}

    final override fun onV2Type3Clicked(type: V2ImageTextSnippetDataType3?) {
        val clickAction = type?.h0()
        handleClickActionEvent(clickAction)
    }

    final override fun onV3Type2Clicked(type: V3ImageTextSnippetDataType2?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onActionTapped2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Unlike onActionClicked, this dispatch runs inside runWithActivity instead of calling
     * handleClickActionEvent directly.
     */
    final override fun onDeferredActionClicked(data: ActionItemData?) {
        runWithActivity {
            handleClickActionEvent(data)
        }
    }

    final override fun onCardItemChanged(data: CardItemData?) {
    }

    /**
     * The snippet data is non-null here, so only a missing right button or action yields null.
     */
    final override fun onCrystalRightButtonClicked(data: CrystalSnippetDataType1) {
        val clickAction = data.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onIndexedChange(index: Int, data: ViewPagerV2Data?) {
    }

    final override fun onV2Type19Clicked(type: V2ImageTextSnippetDataType19?) {
        val clickAction = type?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onActionNoop(data: ActionItemData?) {
    }

    final override fun onFlagChanged2(flag: Boolean) {
    }

    final override fun onActionSkipped(data: ActionItemData?) {
    }

    final override fun onType31Clicked(type: ImageTextSnippetDataType31?) {
        handleClickActionEvent(type?.h0())
    }

    final override fun onV2Type53Clicked(type: V2ImageTextSnippetDataType53?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    final override fun onType21Bound(type: ImageTextSnippetDataType21?) {
    }

    final override fun onV2Type47BottomClicked(type: V2ImageTextSnippetDataType47?) {
        val clickAction = type?.bottomButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTimerSnippetChanged(type: TimerSnippetDataType3?) {
    }

    final override fun onActionPressed(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionReleased(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onVideoTextChanged(data: VideoTextSnippetData2?) {
    }

    final override fun onV2Type79BottomClicked(data: V2ImageTextSnippetType79Data?) {
        val clickAction = data?.k0()?.a()?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTicketClicked(data: TicketSnippetType1Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Secondary actions are handled before the tag's click action inside the same activity block.
     * Swapping the two calls changes which runs first.
     */
    final override fun onTagClicked(data: TagContainerData?) {
        runWithActivity {
            handleSecondaryActions(data?.tagData)
            performClickAction(this, it, data?.tagData?.clickAction)
        }
    }

    final override fun onType26Clicked(type: ImageTextSnippetDataType26?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * This is a bind callback, yet it forwards the snippet's click action each time it is called.
     */
    final override fun onV2Type20Bound(view: ImageTextType20View, type: V2ImageTextSnippetDataType20?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV2Type10RightClicked(type: V2ImageTextSnippetDataType10?) {
        val clickAction = type?.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    /**
     * The item is non-null, so only a missing a_4 or action yields null.
     */
    final override fun onTitleClicked(item: TitleRvData) {
        handleClickActionEvent(item.a_4?.clickAction)
    }

    /**
     * The action is taken from the stepper data, not from the snippet, and no secondary actions
     * are handled, unlike onTagClicked.
     */
    final override fun onImageTextV2Clicked(data: ImageTextV2Data?) {
        runWithActivity {
            performClickAction(this, it, data?.stepperData?.clickAction)
        }
    }

    final override fun onV3Type22Changed(type: V3ImageTextSnippetDataType22?) {
    }

    final override fun onActionDismissed(data: ActionItemData?) {
    }

    final override fun onV2Type23Changed(type: V2ImageTextSnippetDataType23?) {
    }

    final override fun onFloatChanged(value: Float) {
    }

    final override fun onV3Type34Changed(data: V3ImageTextSnippetType34Data?) {
    }

    final override fun onV2Type74Bound(view: ZV2ImageTextSnippetType74, type: V2ImageTextSnippetDataType74?) {
        // The handler passes itself and the snippet data, which may be null, to
        // ImageTextClickHandler2 and lets runWithActivity run it.
        runWithActivity(ImageTextClickHandler2(this, type))
    }

    final override fun onIntChanged(value: Int) {
    }

    /**
     * Tracking sits outside runWithActivity, so it is not gated by that call. With no tracker from
     * TrackerProvider the tracking step is skipped and the click action still runs.
     */
    final override fun onType10BottomButtonClicked(data: ImageTextSnippetDataType10?) {
        TrackerProvider.getTracker()?.trackButton(data?.bottomButton)
        runWithActivity {
            performClickAction(this, it, data?.bottomButton?.clickAction)
        }
    }

    final override fun onV3Type42Clicked(type: ZV3ImageTextSnippetDataType42?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onTabSnippetBound(baseTabSnippetData: TabSnippetInteraction, selectable: SelectableItem2?, index: Int?) {
    }

    final override fun onV3Type30Clicked(item: V3ImageTextSnippetDataType30) {
    }

    final override fun onActionDispatched(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV3Type21Changed(type: V3ImageTextSnippetDataType21?, flag: Boolean) {
    }

    final override fun onInteractiveType3Changed(type: InteractiveSnippetDataType3?) {
    }

    final override fun onActionHandled(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTimelineChanged(data: TimelineData?, type: TimelineDataType3?) {
    }

    final override fun onTagLayoutClicked(type: TagLayoutItemDataType1?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onTooltipChanged(data: TooltipSnippetType1Data?) {
    }

    final override fun onTickerClicked(data: com.zomato.ui.lib.organisms.snippets.ticker.type2.a?) {
        handleClickActionEvent(data?.c?.clickAction)
    }

    /**
     * This is the only override left open, so subclasses can use the count. Here the count is
     * ignored and only the action is forwarded.
     */
    override fun onActionWithCount(data: ActionItemData?, count: Int?) {
        handleClickActionEvent(data)
    }
}
