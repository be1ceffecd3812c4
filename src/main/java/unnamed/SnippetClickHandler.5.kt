package unnamed

import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import java.lang.ref.WeakReference

// Snippet interaction callbacks: most forward the clicked action to the shared
// click-action handler, some run work once the host activity is available.
open class SnippetClickHandler : SnippetInteraction3 {

    final override fun onTicketType6BottomButtonClicked(data: TicketSnippetType6Data?) {
        // Dispatches the bottom button's action, not the ticket's own clickAction;
        // onTicketType6Clicked handles that one.
        handleClickActionEvent(data?.bottomContainerData?.button?.clickAction)
    }

    /**
     * The expression body returns whatever handleClickActionEvent returns.
     */
    final override fun onTextSnippetType15ButtonClicked(data: TextSnippetType15Data?) =
        handleClickActionEvent(data?.buttonData?.clickAction)

    final override fun onTipPillClicked(data: ZTipPillViewData?, source: String?) {
        // The source argument does not affect dispatch.
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * The action is dispatched before tracking, so it runs even if tracking fails. When getTracker
     * returns null, nothing is tracked. Otherwise the tracker must be a SnippetTrackerImpl, or the
     * cast throws after the action has already been handled.
     */
    final override fun onTrackedButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
        val tracker = TrackingUtils.getTracker()
        if (tracker != null) {
            (tracker as SnippetTrackerImpl).trackWithType(data, "tap", null)
        }
    }

    final override fun onButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Final and empty. Subclasses cannot add behaviour to this or to the other final no-op
     * callbacks.
     */
    final override fun onSnippetRefresh() {
    }

    final override fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onButtonDataEvent(data: ButtonData?) {
    }

    final override fun onV2ImageTextType64Clicked(data: V2ImageTextSnippetType64Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onMultilineTextType3ButtonClicked(data: MultilineTextSnippetDataType3?) {
        // A null data, button or clickAction passes null on to handleClickActionEvent.
        handleClickActionEvent(data?.button?.clickAction)
    }

    final override fun onV2ImageTextType82Clicked(data: V2ImageTextSnippetDataType82?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemTriggered(data: ActionItemData?) {
        // Forwards the action unchanged, including null. The other ActionItemData callbacks that
        // dispatch behave the same way.
        handleClickActionEvent(data)
    }

    /**
     * The parameter is non-null, so a null from a Java caller fails at entry instead of reaching
     * the handler.
     */
    final override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        handleClickActionEvent(data.actionItemData)
    }

    final override fun onTooltipSnippetType2Event(data: TooltipSnippetType2Data?) {
    }

    final override fun onPillSnippetType1Clicked(clickAction: PillSnippetType1Data?) {
        handleClickActionEvent(clickAction?.clickAction)
    }

    /**
     * The schedule argument is ignored. This path calls performClickAction directly with this
     * handler and the supplied context rather than handleClickActionEvent. A null clickAction is
     * still passed through.
     */
    final override fun onActionItemWithImageTextClicked(clickAction: ActionItemData?, schedule: ImageTextV2Data?) {
        runWithActivity { context ->
            performClickAction(this, context, clickAction)
        }
    }

    final override fun onV2ImageTextType46Clicked(data: V2ImageTextSnippetDataType46?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2ImageTextType2Clicked(data: V2ImageTextSnippetDataType2?) {
        // Reads clickActionData. onV2ImageTextType2ActionClicked dispatches the same action.
        handleClickActionEvent(data?.clickActionData)
    }

    final override fun onImageTextType5Clicked(data: ImageTextSnippetDataType5?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextType15Clicked(data: ImageTextSnippetDataType15?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3ImageTextType34Toggled(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) {
    }

    final override fun onImageTextType26Event(data: ImageTextSnippetDataType26?) {
    }

    final override fun onV2ImageTextType60Clicked(data: V2ImageTextSnippetType60Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2ImageTextType40Clicked(view: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?) {
        // A null data or clickAction skips performClickAction entirely, so nothing reaches the
        // handler. The view argument is never read.
        runWithActivity { activity ->
            data?.clickAction?.let { action -> performClickAction(this, activity, action) }
        }
    }

    final override fun onImageTextType32BottomButtonClicked(data: ImageTextSnippetDataType32?) {
        // Uses the bottom button's action. A tap on the snippet body goes through
        // onImageTextType32Clicked instead.
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onV2ImageTextType9BottomButtonClicked(data: V2ImageTextSnippetDataType9?) {
        // Uses the bottom button's action rather than any action on the snippet itself.
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onActionItemPressed(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemInvoked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTicketType6Clicked(data: TicketSnippetType6Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemObserved(data: ActionItemData?) {
    }

    /**
     * The parameter is non-null, unlike the other ActionItemData callbacks.
     */
    final override fun onClickActionReceived(data: ActionItemData) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemActivated(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemClickedWithSourceData(
        data: ActionItemData?,
        ta: ActionSourceData?,
    ) {
        // The source data is not forwarded; only the action is dispatched.
        handleClickActionEvent(data)
    }

    final override fun onActionItemHandled(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * The parameter is non-null, so the click action is read without a safe call.
     */
    final override fun onCrystalSnippetType1Clicked(data: CrystalSnippetDataType1) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onItemEvent(
        position: Int,
        item: Any?,
    ) {
    }

    final override fun onV3ImageTextType25Clicked(data: ZV3ImageTextSnippetDataType25?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemReceived(data: ActionItemData?) {
    }

    final override fun onSnippetDataEvent(data: SnippetData?) {
    }

    final override fun onTextReceived(source: String?) {
    }

    final override fun onTipsSnippetType3ViewEvent(
        shouldAllow: Boolean,
        view: View,
        data: TipsSnippetDataType3?,
    ) {
    }

    final override fun onActionItemClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemClickedInLayout(
        data: ActionItemData?,
        view: LinearLayout?,
    ) {
        // The layout argument is ignored.
        handleClickActionEvent(data)
    }

    final override fun onShareSnippetEvent(data: ShareSnippetData?) {
    }

    /**
     * Left open and empty so subclasses can react to layout mode changes.
     */
    override fun onLayoutModeChanged(isHorizontal: Boolean) {
    }

    final override fun onUniversalItemActionClicked(
        data: ActionItemData?,
        event: UniversalItemData?,
    ) {
        // The universal item data is ignored.
        handleClickActionEvent(data)
    }

    final override fun onIconEvent(
        clickAction: IconData?,
        hideTooltip: Boolean,
    ) {
    }

    final override fun onImageTextType32Clicked(data: ImageTextSnippetDataType32?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onStateChanged(state: String) {
    }

    final override fun onActionItemTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Always returns false, so every URL is reported as not handled here.
     */
    final override fun handleUrl(url: String): Boolean {
        return false
    }

    final override fun onSnippetDataSelected(data: SnippetData?) {
    }

    final override fun onActionItemUpdated(data: ActionItemData?) {
    }

    final override fun onButtonDataClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onClickActionSubmitted(data: ActionItemData) {
    }

    final override fun onV2ImageTextType2ActionClicked(data: V2ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickActionData)
    }

    final override fun onV2ImageTextType10ButtonClicked(data: V2ImageTextSnippetDataType10?) {
        // The activity passed to the block is unused. The dispatch happens only when
        // runWithActivity actually invokes the block.
        runWithActivity {
            // A null at any step of the chain passes null on.
            handleClickActionEvent(data?.buttonData?.clickAction)
        }
    }

    final override fun onActionItemChosen(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onSnippetButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onAccordionType7Event(data: AccordionSnippetDataType7?) {
    }

    final override fun onActionItemEvent(data: ActionItemData?) {
    }

    final override fun onActionItemNotified(data: ActionItemData?) {
    }

    final override fun onPositionChanged(position: Int) {
    }

    final override fun onActionItemSelected(data: ActionItemData?) {
    }

    final override fun onSnippetReset() {
    }

    final override fun onV2ImageTextType29Clicked(data: V2ImageTextSnippetDataType29?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetViewEvent(data: SnippetViewEvent?) {
    }

    final override fun onV3ImageTextType22Event(data: V3ImageTextSnippetDataType22?) {
    }

    /**
     * Open and empty. The click action and extra params are only acted on if a subclass overrides
     * this.
     */
    override fun onFormFieldType2Event(
        source: FormFieldDataType2?,
        clickAction: ActionItemData?,
        extraParams: List<ActionItemData>?,
    ) {
    }

    /**
     * Returns the action without dispatching it, and returns null when data is null. The caller
     * decides what to do with it.
     */
    final override fun getV2ImageTextType72ClickAction(data: V2ImageTextSnippetDataType72?): ActionItemData? {
        return data?.clickAction
    }

    final override fun onSnippetLifecycleEvent(data: SnippetLifecycleData?) {
    }

    final override fun onV3ImageTextEvent(data: V3ImageTextData?) {
    }

    final override fun onSwitchColorItemEvent(
        selectedType: Int,
        type: Int,
        data: SwitchColorItemData,
    ) {
    }

    final override fun onSnippetAction() {
    }

    final override fun onTimerSnippetType2Event(
        data: ActionItemData?,
        parent: TimerSnippetDataType2?,
    ) {
    }

    final override fun onImageTextType39ViewEvent(
        view: WeakReference<View>,
        data: ImageTextSnippetDataType39?,
    ) {
    }

    final override fun onSwitchItemEvent(
        item: SwitchItem,
        query: String?,
    ) {
    }

    final override fun onTextViewEvent(
        view: ZTextView,
        data: TextViewSnippetData?,
    ) {
    }

    final override fun onImageTextType33Event(data: ImageTextSnippetDataType33) {
    }

    final override fun onImageTextType22Event(data: ImageTextSnippetDataType22?) {
    }

    final override fun onImageTextType4Clicked(data: ImageTextSnippetDataType4?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemClickedWithSource(
        link: ActionItemData?,
        type: String?,
    ) {
        // The type string is ignored; only the action is dispatched.
        handleClickActionEvent(link)
    }

    final override fun onButtonDataReceived(data: ButtonData?) {
    }

    final override fun onCrystalOfferSnippetEvent(data: CrystalOfferSnippetData?) {
    }

    final override fun onSnippetEvent(data: SnippetEventData?) {
    }

    final override fun onTipsSnippetType3Event(data: TipsSnippetDataType3?) {
    }

    final override fun onFlagChanged(value: Boolean) {
    }

    /**
     * Not final, unlike most callbacks, so subclasses can replace this. Here the index is ignored
     * and only the action is dispatched.
     */
    override fun onActionItemClickedAtIndex(data: ActionItemData?, index: Int?) {
        handleClickActionEvent(data)
    }

    final override fun onBindingEvent(data: SnippetBindingData?) {
    }

    final override fun onSnippetStateEvent(data: SnippetStateData?) {
    }

    final override fun onTimedEvent(time: Long, id: String, value: String?) {
    }

    final override fun onSnippetNotify() {
    }
}
