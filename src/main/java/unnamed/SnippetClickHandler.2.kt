package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3

/**
 * Routes the snippet callbacks of SnippetInteraction3 to handleClickActionEvent. Every override is
 * final, so a subclass can add behaviour but cannot reroute or silence any of these callbacks.
 * Callbacks with an empty body drop their arguments and trigger no action.
 */
open class SnippetClickHandler : SnippetInteraction3 {

    final override fun onActionClickWithId(data: ActionItemData?, id: String?) {
        handleClickActionEvent(data)
    }

    final override fun onImageTextSnippetType12Click(data: ImageTextSnippetDataType12) {
        handleClickActionEvent(data.clickAction)
    }

    /**
     * A null snippet is not skipped: it becomes a null action that is still passed to
     * handleClickActionEvent, as in every handler here that uses a safe call.
     */
    final override fun onV2ImageTextSnippetType58Click(data: V2ImageTextSnippetDataType58?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemClick(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onButtonClickWithId(id: String?, data: ButtonData?) {
    }

    /**
     * Dispatch waits on runWithContext; the handler itself never reads the supplied value.
     */
    final override fun onActionSnippetClick(data: ActionSnippetData?) {
        runWithContext {
            handleClickActionEvent(data?.clickAction)
        }
    }

    final override fun onToggleStateChanged(enabled: Boolean) {
    }

    final override fun onOrderHistorySnippetClick(data: OrderHistorySnippetType2Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemUpdated(data: ActionItemData?) {
    }

    final override fun onActionItemTap(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onSnippetStateUpdate(state: SnippetStateData) {
    }

    final override fun onActionItemSelected(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV2ImageTextSnippetType23Click(data: V2ImageTextSnippetDataType23?) {
    }

    final override fun onTicketSnippetType8Click(data: TicketSnippetType8Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3ImageTextSnippetType49Toggle(data: V3ImageTextSnippetDataType49?, checked: Boolean) {
    }

    final override fun onV2ImageTextSnippetType69Click(data: V2ImageTextSnippetDataType69?) {
    }

    final override fun onListItemUpdated(item: ListItemData?) {
    }

    final override fun onClickActionTriggered(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Only the action item is forwarded; the snippet and its position play no part in dispatch.
     */
    final override fun onCrystalSnippetActionClick(
        data: ActionItemData?,
        snippet: CrystalSnippetDataType1?,
        position: Int
    ) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemRendered(data: ActionItemData?) {
    }

    final override fun onVisibilityChanged(visible: Boolean) {
    }

    final override fun onItemCheckedChanged(position: Int, checked: Boolean) {
    }

    final override fun openFaq() {
    }

    /**
     * Expanding or collapsing triggers only the button's click action. Any expanded state is left
     * to onExpandStateChanged, which does nothing here.
     */
    final override fun onExpandCollapseButtonClick(zCollapsibleButtonRendererData: ZCollapsibleButtonRendererData?) {
        val clickAction = zCollapsibleButtonRendererData?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onExpandStateChanged(expanded: Boolean) {
    }

    final override fun onSnippetEvent(data: SnippetEventData?) {
    }

    final override fun onHorizontalRvItemClick(horizontalRvData: HorizontalRvData, view: View?) {
    }

    final override fun onTimelineItemClick(data: TimelineData?, timeline: TimelineDataType3?) {
    }

    final override fun onTagActionClick(data: ActionItemData?, snippet: TagSnippetData?, tag: TagData?) {
    }

    final override fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?) {
    }

    final override fun onSelectionStateChanged(selected: Boolean) {
    }

    /**
     * The data is handed to runWithContext inside a ContextActionCallback bound to this handler
     * rather than dispatched directly. What runs, and when, is up to that callback.
     */
    final override fun onContextActionRequested(data: ContextActionData?) {
        runWithContext(ContextActionCallback(this, data))
    }

    final override fun onClickActionRequested(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onAccordionSnippetType10Click(data: AccordionSnippetDataType10?) {
    }

    final override fun onImageTextSnippetType18Click(data: ImageTextSnippetDataType18?) {
    }

    final override fun onEventTracked(eventName: String, values: List<String>?) {
    }

    final override fun onTabSelected(tabId: String, title: String?) {
    }

    /**
     * Only the image's own click action is used, not the snippet's.
     * onV2ImageTextSnippetType32Click handles the snippet-level action.
     */
    final override fun onV2ImageTextSnippetType32ImageClick(data: V2ImageTextSnippetDataType32) {
        val imageData = data.imageData
        handleClickActionEvent(imageData?.clickAction)
    }

    final override fun onVideoProgress(
        videoData: VideoData,
        currentPosition: Long,
        duration: Long,
        isPlaying: Boolean,
        isMuted: Boolean
    ) {
    }

    /**
     * Unlike the other handlers wrapped in runWithContext, this one passes the supplied value on
     * through handleClickActionWithContext together with this handler. The button's action
     * therefore runs with that value rather than through handleClickActionEvent.
     */
    final override fun onV3ImageTextSnippetType24ButtonClick(data: V3ImageTextSnippetDataType24?) {
        runWithContext {
            SnippetClickHandler.handleClickActionWithContext(this, it, data?.button?.clickAction)
        }
    }

    final override fun onV2ImageTextSnippetType77Click(data: V2ImageTextSnippetDataType77?) {
        runWithContext {
            handleClickActionEvent(data?.clickAction)
        }
    }

    final override fun onImageTextSnippetType32Click(data: ImageTextSnippetDataType32?) {
    }

    final override fun onV2ImageTextSnippetType32Click(data: V2ImageTextSnippetDataType32) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onActionButtonClick(actionItemData: ActionItemData, linkType: Boolean) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onPageSelected(position: Int) {
    }

    final override fun openHolder(mrpTextSnippet: MultilineTextSnippetDataType10?) {
        handleClickActionEvent(mrpTextSnippet?.clickAction)
    }

    final override fun onLoadingStateChanged(isLoading: Boolean) {
    }

    final override fun onSnippetResult(data: SnippetResultData?) {
    }

    /**
     * tabId and name are not used; only the action item is dispatched.
     */
    final override fun onHorizontalViewItemClickWithName(
        tabId: String,
        name: String?,
        data: ActionItemData
    ) {
        handleClickActionEvent(data)
    }

    /**
     * The tap is sent to the tracker before the click action is handled, so it is recorded
     * whatever the action then does. With no tracker registered, only the action runs. A
     * registered tracker must be a TrackingEventSender, or the cast throws and the action is never
     * handled.
     */
    final override fun onButtonClick(iconData: IconData?) {
        val tracker = TrackingRegistry.getTracker()
        if (tracker != null) {
            (tracker as TrackingEventSender).trackWithType(iconData, "tap", null)
        }
        handleClickActionEvent(iconData?.clickAction)
    }

    final override fun onActionItemChanged(data: ActionItemData?) {
    }

    final override fun onV3ImageTextSnippetType35Click(data: V3ImageTextSnippetDataType35?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType14Click(data: ImageTextSnippetDataType14?) {
        handleClickActionEvent((data as? ImageTextSnippetDataType14)?.clickAction)
    }

    final override fun performActionItem(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onSnippetButtonClick(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Uses the embedded button's action, not a snippet-level one, and dispatches only inside
     * runWithContext.
     */
    final override fun onV2ImageTextSnippetType10ButtonClick(data: V2ImageTextSnippetDataType10?) {
        runWithContext {
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun onV2ImageTextSnippetType14Click(data: V2ImageTextSnippetDataType14?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetBannerClick(data: SnippetBannerData?) {
    }

    final override fun onActionItemReceived(data: ActionItemData?) {
    }

    final override fun onInputTextSnippetClicked(
        editText: String?,
        clickAction: ActionItemData?,
        position: Int?
    ) {
    }

    final override fun onTipPillSelected(data: ZTipPillViewData?, selected: Boolean) {
    }

    final override fun onActionItemPressed(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * The action comes from the bottom container's button. If the data, container or button is
     * null, a null action is dispatched.
     */
    final override fun fetchTicket(data: TicketSnippetType2Data?) {
        handleClickActionEvent(
            data?.bottomContainer?.button?.clickAction
        )
    }

    final override fun onPlayerEventsTriggered(
        player: ItemListenerHost,
        playerEvent: ItemListenerHost.PlayerEvents
    ) {
    }

    final override fun onPostOrderReviewAction(
        data: PostOrderReviewActionData?,
        snippet: CrystalSnippetDataType1?,
        position: Int
    ) {
    }

    final override fun onRadioButton5Selected(data: ZRadioButton5Data?) {
    }

    /**
     * A retry carries no action, so null is passed on. handleClickActionEvent must accept a null
     * action.
     */
    final override fun onRetryClick() {
        handleClickActionEvent(null)
    }

    final override fun onV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onHorizontalListActionClick(data: ZHorizontalListActionData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType38Click(data: ImageTextSnippetDataType38?) {
    }

    final override fun forwardClickAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPromoSnippetType3Click(data: PromoSnippetDataType3?) {
    }

    final override fun onImageTextSnippetType40Click(data: ImageTextSnippetDataType40?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Same tracking-then-dispatch order as onButtonClick(IconData), with the ButtonData itself as
     * the tracked payload.
     */
    final override fun onTrackedButtonClick(data: ButtonData?) {
        val tracker = TrackingRegistry.getTracker()
        if (tracker != null) {
            (tracker as TrackingEventSender).trackWithType(data, "tap", null)
        }
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemReset(data: ActionItemData?) {
    }

    /**
     * Same as onActionItemClick, except the action is dispatched through runWithContext.
     */
    final override fun onActionItemClickWithContext(data: ActionItemData?) {
        runWithContext {
            handleClickActionEvent(data)
        }
    }

    final override fun onRailItemClick(data: RailItemsData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onCrystalOfferActionClick(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
    }

    final override fun onV3ImageTextSnippetType49Click(data: V3ImageTextSnippetDataType49?) {
    }

    final override fun onImageTextSnippetType25Click(data: ImageTextSnippetDataType25?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun performInteractiveSnippetButtonAction(
        l: InteractiveSnippetDataType1?,
        type: String?,
        isHostCartDeleted: Boolean
    ) {
    }

    /**
     * meta is not used; the action is dispatched exactly as in onActionItemClick.
     */
    final override fun onActionWithMetaClick(data: ActionItemData?, meta: SnippetMetaData?) {
        handleClickActionEvent(data)
    }

    final override fun dispatchActionItem(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onInputTextSnippetEdittextChanged(
        editTextNewText: String?,
        clickAction: ActionItemData?,
        updateFieldData: InputTextSnippetType5Data?
    ) {
    }
}
