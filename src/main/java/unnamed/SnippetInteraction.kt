package unnamed

import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2ViewData
import java.lang.ref.WeakReference
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButtonSnippetType6
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButtonSnippetType5
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.ZV2TextSnippetType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ZV2ImageTextSnippetType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.ZV2ImageTextSnippetType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.ZV2ImageTextSnippetType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ZV3ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1
import com.zomato.ui.lib.organisms.snippets.progress.type1.ZProgressSnippetType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionsTabLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.ZV2TitleSubtitleSnippetType84
import com.zomato.ui.atomiclib.data.interfaces.InteractionClickHandler
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButtonSnippetType3
import com.zomato.ui.lib.organisms.snippets.accordion.type10.ZAccordionSnippetType10
import com.zomato.ui.lib.organisms.snippets.accordion.type12.ZAccordionSnippetType12
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippetType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ZV2ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.ZV3ImageTextSnippetType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ZV3ImageTextSnippetType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.ZV3ImageTextSnippetType47
import com.zomato.ui.lib.organisms.snippets.inforail.type8.ZInfoRailType8
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultiLineTextSnippetType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6
import com.zomato.ui.lib.organisms.snippets.ticket.type8.ZTicketSnippetType8
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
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
import java.util.Date
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.interfaces.NextActionListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.RightButtonApiListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.google.android.exoplayer2.metadata.Metadata
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * The snippet callbacks that SnippetClickHandler5 handles: each snippet view's interaction, under
 * one type that the renderers hand to their views.
 */
interface SnippetInteraction :
    ActionCallback,
    ActionItemCallback4,
    CalculationSnippetType1.Interaction,
    CrystalSnippetType10.Interaction,
    HorizontalListAdapterDelegate.ItemListener,
    ImageTextInteraction,
    ImageTextSnippetActionListener,
    ImageTextSnippetCallback2,
    ImageTextSnippetListener,
    ImageTextSnippetType50Cell.Interaction,
    ImageTextType11Listener,
    ImageTextType30Listener,
    ImageTextType7Listener,
    ImageTextType9Listener,
    ImageTextV2Type69View.Interaction,
    InteractiveSnippetType3.Interaction,
    MultiCarouselItemView.ItemClickListener,
    MultiLineTextSnippetType11.Interaction,
    MultilineTextSnippetType4.Interaction,
    MultilineTextSnippetType9.MultilineTextSnippetInteraction,
    ScratchCardListener,
    SnippetBinder,
    TimelineType3.TimelineListener,
    TimerDataListener,
    V2ImageTextSnippetCallback,
    ZAccordionSnippetType10.AccordionInteraction,
    ZAccordionSnippetType12.ActionListener,
    ZCheckboxType5Snippet.Interaction,
    ZImageTextSnippetType24.Interaction,
    ZImageTextSnippetType29.SnippetActionListener,
    ZInfoRailType8.Interaction,
    ZRadioButtonSnippetType3.Interaction,
    ZTicketSnippetType2.TicketInteraction,
    ZTicketSnippetType6.Interaction,
    ZTicketSnippetType8.ClickListener,
    ZV2ImageTextSnippetType34.Interaction,
    ZV2ImageTextSnippetType53.Interaction,
    ZV2ImageTextSnippetType58.Interaction,
    ZV3ImageTextSnippetType28.Interaction,
    ZV3ImageTextSnippetType35.SnippetInteraction,
    ZV3ImageTextSnippetType47.Interaction,
    ZV2TitleSubtitleSnippetType84.OnSnippetClickListener,
    ImageTextType8Listener,
    ImageTextCallback,
    ImageTextType3Callback,
    ImageTextListener,
    ImageTextType35Listener,
    ImageTextType18Callback,
    ZV2ImageTextSnippetType17.ClickListener,
    ZV2ImageTextSnippetType22.ToggleActionListener,
    V2ImageTextType59Callback,
    V3ImageTextSnippetInteraction,
    ZV2ImageTextSnippetType77.Interaction,
    ImageTextType24Listener,
    ZV3ImageTextSnippetType45.Interaction,
    ActionInteractionListener,
    ActionItemClickListener3,
    ActionItemListener,
    TransactionItemView.Interaction,
    ZActionSnippetType4.ItemActionListener,
    ZV2ImageTextSnippetType27.Interaction,
    ZImageTextSnippetType14.Interaction,
    CollapsibleButtonCallback,
    ZTextSnippetViewHolder.ZTextSnippetListener,
    ActionItemCallback,
    InteractiveSnippetType2.InteractionListener,
    ZTextSnippetType15.Interaction,
    ZTextSnippetType9.TextSnippetType9Interaction,
    ActionResultHandler,
    OrderHistorySnippetType1.Interaction,
    AccordionSnippetType1ViewHolder.AccordionListener,
    OrderHistorySnippetType2.Interaction,
    RadioButtonViewHolder.Interaction,
    ZRadioButtonSnippetType5.Interaction,
    ZV2ImageTextSnippetType76.Interaction,
    ZV2ImageTextSnippetType71.V2ImageTextSnippetInteraction,
    TransactionsTabLayout.Interaction,
    ZV3ImageTextSnippetType43.Interaction,
    ZTagLayout5.Interaction,
    ZTagLayout6.Interaction,
    ImageTextType25Listener,
    ZV3ImageTextSnippetType22.Interaction,
    ZV3ImageTextSnippetType6.OnInteractionListener,
    ZFormFieldType2VH.Interaction,
    ZV2TextSnippetType83.SnippetClickListener,
    TipsSnippetType3.Interaction,
    ZProgressSnippetType1.ProgressInteraction,
    CrystalVideoSnippetType1.VideoInteraction,
    ZRadioButtonSnippetType6.Interaction,
    ZV3ImageTextSnippetType63.ActionListener,
    MultiLineTextSnippetType12.Interaction,
    OtpFieldSnippetType1.OtpFieldInteraction,
    ZViewPagerSnippetType1.Interaction,
    InteractionClickHandler {
    fun onActionTapped(data: ActionItemData?)
    fun onActionAfterDelay(actionItemData: ActionItemData?)
    fun onV3Type16Click(type: V3ImageTextSnippetDataType16?)
    fun onOrderHistoryAction(data: OrderHistorySnippetType2Data?, actionItemData: ActionItemData?)
    fun onInfoRailClick(clickActionData : ActionItemData?, data: InfoRailType3?)
    fun onInfoRailType14Click(data: InfoRailType14Data?)
    fun onV2Type20Click(type: V2ImageTextSnippetDataType20?)
    fun onProgressChanged(progressData: ProgressSnippetType1Data?)
    fun onV3Type24Click(data: V3ImageTextSnippetDataType24?)
    fun onV2Type84Click(type: V2TitleSubtitleSnippetDataType84?)
    fun onV2Type79Click(data: V2ImageTextSnippetType79Data?)
    fun onCrystalSnippetAction(data: CrystalSnippetDataType1)
    fun onIndexedAction(index: Int, actionItemData: ActionItemData?)
    fun onV2Type59Click(type: V2ImageTextSnippetDataType59?)
    fun onActionItemSelected(actionItemData: ActionItemData)
    fun onActionTouch(actionItemData: ActionItemData?)
    fun onActionDismiss(actionItemData: ActionItemData?)
    fun onActionConfirm(actionItemData: ActionItemData?)
    fun onFormFieldAction(type: FormFieldDataType2?, actionItemData: ActionItemData?)
    fun showNudge(anchorView: LinearLayout, nudgeInfoData: NudgeInfoData)
    fun onActionReceived(actionItemData: ActionItemData?)
    fun onStepperContainerClick(data: ImageTextSnippetType32Data?)
    fun onButtonTap(actionItemData: ButtonData?)
    fun onActionTap(actionItemData: ActionItemData?)
    fun onTipPillChanged(viewData: ZTipPillViewData?, selected: Boolean)
    fun onTipPillClick(viewData: ZTipPillViewData?)
    fun onIconClick(clickActionData: IconData?)
    fun onTagLayoutClick(data: TagLayoutItemDataType3?)
    fun onPromoChanged(currentData: PromoSnippetDataType3?, lastData: PromoSnippetDataType3?)
    fun onActionHolderClick(snippetData: ZTextSnippetType9Data?, position: Int)
    fun onButtonChanged(data: ButtonData?)
    fun onActionSwipe(actionItemData: ActionItemData?)
    fun onDateSelected(selectedDate: Date, snippetData: CalendarSnippetDataType1?)
    fun onStringChanged(value: String?, tag: Long, clearError: Boolean)
    fun onNudgeStateChanged(tick: NullSnippetData?, isEnabled: Boolean)
    fun onFlagChanged(isEnabled: Boolean)
    fun onV3Type30Changed(item: V3ImageTextSnippetDataType30)
    fun onV3Type74Changed(currentData: V3ImageTextSnippetDataType74?)
    fun onToggleChanged(snippetData: CardItemData?)
    fun onTextFieldChanged(root: TextFieldType5Snippet, textboxView: TextBoxSnippet, userInput: Boolean)
    fun onV2Type83Click(type: V2TextSnippetDataType83?)
    fun onV2Type63Click(type: V2ImageTextSnippetType63Data?)
    fun onResolutionChanged(data: VideoData, currentPosInMs: Long, resolution: String)
    fun onActionLongPress(actionItemData: ActionItemData?)
    fun onActionWithTag(actionItemData: ActionItemData?, tag: String?)
    fun onActionWithCallback(actionItemData: ActionItemData?, onComplete: TextSnippetType3.ApiCallHandler?)
    fun onVideoPlaybackInfo(data: VideoData, playbackInfo: PlaybackInfo)
    fun onEventTracked(eventName: String, list: List<String>?)
    fun onTipPillAction(data: ZTipPillViewData?)
    fun onV2Type59ButtonClick(type: V2ImageTextSnippetDataType59?)
    fun onImageTextType38Action(type: ImageTextSnippetDataType38?)
    fun onHeaderType9Click(type: HeaderSnippetDataType9?)
    fun onV2Type79ImageClick(data: V2ImageTextSnippetType79Data?)
    fun onFormSnippetAction(formData: FormSnippetData?)
    fun onTimelineActionEvent(data: ActionItemData?, type: TimelineDataType1?, flag: Boolean, text: String?)
    fun onItemPositionChanged(position: Int)
    fun onVideoType4Action(type: VideoSnippetDataType4?)
    fun onV2Type79IconClick(data: V2ImageTextSnippetType79Data?)
    fun onActionWithKey(data: ActionItemData?, text: String?)
    fun onImageTextType1Click(type: ImageTextSnippetDataType1?)
    fun onV2Type72BottomButtonClick(type: V2ImageTextSnippetDataType72?)
    fun onImageTextType41Click(type: ImageTextSnippetDataType41?)
    fun onSnippetItemClick(item: CarouselGalleryRvDataItem)
    fun onCrystalOfferAction(data: CrystalOfferSnippetData?)
    fun onCheckBoxType4Action(data: CheckBoxSnippetType4Data?)
    fun onTextType17Click(item: TextSnippetType17Item?)
    fun onPromoAction(type: PromoSnippetDataType3?, data: ActionItemData?)
    fun onToggleChanged(checked: Boolean)
    fun onActionItemReceived(actionItemData: ActionItemData)
    fun onTextAction(text: String?)
    fun onActionClick2(data: ActionItemData?)
    fun onV3Type26Action(type: V3ImageTextSnippetDataType26?)
    fun onActionPrepared(data: ActionItemData?)
    fun onViewAttached(view: View)
    fun onSnippetType51Action(data: SnippetDataType51?)
    fun onActionTriggered(data: ActionItemData?)
    fun onPillType2Action(data: PillSnippetType2Data?)
    fun onImageTextType18Action(type: ImageTextSnippetDataType18?)
    fun onInfoRailClick(data: InfoRailType14Data?)
    fun runDeferredAction(clickAction: ActionItemData?)
    fun onEmptySnippetAction(data: EmptySnippetData3?)
    fun onTextSnippetType6Action(data: ZTextSnippetType6Data?)
    fun onActionSelected(data: ActionItemData?)
    fun onMultilineTextType1Action(type: MultilineTextSnippetDataType1?)
    fun onEnabledChanged(enabled: Boolean)
    fun runActionWithResult(actionItemData: ActionItemData)
    fun runTypedAction(snippetData: V2ImageTextType6Data?)
    fun onCrystalType1Click(data: CrystalSnippetDataType1)
    fun onActionClickWithId(data: ActionItemData?, id: String?)
    fun onImageTextSnippetType12Click(data: ImageTextSnippetDataType12)
    fun onButtonClickWithId(id: String?, data: ButtonData?)
    fun onToggleStateChanged(enabled: Boolean)
    fun onOrderHistorySnippetClick(data: OrderHistorySnippetType2Data?)
    fun onActionItemUpdated(data: ActionItemData?)
    fun onActionItemTap(data: ActionItemData?)
    fun onActionItemSelected2_(data: ActionItemData?)
    fun onV2ImageTextSnippetType23Click(data: V2ImageTextSnippetDataType23?)
    fun onV3ImageTextSnippetType49Toggle(data: V3ImageTextSnippetDataType49?, checked: Boolean)
    fun onClickActionTriggered(data: ActionItemData?)
    fun onCrystalSnippetActionClick(data: ActionItemData?, snippet: CrystalSnippetDataType1?, position: Int)
    fun onActionItemRendered(data: ActionItemData?)
    fun onVisibilityChanged(visible: Boolean)
    fun onItemCheckedChanged(position: Int, checked: Boolean)
    fun openFaq()
    fun onExpandCollapseButtonClick(zCollapsibleButtonRendererData: ZCollapsibleButtonRendererData?)
    fun onExpandStateChanged(expanded: Boolean)
    fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?)
    fun onSelectionStateChanged(selected: Boolean)
    fun onClickActionRequested(data: ActionItemData?)
    fun onImageTextSnippetType18Click(data: ImageTextSnippetDataType18?)
    fun onTabSelected(tabId: String, title: String?)
    fun onVideoProgress(videoData: VideoData, currentPosition: Long, duration: Long, isPlaying: Boolean, isMuted: Boolean)
    fun onV3ImageTextSnippetType24ButtonClick(data: V3ImageTextSnippetDataType24?)
    fun onV2ImageTextSnippetType77Click(data: V2ImageTextSnippetDataType77?)
    fun onActionButtonClick(actionItemData: ActionItemData, linkType: Boolean)
    fun onPageSelected(position: Int)
    fun openHolder(mrpTextSnippet: MultilineTextSnippetDataType10?)
    fun onHorizontalViewItemClickWithName(tabId: String, name: String?, data: ActionItemData)
    fun onButtonClick(iconData: IconData?)
    fun onActionItemChanged(data: ActionItemData?)
    fun onImageTextSnippetType14Click(data: ImageTextSnippetDataType14?)
    fun performActionItem(data: ActionItemData?)
    fun onSnippetButtonClick(data: ButtonData?)
    fun onV2ImageTextSnippetType10ButtonClick(data: V2ImageTextSnippetDataType10?)
    fun onInputTextSnippetClicked(editText: String?, clickAction: ActionItemData?, position: Int?)
    fun onTipPillSelected(data: ZTipPillViewData?, selected: Boolean)
    fun onActionItemPressed(data: ActionItemData?)
    fun onPostOrderReviewAction(data: PostOrderReviewActionData?, snippet: CrystalSnippetDataType1?, position: Int)
    fun onRetryClick()
    fun onV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37)
    fun onHorizontalListActionClick(data: ZHorizontalListActionData?)
    fun onImageTextSnippetType38Click(data: ImageTextSnippetDataType38?)
    fun forwardClickAction(data: ActionItemData?)
    fun onPromoSnippetType3Click(data: PromoSnippetDataType3?)
    fun onImageTextSnippetType40Click(data: ImageTextSnippetDataType40?)
    fun onTrackedButtonClick(data: ButtonData?)
    fun onActionItemReset(data: ActionItemData?)
    fun onActionItemClickWithContext(data: ActionItemData?)
    fun onRailItemClick(data: RailItemsData?)
    fun onCrystalOfferActionClick(data: CrystalOfferSnippetData?, clickAction: ActionItemData)
    fun onV3ImageTextSnippetType49Click(data: V3ImageTextSnippetDataType49?)
    fun onImageTextSnippetType25Click(data: ImageTextSnippetDataType25?)
    fun dispatchActionItem(data: ActionItemData?)
    fun onInputTextSnippetEdittextChanged(editTextNewText: String?, clickAction: ActionItemData?, updateFieldData: InputTextSnippetType5Data?)
    fun onTextSnippetClicked(data: TextSnippetType15Data?)
    fun onImageTextType39Clicked(type: ImageTextSnippetDataType39?)
    fun onActionClickedAt(data: ActionItemData?, position: Int?)
    fun onInteractiveType2Clicked(type: InteractiveSnippetDataType2?)
    fun onActionIgnored(data: ActionItemData?)
    fun onInfoRailButtonClicked(data: InfoRailType5Data?)
    fun onV3Type30Bound(item: V3ImageTextSnippetDataType30)
    fun onFormFieldChanged(type: FormFieldDataType3?)
    fun onV2Type79RightButtonClicked(data: V2ImageTextSnippetType79Data?)
    fun onMultilineTextClicked(type: MultilineTextSnippetDataType7?)
    fun onActionSnippetType4Bound(view: ZActionSnippetType4, data: ActionSnippetType4Data?)
    fun onType37ActionClicked(data: ActionItemData?, type: ImageTextSnippetDataType37?)
    fun onV3Type49Changed(type: V3ImageTextSnippetDataType49?)
    fun onV2Type3Clicked(type: V2ImageTextSnippetDataType3?)
    fun onV3Type2Clicked(type: V3ImageTextSnippetDataType2?)
    fun onActionTapped2(data: ActionItemData?)
    fun onDeferredActionClicked(data: ActionItemData?)
    fun onCardItemChanged(data: CardItemData?)
    fun onCrystalRightButtonClicked(data: CrystalSnippetDataType1)
    fun onIndexedChange(index: Int, data: ViewPagerV2Data?)
    fun onV2Type19Clicked(type: V2ImageTextSnippetDataType19?)
    fun onActionNoop(data: ActionItemData?)
    fun onFlagChanged2(flag: Boolean)
    fun onActionSkipped(data: ActionItemData?)
    fun onActionPressed(data: ActionItemData?)
    fun onActionReleased(data: ActionItemData?)
    fun onVideoTextChanged(data: VideoTextSnippetData2?)
    fun onV2Type79BottomClicked(data: V2ImageTextSnippetType79Data?)
    fun onTicketClicked(data: TicketSnippetType1Data?)
    fun onType26Clicked(type: ImageTextSnippetDataType26?)
    fun onV2Type10RightClicked(type: V2ImageTextSnippetDataType10?)
    fun onTitleClicked(item: TitleRvData)
    fun onActionDismissed(data: ActionItemData?)
    fun onV2Type23Changed(type: V2ImageTextSnippetDataType23?)
    fun onFloatChanged(value: Float)
    fun onV3Type34Changed(data: V3ImageTextSnippetType34Data?)
    fun onIntChanged(value: Int)
    fun onType10BottomButtonClicked(data: ImageTextSnippetDataType10?)
    fun onV3Type42Clicked(type: ZV3ImageTextSnippetDataType42?)
    fun onV3Type30Clicked(item: V3ImageTextSnippetDataType30)
    fun onActionDispatched(data: ActionItemData?)
    fun onV3Type21Changed(type: V3ImageTextSnippetDataType21?, flag: Boolean)
    fun onActionHandled(data: ActionItemData?)
    fun onActionWithCount(data: ActionItemData?, count: Int?)
    fun isClickBlocked(): Boolean
    fun isInteractionDisabled(): Boolean
    fun onError(error: Exception)
    fun onBoolean3Changed(isChecked: Boolean?)
    fun onVisibilityChanged2(isVisible: Boolean)
    fun onRefreshRequested()
    fun onActionItemSelected2(data: ActionItemData?)
    fun onActionItemShown(data: ActionItemData?)
    fun onActionItemDismissed(data: ActionItemData?)
    fun onActionItemLongPressed(data: ActionItemData?)
    fun onActionItemImpression(data: ActionItemData?)
    fun onActionItemChanged2(data: ActionItemData?)
    fun onActionItemClick2(actionItemData: ActionItemData)
    fun onSnippetActionClick(data: ActionItemData?)
    fun onItemActionClick(data: ActionItemData?)
    fun onHeaderActionClick(data: ActionItemData?)
    fun onRightActionClick(data: ActionItemData?)
    fun onBottomActionClick(data: ActionItemData?)
    fun onCardActionClick(data: ActionItemData?)
    fun onBannerActionClick(data: ActionItemData?)
    fun onPillActionClick(data: ActionItemData?)
    fun onResolvableActionClick(data: ActionItemData?)
    fun onTextSnippetType3Click(data: TextSnippetType3Data?)
    fun onTabActionClick(tabId: String, actionType: String?, actionNavigation: ActionItemData)
    fun isTabAllowed(tabId: String?): Boolean
    fun onImageTextType18Click(data: ImageTextSnippetDataType18?)
    fun onImageTextType33Click(data: ImageTextSnippetDataType33)
    fun onImageTextType38Click(data: ImageTextSnippetDataType38?)
    fun onImageTextType42Click(data: ImageTextSnippetDataType42?)
    fun onImageTextType43ButtonClick(data: ButtonData?, snippetData: ImageTextSnippetDataType43?)
    fun onV3Type21Click(data: V3ImageTextSnippetDataType21?)
    fun onV3Type21Shown(data: V3ImageTextSnippetDataType21?)
    fun onV2Type10StepperClick(data: V2ImageTextSnippetDataType10?)
    fun onV2Type17Click(data: V2ImageTextSnippetDataType17?)
    fun onV2Type33Click(data: V2ImageTextSnippetDataType33)
    fun onV2Type59Click2(data: V2ImageTextSnippetDataType59?)
    fun onV2Type72Click(data: V2ImageTextSnippetDataType72?)
    fun onV2Type79Click2(data: V2ImageTextSnippetType79Data?)
    fun onTicketClick(data: TicketSnippetType3Data?)
    fun onInfoRailType5Click(data: InfoRailType5Data?)
    fun onV2Type82ButtonClick(data: V2ImageTextSnippetDataType82?)
    fun onBooleanChanged(data: Boolean?)
    fun onEmptySnippetChanged(data: EmptySnippetData3?)
    fun onViewPagerChanged(tabIndex: Int, data: ViewPagerV2Data?)
    fun onImageTextType32StepperClick(data: ImageTextSnippetType32Data?)
    fun onV3Type43Toggled(isLiked: Boolean, data: V3ImageTextSnippetDataType43?)
    fun onCheckBoxToggled(isChecked: Boolean, data: ImageTextCheckBox3Data?)
    fun onTextPairChanged(actionKey: String?, value: String?)
    fun onTipPillToggled(isSelected: Boolean, tipPillData: ZTipPillViewData?, data: TipsSnippetDataType3?)
    fun onTipPillClick(tipPillData: ZTipPillViewData?, tag: String?)
    fun onHeaderType5Click(data: HeaderSnippetDataType5?)
    fun onAccordionType1Expanded(data: AccordionSnippetDataType1)
    fun onAccordionType5Click(data: AccordionSnippetDataType5?)
    fun onHeaderType6RightButtonClick(data: HeaderSnippetDataType6?)
    fun onInteractiveType2RightImageClick(data: InteractiveSnippetDataType2?)
    fun onCarouselGalleryActionItem(actionItem: ActionItemData?, interactionData: CarouselGalleryRvData?)
    fun onRestaurantCardClick(data: V2RestaurantCardDataType4?)
    fun onTooltipButtonClick(button: ZButton?, data: ZTooltipDataContainer?)
    fun onTooltipLayoutClick(container: LinearLayout?, data: ZTooltipDataContainer?)
    fun onOrderHistoryItemClick(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?, position: Int)
    fun onOrderHistoryClick(data: OrderHistorySnippetType2Data?, actionItem: ActionItemData?)
    fun onShareSnippetEvent(data: ShareSnippetData?)
    fun onFlagChanged3(isChecked: Boolean)
    fun onIconClick(errorMessage: String?, view: StaticIconView, iconData: IconData?)
    fun onButtonDataClick(buttonTag: String?, data: ButtonData?)
    fun onTextSnippetType15ButtonClicked(data: TextSnippetType15Data?)
    fun onTipPillClicked(data: ZTipPillViewData?, source: String?)
    fun onTrackedButtonClicked(data: ButtonData?)
    fun onSnippetRefresh()
    fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?)
    fun onButtonDataEvent(data: ButtonData?)
    fun onMultilineTextType3ButtonClicked(data: MultilineTextSnippetDataType3?)
    fun onV2ImageTextType82Clicked(data: V2ImageTextSnippetDataType82?)
    fun onActionItemTriggered(data: ActionItemData?)
    fun onTextSnippetType10Clicked(data: TextSnippetType10Data)
    fun onPillSnippetType1Clicked(clickAction: PillSnippetType1Data?)
    fun onImageTextType5Clicked(data: ImageTextSnippetDataType5?)
    fun onV3ImageTextType34Toggled(isChecked: Boolean, data: V3ImageTextSnippetType34Data?)
    fun onImageTextType26Event(data: ImageTextSnippetDataType26?)
    fun onV2ImageTextType9BottomButtonClicked(data: V2ImageTextSnippetDataType9?)
    fun onActionItemInvoked(data: ActionItemData?)
    fun onActionItemObserved(data: ActionItemData?)
    fun onClickActionReceived(data: ActionItemData)
    fun onActionItemActivated(data: ActionItemData?)
    fun onActionItemHandled(data: ActionItemData?)
    fun onCrystalSnippetType1Clicked(data: CrystalSnippetDataType1)
    fun onItemEvent(position: Int, item: Any?)
    fun onV3ImageTextType25Clicked(data: ZV3ImageTextSnippetDataType25?)
    fun onSnippetDataEvent(data: SnippetData?)
    fun onTextReceived(source: String?)
    fun onTipsSnippetType3ViewEvent(shouldAllow: Boolean, view: View, data: TipsSnippetDataType3?)
    fun onActionItemClicked2(data: ActionItemData?)
    fun onActionItemClickedInLayout(data: ActionItemData?, view: LinearLayout?)
    fun onShareSnippetEvent2(data: ShareSnippetData?)
    fun onLayoutModeChanged(isHorizontal: Boolean)
    fun onUniversalItemActionClicked(data: ActionItemData?, event: UniversalItemData?)
    fun onIconEvent(clickAction: IconData?, hideTooltip: Boolean)
    fun onStateChanged(state: String)
    fun onActionItemTapped(data: ActionItemData?)
    fun handleUrl(url: String): Boolean
    fun onSnippetDataSelected(data: SnippetData?)
    fun onButtonDataClicked(data: ButtonData?)
    fun onClickActionSubmitted(data: ActionItemData)
    fun onV2ImageTextType10ButtonClicked(data: V2ImageTextSnippetDataType10?)
    fun onActionItemChosen(data: ActionItemData?)
    fun onSnippetButtonClicked(data: ButtonData?)
    fun onAccordionType7Event(data: AccordionSnippetDataType7?)
    fun onActionItemEvent(data: ActionItemData?)
    fun onActionItemNotified(data: ActionItemData?)
    fun onActionItemSelected3(data: ActionItemData?)
    fun onSnippetReset()
    fun onFormFieldType2Event(source: FormFieldDataType2?, clickAction: ActionItemData?, extraParams: List<ActionItemData>?)
    fun getV2ImageTextType72ClickAction(data: V2ImageTextSnippetDataType72?): ActionItemData?
    fun onSwitchColorItemEvent(selectedType: Int, type: Int, data: SwitchColorItemData)
    fun onSnippetAction()
    fun onTimerSnippetType2Event(data: ActionItemData?, parent: TimerSnippetDataType2?)
    fun onTextViewEvent(view: ZTextView, data: TextViewSnippetData?)
    fun onImageTextType33Event(data: ImageTextSnippetDataType33)
    fun onImageTextType22Event(data: ImageTextSnippetDataType22?)
    fun onImageTextType4Clicked(data: ImageTextSnippetDataType4?)
    fun onActionItemClickedWithSource(link: ActionItemData?, type: String?)
    fun onButtonDataReceived(data: ButtonData?)
    fun onCrystalOfferSnippetEvent(data: CrystalOfferSnippetData?)
    fun onTipsSnippetType3Event(data: TipsSnippetDataType3?)
    fun onActionItemClickedAtIndex(data: ActionItemData?, index: Int?)
    fun onTimedEvent(time: Long, id: String, value: String?)
    fun onSnippetNotify()
    fun onHeaderType2Click(data: SnippetHeaderType2Data?)
    fun onImageTextType43Click(data: ActionItemData?, layoutData: ImageTextSnippetDataType43?)
    fun onV2Type76Click(data: V2ImageTextSnippetType76Data?)
    fun onV3Type34Shown(data: V3ImageTextSnippetType34Data?)
    fun onImageTextType3Click(layoutData: ImageTextSnippetDataType3?)
    fun onImageTextType37Click(data: ActionItemData?, layoutData: ImageTextSnippetDataType37)
    fun onHeaderAction(data: ActionItemData?)
    fun onTextType13Click(data: TextSnippetType13Data?)
    fun onMultilineType7Click(layoutData: MultilineTextSnippetDataType7?)
    fun onV2Type10Click(layoutData: V2ImageTextSnippetDataType10?)
    fun onV3Type43Toggled2(isToggled: Boolean, data: V3ImageTextSnippetDataType43?)
    fun onButtonClick2(data: ButtonData?)
    fun onImageTextType65Click(data: ActionItemData?, layoutData: ImageTextSnippetType65Data?)
    fun onCloseAction(data: ActionItemData?)
    fun onImageTextType45Click(layoutData: V2ImageTextSnippetDataType45?)
    fun onImageTextType13Click(layoutData: ImageTextSnippetDataType13)
    fun onActionItemSelected4_(actionItemData: ActionItemData)
    fun onViewPagerType6Click(data: ActionItemData?, layoutConfig: ViewPagerSnippetType6Data?)
    fun onMapActionClick(data: ActionItemData?, params: HashMap<*, *>?)
    fun onDismiss()
    fun onPillTagClick(data: PillSnippetType2Data?, tagData: PillSnippetType2Tag?)
    fun onDataBound(data: VideoData)
    fun onTextAction(data: ActionItemData?, text: String?)
    fun onOfferClick(data: CrystalOfferSnippetData?)
    fun onTabEmptyState(data: TransactionCategoryData, emptyStateData: TabsEmptyStateData?)
    fun onSecondaryButtonClick(data: ButtonData?)
    fun onTrailingAction(data: ActionItemData?)
    fun onTipPillChanged(selected: Boolean, selectedTipPill: ZTipPillViewData?, showTipMessage: Boolean, isFirstSelection: Boolean)
    fun onTipPillAction(data: ActionItemData?, tipPillData: ZTipPillViewData?)
    fun onCardAction(data: ActionItemData?)
    fun onTransactionItemClick(data: TransactionItemData?)
    fun onPlanClick(view: View, type3: PlanWidgetSnippetDataType3?)
    fun onListUpdated(items: List<*>?)
    fun onItemsUpdated(time: Long, items: List<*>?)
    fun onFooterClick(data: ActionItemData?)
    fun onDismissAction(data: ActionItemData?)
    fun onItemAction(data: ActionItemData?)
    fun onStringAction(actionType: String?, textData: SnippetCardData?)
    fun onImageTextType39Click(layoutConfig: ImageTextSnippetDataType39?, listener: RightButtonApiListener?)
    fun onV3Type30Click(data: V3ImageTextSnippetDataType30?)
    fun onFooterAction(data: ActionItemData?)
    fun onLayoutBound(view: LinearLayout, data: TextViewSnippetData?)
    fun onLinkAction(deeplinkData: ActionItemData?)
    fun showTooltip(tipText: String?, tipView: StaticIconView?, toolTipDataContainer: ZTooltipDataContainer)
    fun showToast(msg: String?)
    fun onImageTextType33Click2(layoutData: ImageTextSnippetDataType33)
    fun onInfoRailShown(data: InfoRailType5Data?)
    fun onFormFieldChanged(formField: IdentifierSettable)
    fun onMultilineType2Click(layoutData: MultilineTextSnippetDataType2?)
    fun onApiCallRegistered(actionData: ActionItemData?, listener: ApiCallActionListener?)
    fun onSelectionChanged(placeholder: PlaceholderSnippetData?, isSelected: Boolean)
    fun onActionItemHandled2(data: ActionItemData?)
    fun onV2Type23VisibilityChanged(type: V2ImageTextSnippetDataType23?, isVisible: Boolean)
    fun onV3Type34Bound(data: V3ImageTextSnippetType34Data?)
    fun onActionItemSelected4(data: ActionItemData?)
    fun onZV3Type42TagClicked(type: ZV3ImageTextSnippetDataType42?)
    fun onOverlayAnimationClick(item: UniversalItemData?)
    fun onIndexChanged(index: Int)
    fun onV3ImageTextType30Viewed(data: V3ImageTextSnippetDataType30)
    fun onV3Type30Bound2(data: V3ImageTextSnippetDataType30?)
    fun onActionItemLongPressed2(data: ActionItemData?)
    fun onFlagChanged5(flag: Boolean)
    fun onType34BottomContainerItemAction(data: V3Type34BottomContainerItemData?, actionId: String?)
    fun onMetadataReceived(metadata: Metadata?)
    fun onV3ImageTextType74Bound(type: V3ImageTextSnippetDataType74?)
    fun onV2ImageTextType23Bound(type: V2ImageTextSnippetDataType23?)
    fun onExtraActionClicked(actionItemData: ActionItemData)
    fun onActionItemDismissed2(data: ActionItemData?)
    fun onActionItemAppeared(data: ActionItemData?)
    fun onToggleChanged2(checked: Boolean)
    fun onIndexedActionItemChanged(index: Int, data: ActionItemData?)
    fun onUrlChanged(url: String)
    fun isInteractionEnabled(): Boolean
    fun onImageTextType22Bound(type: ImageTextSnippetDataType22?)
    fun onIndexedTextChanged(index: Int, text: String?)
    fun onSelectionUpdated(data: SnippetDataType51?)
    fun onButtonTapped(data: ButtonData?)
    fun onButtonBound(data: ButtonData?)
    fun onNamedFlagChanged(name: String?, flag: Boolean?)
    fun onActionItemTapped2(data: ActionItemData?)
    fun onV2ImageTextType76Clicked(data: V2ImageTextSnippetType76Data?)
    fun onItemUpdated(text: String?, value: Long, flag: Boolean)
    fun onImageTextType33Clicked(data: ImageTextSnippetDataType33)
    fun onActionItemPressed2(data: ActionItemData?)
    fun onHeaderType7Clicked(data: HeaderSnippetDataType7?)
    fun onSwitchChanged(data: EmptyVideoData?, checked: Boolean)
    fun onImageTextType37Clicked(data: ImageTextSnippetDataType37)
    fun onV2ImageTextType68Clicked(data: V2ImageTextSnippetType68Data)
    fun onActionItemToggled(data: ActionItemData?)
    fun onActionItemCancelled2(data: ActionItemData?)
    fun onPayloadChanged(payload: ZV3ImageTextSnippetDataType45?)
    fun onV3Type34BottomToolTipClicked(data: V3ImageTextSnippetType34Data?)
    fun onActionItemConfirmed2(data: ActionItemData?)
    fun onActionItemSwiped(data: ActionItemData?)
    fun onActionItemRemoved(data: ActionItemData?)
    fun onActionItemClicked3(data: ActionItemData?)
    fun onRefreshRequested2()
    fun onIndexedObjectChanged(index: Int, newItem: Any?)
    fun onActionItemDoubleTapped(data: ActionItemData?)
    fun onContentUpdated(id: TagLayoutDataType6?)
    fun onV2ImageTextType59Clicked(type: V2ImageTextSnippetDataType59?)
    fun onButtonClicked2(imageTextType27DataBottomButton: ButtonData?)
    fun onOrderHistoryType2Clicked(data: OrderHistorySnippetType2Data?)
    fun onButtonActionRequested(button: ButtonData?)
    fun onActionHover(data: ActionItemData?)
    fun onGenericTrackingEventTriggered(clickAction: ActionItemData?)
    fun onHeaderV2Changed(snippetHeaderType4DataV2: SnippetHeaderType4DataV2?)
    fun onObjectPair(first: Any?, second: Any?)
    fun onEmptyEvent()
    fun onActionToggle(actionItemData: ActionItemData?, isChecked: Boolean)
    fun onBoolStateChanged(flag: Boolean)
    fun onFeatureEnabled(flag: Boolean): Boolean
    fun onIndexPairChanged(index: Int, flag: Boolean)
    fun onSizeChanged(w: Int, h: Int)
    fun onPositionChanged(from: Int, to: Int)
    fun onVideoStateChanged(data: VideoData, playing: Boolean, position: Long)
    fun onVideoTextSnippetAction(actionData: ActionItemData?, data: VideoTextSnippetData?)
    fun onActionIdle(actionItemData: ActionItemData?)
    fun onV2Type79ActionClick(data: V2ImageTextSnippetType79Data?)
    fun onV2Type79StepperClick(data: V2ImageTextSnippetType79Data?)
    fun onV2Type68Changed(snippetData: V2ImageTextSnippetType68Data?, isVisible: Boolean)
    fun onHeaderClick(headerData: SnippetHeaderType3Data?)
    fun onMultilineTextAction(post: ActionItemData?, permission: MultilineTextSnippetDataType1?)
    fun onPillTextChanged(pillSnippetType2Data: PillSnippetType2Data?, text: String)
    fun onActionRelease(actionItemData: ActionItemData?)
    fun onV3Type24RightClick(data: V3ImageTextSnippetDataType24?)
    fun onCrystalOfferChanged(crystalOfferData: CrystalOfferSnippetData?)
    fun onFlagChanged2_(optional: Boolean)
    fun onActionItemSubmitted(actionItemData: ActionItemData)
    fun onActionDrag(a: ActionItemData?)
    fun onActionSubmit(clickAction: ActionItemData?)
    fun onIndexedActionChanged(index: Int, clickAction: String?, actionItemData: ActionItemData?)
    fun onButtonStateChanged(buttonData: ButtonData?, buttonState: ApiCallButtonListener?)
    fun onButtonClick3(data: ButtonData?)
    fun onV2Type62ButtonClick(data: V2ImageTextSnippetDataType62?)
    fun onDefaultClick()
    fun onTabSelected2(tabId: String, type1: String?)
    fun onInputTextChanged(formData: FormSnippetData?, inputFieldText: CharSequence, field: ZTextInputField?)
    fun onActionTap2(clickAction: ActionItemData)
    fun onV2Type71Click(data: V2ImageTextSnippetDataType71?)
    fun onV3Type6Click(clickAction: ActionItemData?, data: V3ImageTextSnippetType6Data?)
    fun onActionDismissed2(actionItemData: ActionItemData?)
    fun onType23Click(data: ImageTextSnippetDataType23?)
    fun onV3Type34Changed2(data: V3ImageTextSnippetType34Data?)
    fun onV2Type18Click(data: V2ImageTextSnippetDataType18?)
    fun onType38Changed(data: ImageTextSnippetDataType38?)
    fun onSavingSnippetAction(post: ActionItemData?, pill: SavingSnippetData?)
    fun onTextBoxBound(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, boundView: Boolean)
    fun onType17Click(data: ImageTextSnippetDataType17?)
    fun onVisibilityChanged3(visible: Boolean)
    fun onActionFocus(clickAction: ActionItemData?)
    fun onV2Type44Click(data: V2ImageTextSnippetDataType44?)
    fun onActionButtonChanged(actionItemData: ActionItemData?, buttonData: ButtonData?)
    fun onType6Click(data: ImageTextSnippetDataType6?)
    fun onSnackbarChanged(data: SnackbarSnippetDataType4?)
    fun onTipsSnippetChanged(flag: Boolean, actionItemData: ActionItemData?, data: TipsSnippetDataType3?)
    fun onTipPillChanged(data: ZTipPillViewData?)
    fun onActionScroll(trigger: ActionItemData?)
    fun onActionLongPress2(n: ActionItemData?)
    fun onHorizontalListChanged(listActionData: ZHorizontalListActionData?)
    fun onActionPress(ap: ActionItemData?)
    fun onReset()
    fun onItemPositionChanged(mediaItem: MediaItem?, position: Int)
    fun onSnippetSwiped(data: V2ImageTextSnippetDataType32)
    fun onSnippetImpression(data: V2ImageTextSnippetDataType32)
    fun onImageTextType39ViewEvent(view: WeakReference<View>, data: ImageTextSnippetDataType39?)
    fun onToggleVoted(snippetData: ToggleVoteSnippetData)
    fun onImageTextSnippetType31Clicked(data: ImageTextSnippetDataType31?)
    fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?)
    fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?)
    fun onV2ImageTextSnippetType29Clicked(data: V2ImageTextSnippetDataType29?)
    fun onTickerSnippetType2Clicked(data: TickerSnippetType2ViewData?)
}
