/*
 * Turns taps and state changes from many UI snippet views into dispatched actions by implementing
 * their listener interfaces in one open class, which a screen can hand to any view that wants one
 * of those listeners. Where an override acts, it picks an ActionItemData out of the snippet data
 * it receives, along a fixed field path such as a stepper, a footer button or a tag. It then
 * passes that action, with the Context taken from weakContext, to EventLoggerUtils.logger. A few
 * Type18 callbacks first report a click or an impression to TrackingEventSender. Most overrides
 * have empty bodies and the three Boolean ones return false, so a subclass adds behaviour by
 * overriding them. weakContext is the only state; it is read afresh on each dispatch, and no call
 * order is needed.
 */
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
import com.library.zomato.uikit.snippets.type31.TitleSubtitleButtonSnippetType31View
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

import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.interfaces.NextActionListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import java.lang.ref.WeakReference

/**
 * weakContext is the handler's only field. Because it is a WeakReference, holding this handler
 * does not keep the Context from being garbage collected. Once the Context is collected, get()
 * returns null and each dispatching override below silently does nothing. The class is open, and
 * Kotlin leaves its override members open too, so a subclass can replace any single callback and
 * inherit the rest unchanged.
 */
open class SnippetActionHandler(val weakContext: WeakReference<Context>) :
    TitleCallback,
    ZImageTextSnippetType14.Interaction,
    ZImageTextSnippetType13.Interaction,
    ImageTextListener,
    CarouselGalleryView.CarouselInteraction,
    ZV2ImageTextSnippetType80.SnippetClickListener,
    ZV2ImageTextSnippetType81.Listener,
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
    StatusCallback2,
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
    TicketSnippetInteraction,
    TextActionCallback,
    DismissListener,
    ActionItemListener,
    RecyclerViewHolder.HeaderListener,
    ImageActionListener,
    VideoPreviewListener,
    VideoPreviewType68ActionInteraction,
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
    ViewCallbacks2,
    ActionListener2,
    ImageTitleSubtitleType15Interaction,
    ImageTextSnippetType58View.Interaction,
    Reloadable,
    HeaderTitleTagBodyType83Snippet.Callback,
    TooltipSnippetType2.Interaction,
    HeaderTitleTagBodyType84SnippetView.Interaction,
    HeaderBodyExpandableSnippetType85View.ActionListener,
    TitleTagTimerType86SnippetView.TimerActionListener,
    PhotoActionListener,
    TitleTextSnippetType25View.ActionListener,
    TitleSubtitleDataListener,
    ZV2ImageTextSnippetType79.Interaction,
    MultilineTextSnippetType3.Interaction,
    V2VideoPreviewType1View.Interaction,
    RefreshListener,
    V2ImageTitleSubtitleType2View.InteractionListener,
    ActionCallbacks,
    V2TitleSubtitleImageType7View.V2TitleSubtitleImageType7Interaction,
    V2TitleSubtitleCheckboxSnippetType9.Callback2,
    V2PillSnippetType10.ClickListener,
    SnippetInteraction,
    TextViewSuffixButtonClickListener,
    TitleSubtitleButtonSnippetType31View.ButtonCallback {

    // Empty, like the other overrides with no body, so a Type75 icon tap leads to no action unless
    // a subclass overrides it; onSubtitleClicked for the same Type75 data is empty as well.
    override fun onIconClicked(data: ImageMultipleTitlesType75Data) {}

    override fun onButtonClick() {}

    override fun onCancel() {}

    override fun onReset() {}

    override fun onRetry() {}

    override fun onPrimaryClick() {}

    override fun onSecondaryClick() {}

    // Dispatches the tapped button's clickAction. A null button becomes a null action, and
    // performAction does not filter it out, so it reaches the logger as null.
    override fun onCtaClicked(button: ButtonData?) {
        performAction(button?.clickAction)
    }

    // Uses the Type34 snippet's own clickAction, the same field that onDataBound reads for this
    // type, so a subtitle tap and a bind of the same data dispatch the same action.
    override fun onSubtitle1Clicked(data: ImageTitleHorizontalSubtitleType34Data?) {
        performAction(data?.clickAction)
    }

    override fun onSnippetAttached() {}

    // Asks ListUtils.getSafe for index 1 of the footer buttons, while onFooterTitleClicked falls
    // back to index 0 and onFooterSubtitleClicked reads index 2. Example: with buttons [A, B, C],
    // a footer tap dispatches B's clickAction. With a null buttons list the let block is skipped
    // and null is dispatched.
    override fun onFooterClicked(footerData: Type18FooterData?) {
        performAction(footerData?.buttons?.let { ListUtils.getSafe(1, it) }?.clickAction)
    }

    // Unselecting dispatches the same action field that onItemSelected uses, so both directions
    // run one action and the direction itself is not passed on. The body inlines what
    // performAction does: it reads the Context once and skips the call when the Context is gone or
    // EventLoggerUtils.logger is null.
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
        // onStepperChanged and onRightButtonClicked use the stepper's own clickAction.
        performAction(data?.rightContainerData?.stepper?.limitConfigData?.clickAction)
    }

    override fun onDismiss2() {}

    override fun onCloseClicked() {}

    override fun onCancelClicked() {}

    // Empty, so the callBackAction passed in is not routed through performAction; a subclass that
    // wants it dispatched has to forward it itself.
    override fun handleCallbackAction(callBackAction: ActionItemData?) {}

    override fun onPageActionClicked(position: Int, data: ActionItemData?) {}

    override fun onRefresh2() {}

    // Dispatches the right button's clickAction, not any action held on the Type63 container data
    // itself. data is non-null by signature, so only rightButton and its clickAction can be
    // missing, and a missing one dispatches null.
    override fun onDataClick(data: TitleSubtitleContainerType63Data) {
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, data.rightButton?.clickAction
            )
        }
    }

    override fun onRetryClicked() {}

    // data is non-null by signature, so the only null case is a Type12 snippet without a
    // clickAction.
    override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {
        performAction(data.clickAction)
    }

    override fun onShareClicked() {}

    override fun onMoreClicked() {}

    override fun onInfoClicked() {}

    // Each data change reported for a Type23 snippet dispatches that snippet's clickAction once.
    // Nothing is compared with earlier data, so repeated reports of the same data repeat the
    // action.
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

    // Acts on the right tag's clickAction. onBodyCardClicked uses the card's own clickAction
    // instead, and onBookedClick and onSwitchToggled do nothing for the same Type16 data.
    override fun onBodyCardTagClicked(data: SnippetBodyCardType16Data?) {
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, data?.rightTag?.clickAction
            )
        }
    }

    override fun onPlayClicked() {}

    // Receives clickAction directly as a parameter but, like onCardClicked, leaves it
    // undispatched; a subclass that wants gallery tags to act can pass it to performAction without
    // looking inside snippetData.
    override fun onTagClicked(
        clickAction: ActionItemData?, snippetData: CarouselGalleryRvData?, tag: TagData?
    ) {
    }

    // The onItemClick overloads are chosen by parameter type. Only this Type81 one dispatches; the
    // ImageTextSnippetDataType14, ZMultiScrollViewRvDataItem, Type24, ticket and ActionItemData
    // overloads are empty.
    override fun onItemClick(snippet: V2ImageTextSnippetType81Data?) {
        performAction(snippet?.clickAction)
    }

    // A preview tap and onVideoPreviewClicked read the same clickAction from
    // VideoPreviewType68Data, so both paths run one action, while onPreviewLoaded and the other
    // preview lifecycle callbacks do nothing.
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

    // Reports the click to TrackingEventSender before dispatching. The tracking call does not
    // depend on weakContext, so it still runs when the Context is gone and performAction does
    // nothing.
    override fun onSubtitleClicked(data: ImageTextSnippetDataType18?) {
        TrackingEventSender.instance.trackClick(data)
        performAction(data?.clickAction)
    }

    override fun onStopClicked() {}

    // Dispatches the card's own clickAction; a tap on the tag inside the card goes through
    // onBodyCardTagClicked instead.
    override fun onBodyCardClicked(data: SnippetBodyCardType16Data?) {
        performAction(data?.clickAction)
    }

    override fun onPlaybackCompleted() {}

    override fun onItemClick(data: ImageTextSnippetDataType14?) {
    }

    override fun onMuteClicked() {}

    override fun onUnmuteClicked() {}

    override fun onFullScreenClicked() {}

    // The shared dispatcher that most acting overrides call. run executes only when get() returns
    // a live Context, with that Context as this, and the logger call is skipped when
    // EventLoggerUtils.logger is null. clickAction is passed on unchecked, so a null action
    // reaches the logger. Not being an override, the function is final in Kotlin: subclasses can
    // call it but cannot replace it.
    fun performAction(clickAction: ActionItemData?) {
        weakContext.get()?.run {
            EventLoggerUtils.logger?.performAction(this, clickAction)
        }
    }

    // Dispatches actionItemData of the Type78 data, whereas setRightImageTag reads
    // button.clickAction from the same type, so the two sides may run different actions.
    override fun setLeftImageTag(data: ImageTagRightTitleType78Data?) {
        performAction(data?.actionItemData)
    }

    // Fires the same action as onStepperChanged, so both callbacks lead to one result.
    override fun onRightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        // Example: when rightContainerData.stepper.clickAction is X, X is dispatched. When
        // rightContainerData or stepper is missing, the safe-call chain stops and null is
        // dispatched.
        performAction(
            data?.rightContainerData?.stepper?.clickAction
        )
    }

    // Only the short tap acts; onSnippetLongClick for the same Type22 data is empty.
    override fun onSnippetClick(data: ImageTitleSnippetType22Data?) {
        performAction(data?.clickAction)
    }

    override fun onSeekStarted() {}

    // Empty, so an IconImageType48ViewData result causes no dispatch; the ActionResult overload of
    // onResult is empty too.
    override fun onResult(dv: IconImageType48ViewData?) {
    }

    override fun onSeekEnded() {}

    override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    override fun onAudioStarted() {}

    // Reads rightContainerData.button, which sits beside the stepper read by onRightButtonClicked
    // and onStepperChanged, so this callback and those two dispatch different actions from the
    // same container.
    override fun onLeftButtonClicked(data: V2ImageTextSnippetType79Data?) {
        performAction(
            data?.rightContainerData?.button?.clickAction
        )
    }

    // item is non-null by signature, so a title without buttonData, or whose buttonData has no
    // clickAction, dispatches null.
    override fun onTitleButtonClicked(item: TitleRvData) {
        performAction(item.buttonData?.clickAction)
    }

    override fun onAudioStopped() {}

    override fun onPositionChanged(position: Int) {}

    override fun onActionClicked(
        baseTabSnippetData: TabSnippetInteraction, item: SelectableItem?, parentPosition: Int?
    ) {
    }

    // Each call dispatches, with no record of earlier calls, so delivering the same Type34 data
    // twice runs its clickAction twice.
    override fun onDataBound(data: ImageTitleHorizontalSubtitleType34Data?) {
        performAction(data?.clickAction)
    }

    override fun onSnippetStateChanged(data: SnippetStateData?) {}

    // Uses the button's clickAction, not an action on SnippetData3 itself, so SnippetData3 without
    // buttonData dispatches null.
    override fun onDataChanged(snippetData: SnippetData3?) {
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

    // Same steps as onSubtitleClicked for Type18: track the click, then dispatch the same
    // clickAction, so title and subtitle taps make identical calls.
    override fun onTitleClicked(data: ImageTextSnippetDataType18?) {
        TrackingEventSender.instance.trackClick(data)
        performAction(data?.clickAction)
    }

    override fun onTabItemSelected(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem?) {
    }

    override fun onImageClicked(data: V2ImageTextSnippetType79Data?) {}

    override fun onClick(data: ImageTitleSubtitleType15Data?) {}

    // Empty, so the TooltipActionData, the position and the view are all ignored and no tooltip
    // action is dispatched from here.
    override fun onTooltipAction(
        tooltipData: TooltipActionData,
        position: Int,
        view: View?
    ) {
    }

    override fun onAnimationStarted() {}

    override fun onAutoScrollToggled(isAutoScrolling: Boolean) {}

    override fun onAnimationEnded() {}

    // Dispatches the story item's clickAction. onStoryStarted and onStoryCompleted are empty, so
    // story playback by itself causes no action.
    override fun onStoryClick(item: TitleSubtitleStoryViewType72Data?) {
        performAction(item?.clickAction)
    }

    override fun onCardClicked(
        clickAction: ActionItemData?, data: CarouselGalleryRvData?
    ) {

    }

    override fun onScrollStarted() {}

    // Passes the given action straight to performAction. onItemClick(ActionItemData?),
    // onItemClicked(ActionItemData?), onAction(ActionItemData?) and onTap receive an action the
    // same way but do nothing.
    override fun onActionItemClicked(clickAction: ActionItemData?) {
        performAction(clickAction)
    }

    // Reads index 2 of the footer buttons. Example: with buttons [A, B, C] C's clickAction is
    // dispatched; with [A, B] there is no index 2, and the result rests on what ListUtils.getSafe
    // returns for that index.
    override fun onFooterSubtitleClicked(footerData: Type18FooterData?) {
        performAction(footerData?.buttons?.let { ListUtils.getSafe(2, it) }?.clickAction)
    }

    override fun onSnippetClicked(item: V2ImageTextSnippetDataType82?) {}

    override fun onScrollEnded() {}

    // A tap on the Type18 content area uses the data's own clickAction, while the three footer
    // callbacks read entries of the footer's buttons instead.
    override fun onDataClicked(data: TagTitleSubtitleContentFooterType18Data?) {
        performAction(data?.clickAction)
    }

    override fun onPageScrolled() {}

    override fun onPageChanged() {}

    override fun onInteractionData(data: SnippetInteractionData?) {}

    override fun onMultilineTextSnippetType3Clicked(item: MultilineTextSnippetDataType3?) {}

    override fun onCarouselScrolled() {}

    // This onCtaClicked overload ignores both its action and its UniversalItemData; only the
    // ButtonData overload dispatches.
    override fun onCtaClicked(data: ActionItemData?, action: UniversalItemData?) {
    }

    override fun onCarouselSettled() {}

    override fun onSecondaryAction(clickaction: ActionItemData?) {
    }

    // Dispatches the Type5 data's clickAction through performAction, so a null data or missing
    // action sends null.
    override fun onImageTextData(data: ImageTextSnippetDataType5?) {
        performAction(data?.clickAction)
    }

    override fun onImageLoaded() {}

    override fun onTooltipClicked(data: TooltipSnippetType2Data?) {
    }

    override fun onTimerTicked(timeInMillis: Long, id: String, subtitle1: String?) {}

    override fun onSnippetLongClick(data: ImageTitleSnippetType22Data?) {}

    override fun onImageLoadFailed() {}

    override fun onVideoLoaded() {}

    // Falls back to the first footer button when there is no bottom button action.
    override fun onFooterTitleClicked(footerData: Type18FooterData?) {
        // Example: when bottomButton exists but its clickAction is null and buttons is [A, B], A's
        // action is dispatched. When bottomButton carries action X, X is dispatched and buttons is
        // never read.
        performAction(footerData?.bottomButton?.clickAction
            ?: footerData?.buttons?.let { ListUtils.getSafe(0, it) }?.clickAction)
    }

    override fun onVideoLoadFailed() {}

    // Reads the button's clickAction rather than actionItemData, so a Type78 data without a button
    // dispatches null even when actionItemData is set.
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

    override fun onIconClicked(snippetData: V2ImageTextSnippetType79Data?) {
    }

    // Empty, so the clickAction, selection flag and id given for a timeline item are not
    // dispatched; onRightButtonClicked and onHeaderClicked for TimelineDataType3 are empty as
    // well.
    override fun onItemAction(
        clickAction: ActionItemData?, image: TimelineDataType1?, isSelected: Boolean, id: String?
    ) {
    }

    override fun onSnippetSelected(data: V2ImageTextSnippetType79Data?) {}

    override fun onImageTextChanged(data: ImageTextSnippetDataType1?) {}

    override fun onHeaderCollapsed() {}

    override fun onCheckboxChecked() {}

    override fun onItemSelected(item: CarouselItem) {}

    override fun onCheckboxUnchecked() {}

    // Only selection dispatches; onPillDeselected is empty, so a pill toggled off runs nothing.
    // The Context and logger are checked inline in the same way as in performAction.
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

    // Only an impression report, with null as the second argument. No action is dispatched and
    // weakContext is not read, so the report runs even after the Context is gone.
    override fun onImageShown(data: ImageTextSnippetDataType18?) {
        TrackingEventSender.instance.reportImpression(data, null)
    }

    override fun onActionClick(data: ActionItemData?) {
    }

    // Dispatches the Type13 info card's clickAction; a null card data dispatches null.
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

    override fun onSubtitleClicked(data: ImageMultipleTitlesType75Data) {}

    override fun onSizeCleared() {}

    override fun onStoryStarted() {}

    // Opens the given deeplink.
    override fun onValueChanged(value: String?) {
        // Builds a new ActionItemData whose actionData is a DeeplinkActionData holding value and
        // three nulls. A null value is wrapped too, since nothing checks it. Example: value "x"
        // becomes ActionItemData(actionData = DeeplinkActionData("x", null, null, null)).
        performAction(
            ActionItemData(actionData = DeeplinkActionData(value, null, null, null))
        )
    }

    override fun onStoryCompleted() {}

    override fun onBannerShown() {}

    override fun onBannerHidden() {}

    override fun onBodyExpanded() {}

    // Reads positiveAction.clickAction, a separate field from the clickAction that
    // onSubtitle1Clicked and onDataBound use for the same Type34 data.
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

    // Calls the interface's own default body through super<TextViewSuffixButtonClickListener>, so
    // suffix taps behave as that interface defines and are not dispatched through performAction.
    override fun onSuffixButtonClicked(buttonData: TextData?) {
        super<TextViewSuffixButtonClickListener>.onSuffixButtonClicked(buttonData)
    }

    // Prefers the snippet's clickAction and falls back to the icon's only when that is null.
    // Example: clickAction null and iconData.clickAction X dispatches X; when both are null, null
    // is dispatched.
    override fun onV2ImageTextSnippetType80Clicked(snippet: V2ImageTextSnippetType80Data?) {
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

    // A reset fires the same button action as onDataChanged, so both events run one click
    // action.
    override fun onReset(snippetData: SnippetData3) {
        // snippetData is non-null by signature here, unlike in onDataChanged, so only buttonData
        // and its clickAction can be missing.
        val resultTextSnippetData = snippetData
        val resultContext = weakContext.get()
        if (resultContext != null) {
            EventLoggerUtils.logger?.performAction(
                resultContext, resultTextSnippetData.buttonData?.clickAction
            )
        }
    }

    override fun onLoadMoreRequested() {}

    override fun onScrollEnd() {}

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

    // Each call for Type26 data dispatches its clickAction, with the Context and logger checked
    // inline as in performAction.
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

    // Reads rightContainerData.stepper.clickAction, the field that onRightButtonClicked also
    // reads. limitConfigData under the same stepper is read only by onLimitConfigAction, and
    // onStepperIncremented and onStepperDecremented are empty.
    override fun onStepperChanged(data: V2ImageTextSnippetType79Data?) {
        performAction(data?.rightContainerData?.stepper?.clickAction)
    }

    // Selection dispatches actionData.action, the same field onItemUnselected uses. The other
    // onItemSelected overloads, for CarouselItem, Type15, radio buttons and SnippetData, are
    // empty.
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

    // Among the onSnippetClicked overloads, only this Type79 one dispatches. onImageClicked,
    // onIconClicked and onSnippetSelected for Type79 stay empty.
    override fun onSnippetClicked(data: V2ImageTextSnippetType79Data?) {
        performAction(data?.clickAction)
    }

    override fun onSelectionConfirmed() {}

    override fun onDataBound(data: CarouselGalleryRvData?) {}

    override fun onStepperIncremented() {}

    override fun onStepperDecremented() {}

    override fun onFooterClicked() {}

    // This overload and the CheckBoxSnippetType5Data and V3ImageTextSnippetDataType43 overloads of
    // onDataChanged are empty; only the Type23 and SnippetData3 overloads dispatch.
    override fun onDataChanged(imageTextRvData: ImageTextSnippetDataType2?) {}

    override fun onDataChanged(data: CheckBoxSnippetType5Data?) {}

    override fun onDataChanged(isChecked: Boolean, data: V3ImageTextSnippetDataType43?) {}

    override fun onItemClick(item: ZMultiScrollViewRvDataItem) {}

    override fun onItemClick(data: ImageTextSnippetDataType24?) {}

    override fun onItemClick(item: TicketSnippetType8Data?) {}

    // Empty even though it receives an ActionItemData; onActionItemClicked is the single-action
    // callback that forwards to performAction.
    override fun onItemClick(itemData: ActionItemData?) {}

    override fun onRightButtonClicked() {}

    override fun onRightButtonClicked(data: TimelineDataType3?) {}

    override fun onSnippetClick(data: MultilineTextSnippetDataType11?) {}

    override fun onSnippetClick(snippetData: V2ImageTextSnippetDataType71?) {}

    override fun onSnippetClick(data: V2TextSnippetDataType83?) {}

    // Empty, so an ActionResult delivered here changes nothing and triggers no follow-up action.
    override fun onResult(result: ActionResult?) {}

    override fun onActionClicked(actionItemData: ActionItemData?) {}

    override fun onActionClicked() {}

    override fun onActionClicked(actionItem: ActionItemData?, apiCallActionListener: ApiCallActionListener?) {}

    override fun onButtonClicked() {}

    override fun onButtonClicked(data: ButtonData?) {}

    override fun onButtonClicked(clickAction: ActionItemData?) {}

    override fun onButtonClicked(actionId: String?, buttonData: ButtonData?) {}

    override fun onTitleClicked(data: InteractiveSnippetDataType3?) {}

    override fun onTitleClicked(data: TextSnippetType15Data?) {}

    override fun onImageClicked(data: ImageTextSnippetDataType18?) {}

    override fun onImageClicked() {}

    override fun onCardClicked(it: ZOrderHistorySnippetType1Data?) {}

    override fun onActionItemClicked(actionItem: ActionItemData?, data: ImageTextV2Data?) {}

    override fun onSnippetClicked(data: ImageTextSnippetDataType9?) {}

    override fun onSnippetClicked(data: V2ImageTextSnippetDataType69?) {}

    override fun onSnippetClicked(snippet: ZV3ImageTextSnippetDataType45?) {}

    override fun onSnippetClicked(data: ImageTextSnippetDataType29?) {}

    override fun onSnippetClicked(snippetData: V2ImageTextSnippetDataType34) {}

    override fun onSnippetClicked(data: V2ImageTextSnippetDataType58?) {}

    override fun onSnippetClicked(data: V3ImageTextSnippetDataType35?) {}

    override fun onSnippetClicked(data: V2TitleSubtitleSnippetDataType84?) {}

    override fun onSnippetClicked(data: ImageTextSnippetDataType3?) {}

    override fun onSnippetClicked(snippetData: V2ImageTextSnippetDataType77?) {}

    override fun onSnippetClicked(data: InteractiveSnippetDataType2?) {}

    override fun onDataClicked(snippetData: V3ImageTextSnippetDataType50?) {}

    override fun onDataClicked(data: V3ImageTextSnippetDataType38?) {}

    override fun onSecondaryAction(imageTextSnippetDataType30: ImageTextSnippetDataType30?) {}

    override fun onSecondaryAction(item: V2ImageTextSnippetType76Data?) {}

    override fun onTooltipClicked(data: TextSnippetType15Data?) {}

    override fun onItemAction(action: String?, data: SnippetContainerData?) {}

    override fun onItemAction(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {}

    override fun onItemAction(data: OrderHistorySnippetType2Data?, action: ActionItemData?) {}

    override fun onSnippetSelected(snippetData: ImageTextSnippetDataType8?) {}

    override fun onSnippetSelected(snippetData: ImageTextSnippetDataType35?) {}

    override fun onSnippetSelected(ZV3ImageTextSnippetDataType25: ZV3ImageTextSnippetDataType25?) {}

    override fun onItemSelected(data: V2ImageTextSnippetDataType15?) {}

    override fun onItemSelected(data: ZRadioButton3Data?) {}

    override fun onItemSelected(id: SnippetData?) {}

    override fun onItemSelected(data: ZRadioButton5Data?) {}

    override fun onActionClick(actionItemData: ActionItemData?, data: V3ImageTextSnippetType6Data?) {}

    override fun onButtonAction(action: ActionItemData?, clientData: ButtonData?) {}

    override fun onLinkClicked(actionItem: ActionItemData?, url: String?) {}

    override fun onStatusClicked(it: ZOrderHistorySnippetType1Data?) {}

    override fun onActionClicked3(actionItemData: ActionItemData?) {}

    override fun onItemDismissed(id: SnippetData?) {}

    override fun onHeaderClicked3() {}

    override fun onCheckToggled() {}

    override fun onActionShown(tabSnippetInteraction: TabSnippetInteraction, currentData: SelectableItem2?) {}

    override fun onBodyClick() {}

    override fun onBookedClick(data: SnippetBodyCardType16Data?) {}

    override fun onSwitchToggled(data: SnippetBodyCardType16Data?) {}

    override fun onTagClick() {}

    override fun onAction() {}

    override fun onAction(actionItemData: ActionItemData?) {}

    override fun onSelectionChanged(titleSubtitleData: TitleSubtitleData?) {}

    override fun onReset2() {}

    override fun onSuccess(message: String) {}

    override fun onError(message: String) {}

    override fun onError() {}

    override fun onImageLeftTextClicked() {}

    override fun onContentClicked() {}

    override fun onNegativeButtonClicked() {}

    override fun onNeutralButtonClicked() {}

    override fun onRetry2() {}

    override fun onPlayRequested() {}

    override fun onPlaybackTick() {}

    override fun onPlaybackStopped() {}

    override fun onPlayClick() {}

    override fun onRelease() {}

    override fun onLoaded() {}

    override fun onProgress() {}

    override fun onDismiss() {}

    override fun onPreviewLoaded(data: VideoPreviewType68Data?) {}

    override fun onPreviewStopped() {}

    override fun onPreviewResumed() {}

    override fun onPreviewEnded() {}

    override fun onDataCleared() {}

    override fun onDataUpdated(data: ImageTitleHorizontalSubtitleType34Data?) {}

    override fun onDataUpdated(view: Any?, position: Any?) {}

    override fun onDataUpdated(data: TipsSnippetDataType3?) {}

    override fun onContainerOneClick() {}

    override fun onContainerTwoClick() {}

    override fun onContainerThreeClick() {}

    override fun onBottomButtonClick() {}

    override fun onRightActionClicked() {}

    override fun onFooterActionClicked() {}

    override fun onFooterIconClicked() {}

    override fun onSpinnerItemSelected() {}

    override fun onTextUpdated() {}

    override fun onDetailsClicked() {}

    override fun onBottomButtonClicked() {}

    override fun dismiss() {}

    override fun onHide() {}

    override fun onShow() {}

    override fun reload() {}

    override fun onBodyDetailsClicked() {}

    override fun onBodyItemClicked() {}

    override fun onSlideUnlocked() {}

    override fun onRootClick() {}

    override fun onContainerClick() {}

    override fun onSeparatorClick() {}

    override fun onHeaderClicked() {}

    override fun onHeaderClicked(data: TimelineDataType3?) {}

    override fun onTakePhotoClicked() {}

    override fun onRetakePhotoClicked() {}

    override fun onFullViewClicked() {}

    override fun onClick(data: CalculationsSnippetData?) {}

    override fun onClick(item: V2ImageTextSnippetDataType53?) {}

    override fun onClick(data: V2ImageTextSnippetDataType17?) {}

    override fun onRefresh() {}

    override fun onClick2() {}

    override fun onImageClick(id: V3ImageTextSnippetDataType22?) {}

    // The non-null clickAction and the Type8 data are both left unused, so nothing is dispatched
    // for a Type8 click that arrives through this path.
    override fun handleClickAction(clickAction: ActionItemData, snippetData: ImageTextSnippetDataType8?) {}

    override fun onPlaybackStateChanged(url: String?, currentVideoPosition: Long, flag: Boolean) {}

    override fun onStateChanged(snippetExpandedState: Boolean, data: V3ImageTextSnippetDataType43?) {}

    override fun onSecondaryActionClicked(data: InteractiveSnippetDataType2?) {}

    override fun onTap(actionItemData: ActionItemData?) {}

    override fun onLongPress(actionItemData: ActionItemData?) {}

    override fun onSwipe(actionItemData: ActionItemData?) {}

    override fun onItemBound(holder: ChildrenHolder, view: View?) {}

    override fun onClickAction(actionItemData: ActionItemData?) {}

    override fun onTopTagSelected(data: V3ImageTextData?) {}

    override fun onBottomTagSelected(data: V3ImageTextData?) {}

    override fun onItemHighlighted(data: V2ImageTextSnippetDataType15?) {}

    override fun onItemLongPressed(data: V2ImageTextSnippetDataType15?) {}

    override fun onItemLongPressed(item: V3ImageTextSnippetDataType49?) {}

    override fun onItemLongPressed(item: SnippetData?) {}

    override fun onTitleClick(data: ImageTextSnippetDataType32?) {}

    override fun onTitleClick(id: V3ImageTextSnippetDataType22?) {}

    override fun onSubtitleClick(data: ImageTextSnippetDataType32?) {}

    override fun onSubtitleClick(id: V3ImageTextSnippetDataType22?) {}

    override fun onButtonClick(data: ImageTextSnippetDataType32?) {}

    override fun onButtonClick(button: ButtonData?) {}

    override fun onPrimaryAction(imageTextSnippetDataType30: ImageTextSnippetDataType30?) {}

    // This onPrimaryAction overload receives a bare action but does nothing with it, like the
    // ImageTextSnippetDataType30 and Type76 overloads.
    override fun onPrimaryAction(actionItemData: ActionItemData?) {}

    override fun onPrimaryAction(item: V2ImageTextSnippetType76Data?) {}

    override fun onSoundStateChanged(snippetData: V3ImageTextSnippetDataType50?, soundState: Boolean) {}

    override fun setImageTextData(data: ImageTextSnippetDataType11?) {}

    override fun onTapped(imageTextSnippetDataType7: ImageTextSnippetDataType7?) {}

    override fun onImpression(data: V2ImageTextSnippetDataType69?) {}

    override fun onStepperCountChanged(data: V2ImageTextSnippetDataType69?) {}

    override fun onRemoveClicked(data: V2ImageTextSnippetDataType69?) {}

    override fun onAddClicked(data: V2ImageTextSnippetDataType69?) {}

    override fun onLeftIconClick(data: InteractiveSnippetDataType3?) {}

    override fun onRightIconClick(data: InteractiveSnippetDataType3?) {}

    // Empty for every overload of onItemClicked, whether it gets an action, radio button data or
    // Type49 data.
    override fun onItemClicked(actionItemData: ActionItemData?) {}

    override fun onItemClicked(data: ZRadioButton3Data?) {}

    override fun onItemClicked(data: V3ImageTextSnippetDataType49?) {}

    override fun onItemClicked(data: ZRadioButton5Data?) {}

    override fun onActionItemClick(actionItemData: ActionItemData?) {}

    override fun onAccordionToggle(id: V3ImageTextSnippetDataType22?) {}

    override fun onScratchCardRevealed(data: ScratchCardSnippetDataType1?) {}

    override fun onScratchCardReset(data: ScratchCardSnippetDataType1?) {}

    override fun onSnippetBind(snippet: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?) {}

    override fun onItemUpdated(index: Int, payload: Any?) {}

    override fun onSnippetRendered(data: ZV3ImageTextSnippetDataType45?) {}

    override fun onAccordionClick(data: AccordionSnippetDataType1) {}

    override fun bindSnippet(data: TextSnippetType20Data?) {}

    override fun onTimelineActionClicked(timelineData: TimelineData?, data: TimelineDataType3?) {}

    override fun onTimelineItemClicked(timelineData: TimelineData?, data: TimelineDataType3?) {}

    override fun onTimelineItemSelected(timelineData: TimelineData?, data: TimelineDataType3?) {}

    override fun onTimerDataChanged(data: TimerSnippetDataType3?) {}

    override fun onImageTextDataChanged(data: V2ImageTextSnippetDataType1?) {}

    override fun onExpandedItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData?) {}

    override fun onAccordionDataClicked(data: AccordionSnippetDataType10?) {}

    override fun onAccordionToggled(data: AccordionSnippetDataType10?) {}

    override fun onTooltipActionClicked(actionItemData: ActionItemData?) {}

    override fun onTopContainerClick(item: ActionItemData?) {}

    override fun onBottomContainerClick(item: ActionItemData?) {}

    override fun onDismissClick(data: ImageTextSnippetDataType24?) {}

    // Returns false for every isChecked value and dispatches nothing, so any caller that reads the
    // result always gets false.
    override fun onCheckedChanged(isChecked: Boolean): Boolean = false

    override fun onTicketClicked(data: TicketSnippetType2Data?) {}

    override fun onTicketClicked(data: TicketSnippetType6Data?) {}

    override fun onSecondaryTicketClicked(data: TicketSnippetType6Data?) {}

    override fun onBottomContainerClicked(container: V2ImageTextSnippetDataType34BottomContainer) {}

    override fun onSnippetItemClick(snippetData: ImageTextSnippetDataType8?) {}

    override fun onDataSelected(data: V2ImageTextSnippetType22Data?) {}

    override fun onType59SnippetClicked(data: V2ImageTextSnippetDataType59?) {}

    override fun onType59ButtonClicked(data: V2ImageTextSnippetDataType59?) {}

    override fun onType59ImageClicked(data: V2ImageTextSnippetDataType59?) {}

    override fun onType59SecondaryButtonClicked(data: V2ImageTextSnippetDataType59?) {}

    override fun onItemToggled(data: V3ImageTextSnippetDataType49?, isChecked: Boolean) {}

    override fun onType24ButtonClicked(data: V3ImageTextSnippetDataType24?) {}

    override fun onType24SnippetClicked(data: V3ImageTextSnippetDataType24?) {}

    override fun onType24SnippetVisible(data: V3ImageTextSnippetDataType24?) {}

    override fun onTransactionClicked(data: TransactionItemData?) {}

    override fun onSnippetTapped(data: ImageTextV2Data?) {}

    override fun onSnippetTapped(data: OrderHistorySnippetType2Data?) {}

    override fun onSnippetDismissed(data: ImageTextV2Data?) {}

    override fun render(data: ZCollapsibleButtonRendererData?) {}

    override fun bindTitle(view: ZTextView, data: TextViewSnippetData?) {}

    override fun bindContainer(view: LinearLayout, data: TextViewSnippetData?) {}

    override fun onActionLongClick(actionItemData: ActionItemData?) {}

    override fun onRatingChanged(data: ZTextSnippetType9Data?, rating: Int) {}

    override fun onActionResult(requestCode: Int, result: String?) {}

    // Empty: neither the action nor the tracking data reaches performAction or TrackingEventSender
    // from here.
    override fun fireAction(actionData: ActionItemData?, trackingData: BaseTrackingData?) {}

    override fun onTitleLongClicked(it: ZOrderHistorySnippetType1Data?) {}

    override fun onActionTapped(data: OrderHistorySnippetType2Data?, action: ActionItemData?) {}

    override fun onRatingSelected(action: ActionItemData?, rating: Int?) {}

    override fun onActionWithPosition(data: OrderHistorySnippetType2Data?, action: ActionItemData?, position: Int) {}

    override fun onSnippetViewed(data: OrderHistorySnippetType2Data?) {}

    // Empty, so a checked radio button and its position are not recorded and dispatch nothing.
    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {}

    override fun onCategorySelected(item: TransactionCategoryData, emptyStateData: TabsEmptyStateData?) {}

    override fun onValidityChanged(isValid: Boolean) {}

    override fun onAmountValidated(isImeClusterAction: Boolean) {}

    override fun onTagInteraction(data: TagLayoutDataType5?) {}

    override fun onTagInteraction(data: TagLayoutDataType6?) {}

    override fun onFormFieldActionClicked(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?) {}

    override fun onRequiredStateChanged(fieldsFilled: Boolean) {}

    override fun onFieldDataChanged(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?, trigger: List<ActionItemData>?) {}

    override fun onTextBoxStateChanged(view: ZFormFieldType2VH, snippet: TextBoxSnippet, text: Boolean) {}

    override fun onLoadingStateChanged(loading: Boolean) {}

    override fun onCountryCodeSelected(selectCountryCodeActionData: SelectCountryCodeActionData?) {}

    override fun onTipPillSelectionConfirmed(tip: ZTipPillViewData?, isChecked: Boolean) {}

    override fun onTipPillDeselected(tip: ZTipPillViewData?, isLongPress: Boolean) {}

    override fun onTipViewFocusChanged(isChecked: Boolean, view: View, data: TipsSnippetDataType3?) {}

    override fun onTipChecked(isChecked: Boolean, tip: ZTipPillViewData?, data: TipsSnippetDataType3?) {}

    override fun onTipPillClicked(tip: ZTipPillViewData?) {}

    override fun onFadeInFinished(success: Boolean) {}

    // A constant false; nothing in this class changes it, so callers asking this handler always
    // get false.
    override fun isAnimationBlocked(): Boolean = false

    override fun onTipValidated(isValid: Boolean, tip: ZTipPillViewData?, isChecked: Boolean, isLongPress: Boolean) {}

    override fun onSaveTipToggled(isChecked: Boolean, action: ActionItemData?, data: TipsSnippetDataType3?) {}

    override fun onAnimationFinished(progressSnippetType1Data: ProgressSnippetType1Data?) {}

    // Empty, so a requested action is not routed through performAction; a subclass has to override
    // this to forward it.
    override fun onActionRequested(action: ActionItemData?) {}

    // Returns false for any id without dispatching anything or touching weakContext.
    override fun onVideoCompleted(id: String): Boolean = false

    override fun onSoundChanged(z: Boolean) {}

    // Empty, so the event name and values are dropped; the only tracking this class does is in the
    // Type18 title, subtitle and image callbacks.
    override fun trackEvent(s: String, list: List<String?>?) {}

    override fun onMultilineTextType12Click(data: MultilineTextSnippetDataType12?) {}

    override fun onOtpTextChanged(currentLength: Int, maxLength: Int) {}

    // Empty: neither clickAction nor secondaryClickAction is dispatched, and data is not
    // inspected.
    override fun handleAction(data: Any?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?) {}

    // Empty: none of the passed listeners or handlers is called back, so a caller waiting on
    // apiCallActionListener or nextActionListener gets no response from this class.
    override fun handleClickActionEvent(actionData: ActionItemData?, clickHandlerData: SnippetClickHandlerData?, apiCallActionListener: ApiCallActionListener?, callbackHandler: ActionCallbackHandler?, nextActionListener: NextActionListener?, view: View?) {}
}
