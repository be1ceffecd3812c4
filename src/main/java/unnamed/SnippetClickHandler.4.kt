package unnamed

import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import java.lang.ref.WeakReference

/**
 * Holds the activity only through a WeakReference, so this handler never keeps it alive; every use
 * of the activity must go through runWithActivity.
 */
class SnippetClickHandler(
    val activityRef: WeakReference<HostActivity>
) : SnippetInteraction3 {

    /**
     * Always false, so this handler never blocks clicks.
     */
    override fun isClickBlocked(): Boolean {
        return false
    }

    /**
     * Always false, so interaction is never disabled from here.
     */
    override fun isInteractionDisabled(): Boolean = false

    // Runs the action only while the referenced activity is still alive.
    fun runWithActivity(action: (HostActivity) -> Unit) {
        // get() returns null once the activity has been collected, and the action is then dropped
        // without any callback.
        val activity = activityRef.get() as? HostActivity ?: return
        // A finishing or destroyed activity still exists in memory, so it is checked separately;
        // actions arriving during teardown are silently skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        action(activity)
    }

    /**
     * Errors reported to this handler are dropped.
     */
    override fun onError(error: Exception) {
    }

    override fun onBoolean3Changed(isChecked: Boolean?) {
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onRefreshRequested() {
    }

    override fun onActionItemSelected2(data: ActionItemData?) {
    }

    /**
     * Show, dismiss, long-press, impression and change events for action items have no effect
     * here; only click callbacks dispatch.
     */
    override fun onActionItemShown(data: ActionItemData?) {}
    override fun onActionItemDismissed(data: ActionItemData?) {}
    override fun onActionItemLongPressed(data: ActionItemData?) {}
    override fun onActionItemImpression(data: ActionItemData?) {}
    override fun onActionItemChanged(data: ActionItemData?) {}

    override fun onActionItemClick(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    /**
     * These entry points differ only in their source; each forwards its data unchanged, null
     * included, to the same dispatcher.
     */
    override fun onClickAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onSnippetActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onItemActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onHeaderActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onRightActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onBottomActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onCardActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onBannerActionClick(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun onPillActionClick(data: ActionItemData?) { handleClickActionEvent(data) }

    // Routes the action through the action item resolver flow.
    override fun onResolvableActionClick(data: ActionItemData?) {
        // Set before dispatch so handleClickActionEvent sees the resolver flow. This writes to the
        // caller's object, so later dispatches of the same ActionItemData also carry this flow
        // type. With null data nothing is set and null is still forwarded.
        data?.alternateFlowTypeHandling = "FLOW_TYPE_ACTION_ITEM_RESOLVER"
        handleClickActionEvent(data)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) { handleClickActionEvent(data?.clickAction) }

    override fun onBaseTabSelected(baseTabSnippetData: TabSnippetInteraction, selectableItem: SelectableItem2?) {}
    /**
     * tabId and actionType are not used; only actionNavigation is dispatched.
     */
    override fun onTabActionClick(tabId: String, actionType: String?, actionNavigation: ActionItemData) {
        handleClickActionEvent(actionNavigation)
    }
    /**
     * Every tab id is allowed, including null.
     */
    override fun isTabAllowed(tabId: String?): Boolean = true

    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {}
    override fun onImageTextType27Click(data: ImageTextSnippetDataType27?) { handleClickActionEvent(data?.clickAction) }
    override fun onImageTextType29Click(data: ImageTextSnippetDataType29?) { handleClickActionEvent(data?.clickAction) }
    override fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?) {
        // Unlike most handlers, this calls performClickAction with the live activity, so it only
        // runs while runWithActivity finds one.
        runWithActivity { performClickAction(it, data?.rightButton?.clickAction) }
    }
    override fun onImageTextType33Click(data: ImageTextSnippetDataType33) {}
    override fun onImageTextType38Click(data: ImageTextSnippetDataType38?) {}
    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) { handleClickActionEvent(data?.clickAction) }
    /**
     * Only the button's action is dispatched; snippetData is ignored.
     */
    override fun onImageTextType43ButtonClick(data: ButtonData?, snippetData: ImageTextSnippetDataType43?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onV3Type21Click(data: V3ImageTextSnippetDataType21?) {}
    override fun onV3Type21Shown(data: V3ImageTextSnippetDataType21?) {}
    override fun onV3Type22Click(data: V3ImageTextSnippetDataType22?) {}
    override fun onV2Type10StepperClick(data: V2ImageTextSnippetDataType10?) {
        // The activity passed in is unused, so the only effect of the wrapper is that the stepper
        // action is skipped once the activity is gone or finishing. The other
        // handleClickActionEvent calls have no such check.
        runWithActivity { handleClickActionEvent(data?.stepperData?.clickAction) }
    }
    override fun onV2Type17Click(data: V2ImageTextSnippetDataType17?) { handleClickActionEvent(data?.clickAction) }
    override fun onV2Type33Click(data: V2ImageTextSnippetDataType33) {
        // data is non-null in this signature, so clickAction is read without a safe call; a null
        // clickAction is still passed on.
        runWithActivity { performClickAction(it, data.clickAction) }
    }
    override fun onV2Type47ContainerClick(data: V2ImageTextSnippetDataType47?) {
        // Only the top container's action is used. A null snippet, container or action yields a
        // null dispatch.
        handleClickActionEvent(data?.topContainer?.clickAction)
    }
    override fun onV2Type59Click2(data: V2ImageTextSnippetDataType59?) { handleClickActionEvent(data?.clickAction) }
    override fun onV2Type69Click(data: V2ImageTextSnippetDataType69?) {}
    override fun onV2Type72Click(data: V2ImageTextSnippetDataType72?) { handleClickActionEvent(data?.clickAction) }
    override fun onV2Type79Click2(data: V2ImageTextSnippetType79Data?) {}

    override fun onTicketClick(data: TicketSnippetType3Data?) { handleClickActionEvent(data?.clickAction) }
    override fun onInfoRailType5Click(data: InfoRailType5Data?) {}

    override fun onV2Type82ButtonClick(data: V2ImageTextSnippetDataType82?) {
        handleClickActionEvent(data?.button?.clickAction)
    }

    override fun onBooleanChanged(data: Boolean?) {}
    override fun onEmptySnippetChanged(data: EmptySnippetData3?) {}
    override fun onViewPagerChanged(tabIndex: Int, data: ViewPagerV2Data?) {}
    override fun onV3ImageTextChanged(data: V3ImageTextData?) {}
    override fun onImageTextType32StepperClick(data: ImageTextSnippetType32Data?) {
        handleClickActionEvent(data?.stepperData?.clickAction)
    }

    override fun onV3Type43Toggled(isLiked: Boolean, data: V3ImageTextSnippetDataType43?) {}
    override fun onV2Type67Click(data: V2ImageTextSnippetType67Data?) {}
    override fun onCheckBoxToggled(isChecked: Boolean, data: ImageTextCheckBox3Data?) {}
    override fun onTextPairChanged(actionKey: String?, value: String?) {}
    override fun onTipPillToggled(isSelected: Boolean, tipPillData: ZTipPillViewData?, data: TipsSnippetDataType3?) {}
    override fun onTipPillClick(tipPillData: ZTipPillViewData?, tag: String?) {
        // tag is ignored; only the pill's clickAction is performed, and only while the activity is
        // alive.
        runWithActivity { performClickAction(it, tipPillData?.clickAction) }
    }
    override fun onRadioButtonClick(data: ZRadioButton5Data?) {}
    override fun onCountryCodeSelected(data: SelectCountryCodeActionData?) {}
    override fun onHeaderType5Click(data: HeaderSnippetDataType5?) {}
    override fun onAccordionType1Expanded(data: AccordionSnippetDataType1) {}
    override fun onAccordionType5Click(data: AccordionSnippetDataType5?) {}

    override fun onHeaderType6RightButtonClick(data: HeaderSnippetDataType6?) {
        // Any null step in the chain from data to clickAction results in null being dispatched.
        handleClickActionEvent(data?.bottomContainer?.rightButton?.clickAction)
    }

    override fun onInteractiveType2RightImageClick(data: InteractiveSnippetDataType2?) {
        handleClickActionEvent(data?.rightImage?.clickAction)
    }
    override fun onInteractiveType3Click(data: InteractiveSnippetDataType3?) {}

    override fun onMultilineType11Click(data: MultilineTextSnippetDataType11?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onCarouselGalleryActionItem(actionItem: ActionItemData?, interactionData: CarouselGalleryRvData?) {}
    override fun onRestaurantCardClick(data: V2RestaurantCardDataType4?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onSectionRightImageClick(event: InteractionEvents.InteractionEvent?) {
        handleClickActionEvent(event?.sectionHeaderData?.rightImage?.clickAction)
    }

    override fun onTooltipAction(data: TooltipActionData, position: Int, view: View?) {}
    override fun onTooltipButtonClick(button: ZButton?, data: ZTooltipDataContainer?) {}
    override fun onTooltipLayoutClick(container: LinearLayout?, data: ZTooltipDataContainer?) {}
    /**
     * data and position are ignored; the separately passed clickAction is dispatched as is.
     */
    override fun onOrderHistoryItemClick(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?, position: Int) {
        handleClickActionEvent(clickAction)
    }
    override fun onOrderHistoryClick(data: OrderHistorySnippetType2Data?, actionItem: ActionItemData?) {
        handleClickActionEvent(actionItem)
    }
    override fun onShareSnippetEvent(data: ShareSnippetData?) {}
    override fun onFlagChanged3(isChecked: Boolean) {}
    /**
     * errorMessage and view are not used; only the icon's clickAction is dispatched.
     */
    override fun onIconClick(errorMessage: String?, view: StaticIconView, iconData: IconData?) {
        handleClickActionEvent(iconData?.clickAction)
    }
    override fun onButtonDataClick(buttonTag: String?, data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }
}
