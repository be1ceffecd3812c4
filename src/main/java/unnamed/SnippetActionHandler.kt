package unnamed

import android.content.Context
import android.view.View

import com.library.zomato.uikit.snippets.order.ButtonContainerView
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Data
import com.library.zomato.uikit.snippets.type18.Type18FooterData
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type23.ImageTitleRightIconSnippetType23Data
import com.library.zomato.uikit.snippets.type24.AudioViewSnippetType24
import com.library.zomato.uikit.snippets.type25.TitleTextSnippetType25View
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data
import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1View
import com.library.zomato.uikit.snippets.type60.TitleLeftRightIconType60View
import com.library.zomato.uikit.snippets.type63.TitleSubtitleContainerType63Data
import com.library.zomato.uikit.snippets.type63.TitleSubtitleContainerType63View
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.library.zomato.uikit.snippets.type66.ZPillSnippetType66View
import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data
import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70View
import com.library.zomato.uikit.snippets.type71.ImageTextSnippetType71View
import com.library.zomato.uikit.snippets.type72.TitleSubtitleStoryViewType72Data
import com.library.zomato.uikit.snippets.type73.PocketWithdrawalDetails
import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73View
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75Data
import com.library.zomato.uikit.snippets.type75.ImageMultipleTitlesType75View
import com.library.zomato.uikit.snippets.type78.ImageTagRightTitleType78Data
import com.library.zomato.uikit.snippets.type83.HeaderTitleTagBodyType83Snippet
import com.library.zomato.uikit.snippets.type84.HeaderTitleTagBodyType84SnippetView
import com.library.zomato.uikit.snippets.type85.HeaderBodyExpandableSnippetType85View
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86SnippetView
import com.library.zomato.uikit.snippets.v2.v2Type7.V2TitleSubtitleImageType7Data
import com.library.zomato.uikit.snippets.v2.v2Type7.V2TitleSubtitleImageType7View
import com.library.zomato.uikit.snippets.v2.v2type1.V2VideoPreviewType1View
import com.library.zomato.uikit.snippets.v2.v2type10.V2PillSnippetType10
import com.library.zomato.uikit.snippets.v2.v2type2.V2ImageTitleSubtitleType2View
import com.library.zomato.uikit.snippets.v2.v2type9.V2TitleSubtitleCheckboxSnippetType9
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TextViewSuffixButtonClickListener
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType4V2
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.V2ImageTextSnippetType80Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.ZV2ImageTextSnippetType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.ZV2ImageTextSnippetType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.ZV2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.ZTextButtonSnippetType5
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData

import java.lang.ref.WeakReference

/**
 * Implements every snippet listener in one place so a single instance can be handed to many
 * snippet views. Only a weak reference to the Context is held, so this handler never keeps a
 * screen alive. Once the Context is collected, every action is dropped without a log or error. The
 * class is open, and overridden members stay open unless marked final, so a subclass can replace
 * any of the empty handlers below.
 */
open class SnippetActionHandler(val weakContext: WeakReference<Context>) :
    TitleCallback,
    ZImageTextSnippetType14.Interaction,
    ZImageTextSnippetType13.Interaction,
    ImageTextListener,
    CarouselGalleryView.CarouselInteraction,
    ZV2ImageTextSnippetType80.Interaction,
    ZV2ImageTextSnippetType81.Interaction,
    ImageTextType18Callback,
    InfoCardListener,
    SnippetExpandableCardV1View.Interaction,
    ActionCallback,
    SnippetCallback,
    SnippetBodyCardType16View.InteractionListener,
    TitleLeftRightIconType60View.ActionListener,
    SelectionCallback,
    UploadResultCallback,
    BaseSnippetView.Interaction,
    StatusCallback,
    TagTitleSubtitleContentFooterType18.Interaction,
    ZImageTextSnippetType12.InteractionListener,
    ZSnippetHeaderType4V2.Type4Interaction,
    ZV2ImageTextSnippetType82.SnippetActionListener,
    TitleSubtitleContainerType63View.ItemClickListener,
    ZPillSnippetType66View.OnPillSelectedListener,
    ImageTitleIconListener,
    ImageTitleSnippetListener,
    AudioViewSnippetType24.PlaybackCallback,
    ZRiderMediaBanner.Interaction,
    TextActionCallback,
    DismissListener,
    ActionItemListener,
    HeaderSnippet.HeaderListener,
    ImageActionListener,
    VideoPreviewListener,
    ItemSelectionListener,
    ImageTitleType34Callback,
    ButtonContainerView.ButtonClickListener,
    ImageTextCallback,
    TShirtSizeSelectionType70View.SizeSelectionInteraction,
    TimelineType1.Interaction,
    ImageTextSnippetType71View.Interaction,
    EditTextCallback,
    StoryActionListener,
    TitleSubtitleType73View.TitleSubtitleType73Interaction,
    ImageMultipleTitlesType75View.Interaction,
    ZTextButtonSnippetType5.Interaction,
    ImageTagRightTitleCallback,
    Dismissible,
    ViewCallbacks,
    Reloadable,
    HeaderTitleTagBodyType83Snippet.Callback,
    TooltipSnippetType2.Interaction,
    HeaderTitleTagBodyType84SnippetView.Interaction,
    HeaderBodyExpandableSnippetType85View.ActionListener,
    TitleTagTimerType86SnippetView.TimerActionListener,
    PhotoActionListener,
    TitleTextSnippetType25View.Interaction,
    TitleSubtitleDataListener,
    ZV2ImageTextSnippetType79.ImageTextType79Interaction,
    SnippetClickListener,
    MultilineTextSnippetType3.Interaction,
    V2VideoPreviewType1View.Interaction,
    RefreshListener,
    V2ImageTitleSubtitleType2View.InteractionListener,
    ActionCallbacks,
    V2TitleSubtitleImageType7View.V2TitleSubtitleImageType7Interaction,
    V2TitleSubtitleCheckboxSnippetType9.Callback,
    V2PillSnippetType10.ClickListener,
    SnippetInteraction,
    TextViewSuffixButtonClickListener {

    override fun onIconClicked(data: ImageMultipleTitlesType75Data) {}

    override fun onSnippetAttached() {}

    override fun onFooterClicked(footerData: Type18FooterData?) {
        // Uses the second footer button (index 1). onFooterTitleClicked uses index 0 and
        // onFooterSubtitleClicked uses index 2, so the three footer callbacks map to button
        // positions by index.
        performAction(footerData?.buttons?.let { ListUtils.getSafe(1, it) }?.clickAction)
    }

    // Unselecting fires the same action as onItemSelected. This handler does not tell the two
    // events apart.
    override fun onItemUnselected(actionData: TextSnippetData?) {
        val resultTextSnippetData = actionData
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.action
            )
        }
    }

    override fun onSnippetDetached() {}

    override fun onViewRecycled() {}

    override fun onExpandClicked() {}

    override fun onCollapseClicked() {}

    override fun onLimitConfigAction(data: V2ImageTextSnippetType79Data?) {
        // Takes the action from the stepper's limit config, not from the stepper itself.
        // onStepperClicked and onRightButtonClicked use the stepper's own clickAction.
        performAction(data?.rightContainerData?.stepper?.limitConfigData?.clickAction)
    }

    override fun onDismissClicked() {}

    override fun onCloseClicked() {}

    override fun onCancelClicked() {}

    override fun handleCallbackAction(callBackAction: ActionItemData?) {}

    override fun onPageActionClicked(position: Int, data: ActionItemData?) {}

    override fun onRefreshRequested() {}

    // Performs the right button's action, not an action of the container data. The Context check
    // is performAction's logic written inline.
    override fun onDataClick(data: TitleSubtitleContainerType63Data) {
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, data.rightButton?.clickAction
            )
        }
    }

    override fun onRetryClicked() {}

    override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {
        performAction(data.clickAction)
    }

    override fun onShareClicked() {}

    override fun onMoreClicked() {}

    override fun onInfoClicked() {}

    override fun onDataChanged(data: ImageTitleRightIconSnippetType23Data?) {
        val resultTextSnippetData = data
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.clickAction
            )
        }
    }

    override fun onHelpClicked() {}

    override fun onBodyCardTagClicked(data: SnippetBodyCardType16Data?) {
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, data?.tagViewData?.clickAction
            )
        }
    }

    override fun onPlayClicked() {}

    override fun onTagClicked(
        clickAction: ActionItemData?, snippetData: CarouselGalleryRvData?, tag: TagData?
    ) {
    }

    override fun onImageTextType81Click(snippet: V2ImageTextSnippetType81Data?) {
        performAction(snippet?.clickAction)
    }

    // onVideoPreviewClicked forwards the same clickAction, so a tap and a click on the preview act
    // alike.
    override fun onPreviewTapped(data: VideoPreviewType68Data?) {
        val resultTextSnippetData = data
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.clickAction
            )
        }
    }

    override fun onPauseClicked() {}

    override fun onSubtitleClicked(data: ImageTextSnippetDataType18?) {
        // Tracking runs before the action and does not depend on the Context, so the click is
        // still tracked after the Context is gone.
        SnippetTrackingHelper.tracker.trackClick(data)
        performAction(data?.clickAction)
    }

    override fun onStopClicked() {}

    override fun onBodyCardClicked(data: SnippetBodyCardType16Data?) {
        performAction(data?.clickAction)
    }

    override fun onPlaybackCompleted() {}

    override fun onItemClick(data: ImageTextSnippetDataType14?) {
    }

    override fun onMuteClicked() {}

    override fun onUnmuteClicked() {}

    override fun onFullScreenClicked() {}

    // Every forwarding handler goes through this path or an inlined copy of it. The Context is
    // read once: if it is gone, or the logger is null, nothing happens. A null clickAction is
    // still passed on to the logger.
    fun performAction(clickAction: ActionItemData?) {
        weakContext.get()?.run {
            EventLoggerUtils.logger?.performAction(this, clickAction)
        }
    }

    override fun setLeftImageTag(data: ImageTagRightTitleType78Data?) {
        // Uses the tag data's actionItemData field. setRightImageTag instead uses its button's
        // clickAction.
        performAction(data?.actionItemData)
    }

    // Fires the same action as onStepperClicked, so both callbacks lead to one result.
    override fun onRightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        performAction(
            data?.rightContainerData?.stepper?.clickAction
        )
    }

    override fun onSnippetClick(data: ImageTitleSnippetType22Data?) {
        performAction(data?.clickAction)
    }

    override fun onSeekStarted() {}

    override fun onResult(dv: IconImageType48ViewData?) {
    }

    override fun onSeekEnded() {}

    override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    override fun onAudioStarted() {}

    override fun onLeftButtonClicked(data: V2ImageTextSnippetType79Data?) {
        performAction(
            data?.rightContainerData?.button?.clickAction
        )
    }

    override fun onTitleButtonClicked(item: TitleRvData) {
        performAction(item.button?.clickAction)
    }

    override fun onAudioStopped() {}

    override fun onPositionChanged(position: Int) {}

    override fun onActionClicked(
        baseTabSnippetData: TabSnippetInteraction, item: SelectableItem?, parentPosition: Int?
    ) {
    }

    override fun onDataBound(data: ImageTitleHorizontalSubtitleType34Data?) {
        performAction(data?.clickAction)
    }

    override fun onSnippetStateChanged(data: SnippetStateData?) {}

    override fun onButtonSnippetClicked(snippetData: ButtonSnippetData?) {
        val resultTextSnippetData = snippetData
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.buttonData?.clickAction
            )
        }
    }

    override fun onTimerFinished() {}

    override fun onButtonClicked(item: V2ImageTextSnippetDataType82?) {
    }

    override fun onTimerStarted() {}

    override fun onTitleClicked(data: ImageTextSnippetDataType18?) {
        // Same order as onSubtitleClicked: track first, then perform. Title and subtitle clicks
        // fire the same clickAction.
        SnippetTrackingHelper.tracker.trackClick(data)
        performAction(data?.clickAction)
    }

    override fun onTabItemSelected(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem?) {
    }

    override fun onImageClicked(data: V2ImageTextSnippetType79Data?) {}

    override fun onImageTitleSubtitleClick(data: ImageTitleSubtitleType15Data?) {}

    override fun onTooltipAction(
        tooltipData: TooltipActionData,
        position: Int,
        view: View?
    ) {
    }

    override fun onAnimationStarted() {}

    override fun onAutoScrollToggled(isAutoScrolling: Boolean) {}

    override fun onAnimationEnded() {}

    override fun onStoryClick(item: TitleSubtitleStoryViewType72Data?) {
        performAction(item?.clickAction)
    }

    override fun onCardClicked(
        clickAction: ActionItemData?, data: CarouselGalleryRvData?
    ) {

    }

    override fun onScrollStarted() {}

    override fun onActionItemClicked(clickAction: ActionItemData?) {
        performAction(clickAction)
    }

    override fun onFooterSubtitleClicked(footerData: Type18FooterData?) {
        // Uses the third footer button (index 2). This mapping must stay in step with the indices
        // used by onFooterClicked (1) and onFooterTitleClicked (0).
        performAction(footerData?.buttons?.let { ListUtils.getSafe(2, it) }?.clickAction)
    }

    override fun onSnippetClicked(item: V2ImageTextSnippetDataType82?) {}

    override fun onScrollEnded() {}

    override fun onDataClicked(data: TagTitleSubtitleContentFooterType18Data?) {
        performAction(data?.clickAction)
    }

    override fun onPageScrolled() {}

    override fun onPageChanged() {}

    override fun onInteractionData(data: SnippetInteractionData?) {}

    override fun onMultilineTextClicked(item: MultilineTextSnippetDataType3?) {}

    override fun onCarouselScrolled() {}

    override fun onCtaClicked(data: ActionItemData?, action: UniversalItemData?) {
    }

    override fun onCarouselSettled() {}

    override fun onSecondaryAction(clickaction: ActionItemData?) {
    }

    override fun onImageTextData(data: ImageTextSnippetDataType5?) {
        performAction(data?.clickAction)
    }

    override fun onImageLoaded() {}

    override fun onTooltipShown(data: TooltipSnippetType2Data?) {
    }

    override fun onTimerTicked(timeInMillis: Long, id: String, subtitle1: String?) {}

    override fun onSnippetLongClick(data: ImageTitleSnippetType22Data?) {}

    override fun onImageLoadFailed() {}

    override fun onVideoLoaded() {}

    // Falls back to the first footer button when there is no bottom button action.
    override fun onFooterTitleClicked(footerData: Type18FooterData?) {
        // If neither the bottom button nor the first footer button has an action, null is
        // forwarded.
        performAction(footerData?.bottomButton?.clickAction
            ?: footerData?.buttons?.let { ListUtils.getSafe(0, it) }?.clickAction)
    }

    override fun onVideoLoadFailed() {}

    override fun setRightImageTag(data: ImageTagRightTitleType78Data?) {
        performAction(data?.button?.clickAction)
    }

    override fun onFilterApplied(
        eventName: String,
        selectedValues: List<String>?
    ) {
    }

    override fun onTooltipDismissed() {}

    override fun onTooltipClicked() {}

    override fun onHeaderExpanded() {}

    override fun onType79IconClicked(snippetData: V2ImageTextSnippetType79Data?) {
    }

    override fun onItemAction(
        clickAction: ActionItemData?, image: TimelineDataType1?, isSelected: Boolean, id: String?
    ) {
    }

    override fun onSnippetSelected(data: V2ImageTextSnippetType79Data?) {}

    override fun onImageTextChanged(data: ImageTextSnippetDataType1?) {}

    override fun onHeaderCollapsed() {}

    override fun onCheckboxChecked() {}

    override fun onCarouselItemSelected(item: CarouselItem) {}

    override fun onCheckboxUnchecked() {}

    override fun onPillSelected(data: PillSnippetType66Data?) {
        val resultTextSnippetData = data
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.clickAction
            )
        }
    }

    override fun onPillDeselected() {}

    override fun onImageShown(data: ImageTextSnippetDataType18?) {
        // Records an impression only and performs no action. The second argument is always null
        // here.
        SnippetTrackingHelper.tracker.trackImpression(data, null)
    }

    override fun onActionClick(data: ActionItemData?) {
    }

    override fun onInfoCardClick(snippetInfoCardType13Data: SnippetInfoCardType13Data?) {
        performAction(snippetInfoCardType13Data?.clickAction)
    }

    override fun onSizeSelected() {}

    override fun onVideoPreviewClicked(data: VideoPreviewType68Data?) {
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, data?.clickAction
            )
        }
    }

    override fun onImageMultipleTitlesClicked(data: ImageMultipleTitlesType75Data) {}

    override fun onSizeCleared() {}

    override fun onStoryStarted() {}

    // Opens the given deeplink.
    override fun onValueChanged(value: String?) {
        // The raw value becomes the deeplink of a new action, with the other three
        // DeeplinkActionData fields left null. A null value is wrapped and forwarded like any
        // other value.
        performAction(
            ActionItemData(actionData = DeeplinkActionData(value, null, null, null))
        )
    }

    override fun onStoryCompleted() {}

    override fun onBannerShown() {}

    override fun onBannerHidden() {}

    override fun onBodyExpanded() {}

    override fun onPositiveActionClicked(data: ImageTitleHorizontalSubtitleType34Data?) {
        performAction(data?.positiveAction?.clickAction)
    }

    override fun onBodyCollapsed() {}

    override fun onTagShown() {}

    override fun onTimelineShown() {}

    override fun onImageTextSnippetType13Clicked(data: ImageTextSnippetDataType13) {
    }

    override fun onToggleEnabled() {}

    override fun onCtaAction(data: ActionItemData?) {
    }

    override fun onToggleDisabled() {}

    override fun onInputFocused() {}

    override fun onInputCleared() {}

    override fun onAutoScrollProgress(pointId: String?, progress: Long, isAnimated: Boolean) {}

    override fun onSuffixButtonClicked(buttonData: TextData?) {
        // The qualified super call runs the default body from TextViewSuffixButtonClickListener.
        // The qualifier picks that interface's implementation from among this class's many
        // supertypes.
        super<TextViewSuffixButtonClickListener>.onSuffixButtonClicked(buttonData)
    }

    override fun onImageTextType80Click(snippet: V2ImageTextSnippetType80Data?) {
        // The snippet's own clickAction wins. The icon's action is used only when the snippet has
        // none.
        performAction(
            snippet?.clickAction ?: snippet?.iconData?.clickAction
        )
    }

    override fun onButtonAction(data: ButtonData?) {
    }

    override fun onKeyboardShown() {}

    override fun onSnippetShown(snippetId: String?, unique_key: Boolean?) {
    }

    override fun onInteractionClicked(interactionData: ActionItemData?) {
    }

    override fun onKeyboardHidden() {}

    // A reset fires the same button action as onButtonSnippetClicked, so both events run one click
    // action.
    override fun onReset(snippetData: ButtonSnippetData) {
        val resultTextSnippetData = snippetData
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData.buttonData?.clickAction
            )
        }
    }

    override fun onLoadMoreRequested() {}

    override fun onListEndReached() {}

    override fun onReloadRequested() {}

    override fun onLinkClicked(url: String) {}

    override fun onRefreshCompleted() {}

    override fun onInteraction(data: V2TitleSubtitleImageType7Data) {
    }

    override fun onContentShown() {}

    override fun onContentHidden() {}

    override fun onEmptyStateShown() {}

    override fun onErrorShown() {}

    override fun onLoaderShown() {}

    override fun onLoaderHidden() {}

    override fun onActionCompleted() {}

    override fun onSnippetAction(data: SnippetHeaderType4DataV2?) {}

    override fun onSnippetData(data: TitleSubtitleSnippetType26Data?) {
        val resultTextSnippetData = data
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.clickAction
            )
        }
    }

    override fun onActionCancelled() {}

    override fun onStepperClicked(data: V2ImageTextSnippetType79Data?) {
        performAction(data?.rightContainerData?.stepper?.clickAction)
    }

    override fun onItemSelected(actionData: TextSnippetData?) {
        val resultTextSnippetData = actionData
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData?.action
            )
        }
    }

    override fun onStatusClicked(pocketWithdrawalDetails: PocketWithdrawalDetails) {
    }

    override fun onSelectionCleared() {}

    override fun onType79Clicked(data: V2ImageTextSnippetType79Data?) {
        performAction(data?.clickAction)
    }

    override fun onSelectionConfirmed() {}

    override fun onDataBound(data: CarouselGalleryRvData?) {}

    override fun onStepperIncremented() {}

    override fun onStepperDecremented() {}
}
