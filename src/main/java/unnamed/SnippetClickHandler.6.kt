package unnamed

import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.RightButtonApiListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import java.lang.ref.WeakReference

/**
 * Handles all click actions dispatched by snippet views.
 */
open class SnippetClickHandler(
    val analyticsKey: String,
    val activityRef: WeakReference<HostActivity>
) : SnippetInteraction {

    final override fun onHeaderType2Click(data: SnippetHeaderType2Data?) {
        // The header click uses the right button's action. A null header or button passes a null
        // action on.
        runWithActivity { performClickAction(this, it, data?.rightButton?.clickAction) }
    }

    final override fun onImageTextType43Click(data: ActionItemData?, layoutData: ImageTextSnippetDataType43?) {
        handleClickActionEvent(data)
    }

    final override fun onSecondaryAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV2Type76Click(data: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(data?.rightButton?.clickAction)
    }

    final override fun onAccordionType10Shown(data: AccordionSnippetDataType10?) { /* no-op */ }

    final override fun onV2Type69Shown(data: V2ImageTextSnippetDataType69?) { /* no-op */ }

    final override fun onV3Type34Shown(data: V3ImageTextSnippetType34Data?) { /* no-op */ }

    // API-call actions are posted directly; all other actions go through the click handler.
    fun handleSecondaryActions(provider: SecondaryActionsProvider?) {
        // A null provider or a null action list does nothing. Each item is dispatched on its own,
        // so one item's type never changes how the others are handled.
        provider?.secondaryClickActions?.forEach { actionItem ->
            val impressionData = actionItem.actionData
            // Only ApiCallActionData is posted straight from here. Every other action type goes to
            // handleClickActionEvent unchanged.
            if (impressionData is ApiCallActionData) {
                val url = impressionData.url
                val postBodyParams = impressionData.postParams
                val key = analyticsKey

                // The action's post params are nested under the "postback_params" key. HashMap
                // accepts null values, so the key is still sent when the params are null.
                val reqBODY = HashMap<String, Any?>()
                reqBODY["postback_params"] = postBodyParams

                // analyticsKey selects both the base URL joined here and the service created
                // below, so the request and its client always use the same key.
                val APIurl: String = UrlUtils.join(BaseUrlProvider.getBaseUrl(key), url)

                val service: NetworkService =
                    RetrofitManager.createService(NetworkService::class.java, key)

                // enqueue runs the request asynchronously. The loop does not wait for it, and
                // later actions are dispatched whatever this call's result is.
                service.postWithMap(APIurl, reqBODY).enqueue(EmptyApiCallback())
            } else {
                handleClickActionEvent(actionItem)
            }
        }
    }

    final override fun onV2Type34Click(data: V2ImageTextSnippetDataType34) {
        runWithActivity { performClickAction(this, it, data.clickAction) }
    }

    final override fun onImageTextType3Click(layoutData: ImageTextSnippetDataType3?) {
        handleClickActionEvent(layoutData?.clickAction)
    }

    final override fun onPrimaryAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onImageTextType37Click(data: ActionItemData?, layoutData: ImageTextSnippetDataType37) {
        handleClickActionEvent(data)
    }

    final override fun onHeaderAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTextType13Click(data: TextSnippetType13Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onInfoAction(data: InfoActionData?) {
        runWithActivity { performClickAction(this, it, data?.actionItemData) }
    }

    final override fun onMultilineType7Click(layoutData: MultilineTextSnippetDataType7?) {
        // The action comes from the bottom container's button. Any missing link along the chain
        // passes null.
        handleClickActionEvent(layoutData?.bottomContainer?.button?.clickAction)
    }

    final override fun onV2Type10Click(layoutData: V2ImageTextSnippetDataType10?) {
        handleClickActionEvent(layoutData?.button?.clickAction)
    }

    final override fun onV3Type43Toggled(isToggled: Boolean, data: V3ImageTextSnippetDataType43?) { /* no-op */ }

    final override fun onButtonClick(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextType65Click(data: ActionItemData?, layoutData: ImageTextSnippetType65Data?) {
        handleClickActionEvent(data)
    }

    final override fun onCloseAction(data: ActionItemData?) { /* no-op */ }

    final override fun onImageTextType45Click(layoutData: V2ImageTextSnippetDataType45?) {
        handleClickActionEvent(layoutData?.clickAction)
    }

    final override fun onImageTextType13Click(layoutData: ImageTextSnippetDataType13) {
        handleClickActionEvent(layoutData.clickAction)
    }

    final override fun onImageTextType36Action(data: ActionItemData?, layoutData: ImageTextSnippetDataType36?) { /* no-op */ }

    final override fun onActionItemSelected(actionItemData: ActionItemData) {
        // Unlike most handlers, this one receives a non-null action and passes it straight to
        // performClickAction.
        runWithActivity { performClickAction(this, it, actionItemData) }
    }

    final override fun onViewPagerType6Click(data: ActionItemData?, layoutConfig: ViewPagerSnippetType6Data?) {
        // Tracking runs before the activity check, so a tap is recorded even when the activity is
        // gone. It is skipped only when there is no bottom button or no tracker.
        layoutConfig?.bottomContainer?.button?.let { button ->
            ResourceUtils.getTracker()?.let { ClickTracker.TrackerDefaults.trackEvent(it, button, "tap", null, 28) }
        }
        // The weak reference may already be cleared. In that case the click is dropped silently.
        val activity = activityRef.get() ?: return
        // `and` evaluates both operands, not short-circuiting. The action runs only when the
        // activity is neither finishing nor destroyed.
        if (!activity.isFinishing and !activity.isDestroyed) {
            performClickAction(this, activity, data)
        }
    }

    final override fun onMapActionClick(data: ActionItemData?, params: HashMap<*, *>?) {
        handleClickActionEvent(data)
    }

    final override fun onDismiss() { /* no-op */ }

    final override fun onBannerAction(data: BannerActionData?) {
        runWithActivity { performClickAction(this, it, data?.clickAction) }
    }

    final override fun onPillTagClick(data: PillSnippetType2Data?, tagData: PillSnippetType2Tag?) { /* no-op */ }

    final override fun onDataBound(data: VideoData) { /* no-op */ }

    final override fun onTextAction(data: ActionItemData?, text: String?) {
        handleClickActionEvent(data)
    }

    final override fun onOfferClick(data: CrystalOfferSnippetData?) { /* no-op */ }

    final override fun onItemActionClick(data: ItemActionSnippetData?) {
        runWithActivity { performClickAction(this, it, data?.actionItemData) }
    }

    final override fun onTabEmptyState(data: TransactionCategoryData, emptyStateData: TabsEmptyStateData?) { /* no-op */ }

    final override fun onSecondaryButtonClick(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onTrailingAction(data: ActionItemData?) { /* no-op */ }

    final override fun onImageTextType36Click(layoutData: ImageTextSnippetDataType36?) { /* no-op */ }

    final override fun onTipPillChanged(selected: Boolean, selectedTipPill: ZTipPillViewData?, showTipMessage: Boolean, isFirstSelection: Boolean) { /* no-op */ }

    final override fun onTipPillAction(data: ActionItemData?, tipPillData: ZTipPillViewData?) { /* no-op */ }

    final override fun onCardAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTransactionItemClick(data: TransactionItemData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onPlanClick(view: View, type3: PlanWidgetSnippetDataType3?) {
        // The click action comes from the plan for the current state. If the map or that state's
        // entry is missing, null is passed on.
        val planData = type3?.planMap?.get(type3.currentState)
        handleClickActionEvent(planData?.clickAction)
    }

    final override fun onStepperClick(data: StepperSnippetData?) {
        // Any null along the stepper, limit config chain gives a null action.
        handleClickActionEvent(data?.stepperData?.limitConfigData?.clickAction)
    }

    final override fun onListUpdated(items: List<*>?) { /* no-op */ }

    final override fun onItemsUpdated(time: Long, items: List<*>?) { /* no-op */ }

    final override fun onFooterClick(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onRangeChanged(start: Int, startModel: RangeSelector.RangeModel?, endModel: RangeSelector.RangeModel?) { /* no-op */ }

    final override fun onImageTextType36Tap(layoutData: ImageTextSnippetDataType36?) { /* no-op */ }

    final override fun onDismissAction(data: ActionItemData?) { /* no-op */ }

    final override fun onItemAction(data: ActionItemData?) { /* no-op */ }

    final override fun onPositionChanged(position: Int) { /* no-op */ }

    final override fun onImageTextType48Click(data: ActionItemData?, layoutData: ImageTextSnippetDataType48?) {
        handleClickActionEvent(data)
    }

    final override fun onStringAction(actionType: String?, textData: SnippetCardData?) { /* no-op */ }

    final override fun onImageTextType39Click(layoutConfig: ImageTextSnippetDataType39?, listener: RightButtonApiListener?) {
        // The listener goes in the third argument, with null in the second, so the right button's
        // API call can report back to it.
        handleClickActionEvent(layoutConfig?.rightButton?.clickAction, null, listener)
    }

    final override fun onV3Type30Click(data: V3ImageTextSnippetDataType30?) { /* no-op */ }

    final override fun onFlagChanged(flag: Boolean) { /* no-op */ }

    final override fun onToggleChanged(enabled: Boolean) { /* no-op */ }

    final override fun onFooterAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onLayoutBound(view: LinearLayout, data: TextViewSnippetData?) { /* no-op */ }

    final override fun onStateChanged(popupData: PopupData?) { /* no-op */ }

    final override fun onLinkAction(deeplinkData: ActionItemData?) {
        handleClickActionEvent(deeplinkData)
    }

    final override fun showTooltip(tipText: String?, tipView: StaticIconView?, toolTipDataContainer: ZTooltipDataContainer) { /* no-op */ }

    final override fun showToast(msg: String?) {
        // A null or empty message shows nothing.
        if (!msg.isNullOrEmpty()) {
            // The message is passed in the last argument; the other arguments are empty strings
            // and null.
            runWithActivity(ShowMessageCallback("", "", this, "", null, msg))
        }
    }

    final override fun onImageTextType33Click(layoutData: ImageTextSnippetDataType33) { /* no-op */ }

    final override fun onInfoRailShown(data: InfoRailType5Data?) { /* no-op */ }

    /**
     * This is the only override not marked final, so it is the one callback subclasses can
     * replace.
     */
    override fun onFormFieldChanged(formField: IdentifierSettable) { /* no-op */ }

    final override fun onMultilineType2Click(layoutData: MultilineTextSnippetDataType2?) {
        runWithActivity { performClickAction(this, it, layoutData?.clickAction) }
    }

    final override fun onApiCallRegistered(actionData: ActionItemData?, listener: ApiCallActionListener?) { /* no-op */ }

    final override fun onSelectionChanged(placeholder: PlaceholderSnippetData?, isSelected: Boolean) {
        val enabled = SoundState.enabled
        val updater: SoundState.SettingsUpdater? = null
        updater!!.setDebugMode(isSelected)
    }
}
