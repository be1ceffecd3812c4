/*
 * Gathers the callbacks of many snippet views and view holders into one interface, so that a
 * single object can serve as the interaction of every snippet. Every member declared here has a
 * body: most do nothing, a few return false or null, and some forward to another member, so an
 * implementer overrides only the events it cares about. Members marked override satisfy an
 * inherited listener; the others are new and reachable only through a SnippetInteraction
 * reference. An interface holds no state, so the setters here keep nothing. Several names are
 * overloaded, so a bare null argument can make a call ambiguous and fail to compile.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype3.FormFieldType3View
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67
import com.zomato.ui.lib.data.connectingLink.ZConnectingLinkSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.ZTagLayout1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingsSnippetType1
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.ZInputTextType5
import com.zomato.ui.lib.organisms.snippets.ticket.type3.ZTicketSnippetType3
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.ZV2ImageTextSnippetType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.ZV2ImageTextSnippetType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.ZV2ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.ticket.type1.ZTicketSnippetType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.ZCheckboxType4Snippet
import com.zomato.ui.lib.organisms.snippets.counter.ZCounterSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ZImageTextSnippetType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.ZV2ImageTextSnippetType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.ZV2ImageTextSnippetType64
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType7
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11
import com.zomato.ui.lib.organisms.snippets.inforail.type16.ZInfoRailType16
import com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.ZV3ImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.ZV2ImageTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.calendar.type1.ZCalendarSnippetType1
import com.zomato.ui.lib.organisms.snippets.accordion.type5.ZAccordionSnippetType5
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ZImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.ZV2ImageTextSnippetType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.ZV2ImageTextSnippetType62
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ZImageTextSnippetType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ZImageTextSnippetType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ZImageTextSnippetType27
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.ZV3ImageTextSnippetType46
import com.zomato.ui.lib.organisms.snippets.ticket.type9.ZTicketSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.ZV3ImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.ZTextButtonSnippetType5
import com.zomato.ui.atomiclib.data.interfaces.OverlayAnimationInteraction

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
import com.zomato.ui.lib.organisms.snippets.inforail.type9.ZInfoRailType9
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
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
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
import com.zomato.ui.atomiclib.data.interfaces.NextActionListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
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
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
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
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.RightButtonApiListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.ZPlanWidgetSnippetType2
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetType3
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ZImageTextSnippetType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.VoteResultCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59

/**
 * The snippet callbacks that SnippetClickHandler5 handles: each snippet view's interaction, under
 * one type that the renderers hand to their views.
 */
interface SnippetInteraction :
    SnippetTickerListener,
    com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.ZV2ImageTextSnippetType63.Interaction,
    com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.ZV3ImageTextSnippetType71.Interaction,
    ImageTextType42Interaction,
    VideoSnippetView.Interaction,
    com.zomato.ui.lib.organisms.snippets.viewpager.type6.ZViewPagerSnippetType6.ViewPagerSnippetListener,
    VideoPlaybackEvents,
    FormFieldType3View.Interaction,
    VideoShowcaseViewRenderer.VideoShowcaseInteraction,
    ZTextSnippetType6.Interaction,
    ZPlanWidgetSnippetType2.ZPlanWidgetSnippetType2Listener,
    ZAccordionSnippetType3.Interaction,
    ZV2ImageTextSnippetType16.Interaction,
    ZHeaderSnippetType7.HeaderInteraction,
    V2ImageTextSnippetType10Interaction,
    TextSnippetType13Interaction,
    ZVideoSnippetType4.VideoSnippetInteraction,
    ZVideoSnippetType7.Interaction,
    ZTextSnippetType11.Interaction,
    ImageTextClickListener,
    SnippetActionCallbacks,
    ZInfoRailType16.Interaction,
    ImageTextSnippetType47View.ImageTextListener,
    ZInfoRailType14.InfoRailType14Listener,
    ZV2ImageTextSnippetType65.InteractionListener,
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
    OverlayAnimationInteraction,
    ImageTextType4Listener,
    DataBindingListener,
    ImageTextType74Binder,
    ZV3ImageTextSnippetType37.ItemClickListener,
    ZV2ImageTextSnippetType44.OnInteractionListener,
    ZV2ImageTextSnippetType3.Interaction,
    ZCalendarSnippetType1.InteractionListener,
    ZAccordionSnippetType5.AccordionInteraction,
    PillSnippetType2.PillSnippetType2Listener,
    AccordionSnippetType7VH.Interaction,
    V3ImageTextSnippetType16.ButtonClickListener,
    ZV3ImageTextSnippetType46.ActionListener,
    ActionClickListener,
    ActionItemListener3,
    ZTicketSnippetType9.Interaction,
    ZV3ImageTextSnippetType29.Interaction,
    BGLayoutViewHolder.ActionListener,
    TagImageSnippetListener,
    ZImageTextSnippetType13.Interaction,
    ZTextButtonSnippetType5.Interaction,
    ImageTextType58Listener,
    MultiLineTextSnippetType10.Interaction,
    ImageTextSnippetCallback,
    CarouselActionHandler,
    ImageTextSnippetType17Listener,
    ZImageTextSnippetType16.Interaction,
    ZImageTextSnippetType48.Interaction,
    ImageTextType23Listener,
    ZImageTextSnippetType21.Interaction,
    ZImageTextSnippetType27.Interaction,
    ZV2ImageTextSnippetType62.InteractionListener,
    ImageTextInteraction6,
    ResponseCallback2,
    ZImageTextSnippetType12.InteractionListener,
    ZImageTextSnippetType25.SnippetInteraction,
    ZV2ImageTextSnippetType78.Interaction,
    MultiLineTextSnippetType2.Interaction,
    MultiLineTextSnippetType5.ButtonInteraction,
    ZV2ResCardCarouselType14.CarouselInteraction,
    ZV2ResCardCarouselType15.CarouselInteraction,
    ZImageTextSnippetType40.Interaction,
    ZV2ImageTextSnippetType56.Interaction,
    ClickableEvent,
    InteractionClickHandler,
    ImageCollectionInteractionListener,
    AccordionSnippetType8View.Interaction,
    ZTicketSnippetType1.TicketSnippetType1Listener,
    ZCheckboxType4Snippet.Interaction,
    ImageTextSnippetType19Interaction,
    ZCounterSnippetType1.Interaction,
    ZImageTextSnippetType28.Interaction,
    ZV2ImageTextSnippetType60.Interaction,
    ZV2ImageTextSnippetType64.Interaction,
    TextSnippetType16.Interaction,
    InfoRailInteraction,
    ZInfoRailType9.Interaction,
    ZImageTextSnippetType36.Interaction,
    ImageTextType15Binder,
    ZV3ImageTextSnippetType54.Interaction,
    ImageTextType45Interaction,
    ZTextSnippetType5.ActionClickListener,
    ImageTextSnippetInteraction,
    ZV2ImageTextSnippetType46.Interaction,
    ZV2ImageTextSnippetType80.SnippetClickListener,
    ZV2ImageTextSnippetType38.Interaction,
    TextSnippetViewHolder.TextSnippetInteraction,
    SelectionListener2,
    TipsSnippetViewHolder.SnippetInteractionListener,
    ImageTextSnippetCallback3,
    TooltipSnippetType1View.InteractionListener,
    ZTicketSnippetType5.ZTicketSnippetType5Listener,
    ActionItemClickListener,
    ActionItemListener4,
    ActionItemListener6,
    CrystalSnippetListener,
    ResultListener,
    ImageTextClickHandler,
    RailItemsView,
    ZInputTextType5.Interaction,
    ZV2ImageTextSnippetType72.Interaction,
    ZTicketSnippetType3.Interaction,
    ZImageTextSnippetType39.Interaction,
    ZImageTextSnippetType38.ActionListener,
    InfoRailType4View.Interaction,
    TabularSnippetType2.Interaction,
    V2ImageTextSnippetListener,
    ActionSnippetInteraction,
    ZTagLayout1.Interaction,
    ZSavingsSnippetType1.Interaction,
    TipsSnippetType2.Interaction,
    ZInputType3VH.Interaction,
    MultilineTextSnippetType3.Interaction,
    V2ImageTextSnippetType67.Callback,
    ZConnectingLinkSnippetType1.ConnectingLinkListener,
    ActionItemListener2,
    com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8.Interaction {
    // One of four onSelectionChanged overloads; this one is told apart by its three parameters,
    // and its SwitchColorItemData is the same type that onGridSnippetItemClicked receives.
    override fun onSelectionChanged(selectedIndex: Int, position: Int, data: SwitchColorItemData) {}
    // onFocusChange takes a non-null Boolean and onFocusChanged further down a nullable one; they
    // are separate members, so an override of one never receives calls made to the other.
    override fun onFocusChange(hasFocus: Boolean) {}
    // Takes no arguments, so an override cannot tell from the call which field finished and must
    // track that on its own.
    override fun onDoneClick() {}
    override fun onItemChanged(position: Int, item: V2ImageTextSnippetType67Data?) {}
    override fun onItemSelected(item: V2ImageTextSnippetType67Data?) {}
    // The text arrives nullable; the default discards it, so a field wired to this interface
    // changes nothing until the method is overridden.
    override fun onTextChanged(text: String?) {}
    // Focus of the connecting link comes as a plain Boolean, kept apart from both onFocusChange
    // and onFocusChanged.
    override fun onConnectingLinkFocusChanged(hasFocus: Boolean) {}
    // itemData is non-null here, while onTagLayoutItemType1Clicked further down takes the same
    // type nullable under another name, and the two are not linked.
    override fun onTagClicked(itemData: TagLayoutItemDataType1) {}
    // setLoading and the setters after it store nothing, since an interface has no fields; a
    // loading flag, action or listener given here is lost unless the implementer keeps it in its
    // own state.
    override fun setLoading(isLoading: Boolean) {}
    // actionItem is non-null, so callers must check first; SnippetClickListener18 does this for a
    // TextBoxSnippet icon and calls setActionItem only when the icon has a click action.
    override fun setActionItem(actionItem: ActionItemData) {}
    // The listener is dropped by default, so code that later expects it to be called back receives
    // nothing.
    override fun setListener(listener: IdentifierSettable) {}
    // Compare onExpandStateChanged further down, which also takes one Boolean; the two names are
    // not linked and each must be overridden on its own.
    override fun setExpanded(expanded: Boolean) {}
    override fun setSecondaryAction(action: ActionItemData?) {}
    // Forwards to onItemClicked, which an inherited interface declares; the nullable action goes
    // across unchanged, so null arrives there as null. Overriding onItemClicked covers both entry
    // points, while overriding only this one leaves direct onItemClicked calls untouched.
    override fun onNullableItemClicked(actionItemData: ActionItemData?) { onItemClicked(actionItemData) }
    // Forwards to onV2ImageTextSnippetType32Clicked with the same non-null data. It is one of four
    // onSnippetClicked overloads; the other three take nullable data of different types, so
    // onSnippetClicked(null) is ambiguous and does not compile, while a typed value picks its
    // overload.
    override fun onSnippetClicked(data: V2ImageTextSnippetDataType32) { onV2ImageTextSnippetType32Clicked(data) }
    // Impression and swipe of type 32 data land here and in onSnippetSwiped; unlike the click they
    // do not forward, so onV2ImageTextSnippetType32Viewed and onV2ImageTextSnippetType32Dismissed
    // stay separate entry points.
    override fun onSnippetImpression(data: V2ImageTextSnippetDataType32) {}
    override fun onSnippetSwiped(data: V2ImageTextSnippetDataType32) {}
    // Forwards to onToggleVoteClicked with the same data, so overriding onToggleVoteClicked
    // handles votes that arrive under either name.
    override fun onToggleVoted(toggleVoteSnippetData: ToggleVoteSnippetData) { onToggleVoteClicked(toggleVoteSnippetData) }
    override fun onSelectionCleared(popUpData: RadioSnippetType9Data?) {}
    // The only single-argument onSelectionChanged; it and onSelectionCleared both take the
    // nullable radio popup data and neither does anything by default.
    override fun onSelectionChanged(popUpData: RadioSnippetType9Data?) {}
    override fun onResetClicked(resetInfo: ButtonData?) {}
    // onTipPillSelectedWithId, onSaveTipCheckedChanged and onTipPillTapped are the tip pill
    // events; the id may be null apart from the pill, and the defaults drop all three.
    override fun onTipPillSelectedWithId(tip: ZTipPillViewData?, id: String?) {}
    override fun onSaveTipCheckedChanged(isChecked: Boolean) {}
    override fun onTipPillTapped(tip: ZTipPillViewData?) {}
    // Overloaded with onActionItemClicked(ActionItemData?, Int?) below. Here the second parameter
    // is a non-null Boolean, so a call such as onActionItemClicked(action, null) can only match
    // the Int? overload.
    override fun onActionItemClicked(data: ActionItemData?, isChecked: Boolean) {}
    // Primary, secondary and long clicks on V2ImageTextSnippetDataType23 come in as three members
    // with nullable data; none forwards to onV2ImageTextSnippetType23Clicked, which stays
    // separate.
    override fun onPrimaryClick(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?) {}
    override fun onSecondaryClick(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?) {}
    // Another onLongClick taking InfoRailType14Data? comes later; onLongClick(null) is ambiguous
    // between the two, so a caller must pass a typed value or cast.
    override fun onLongClick(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?) {}
    // Told apart from onSelectionChanged(key, value) by its Boolean second parameter: with a
    // Boolean the type 23 overload matches, while a null second argument can only match the
    // key-value one.
    override fun onSelectionChanged(v2ImageTextSnippetDataType23: V2ImageTextSnippetDataType23?, isChecked: Boolean) {}
    // onRootClick takes no arguments, while onViewClick passes the tapped view, non-null.
    override fun onRootClick() {}
    override fun onViewClick(view: View) {}
    // onDismiss() here, onDismiss(ImageTextSnippetDataType33) below and onDismissed() further down
    // are three separate members; the two without arguments say nothing about what was dismissed.
    override fun onDismiss() {}
    // Four onActionClicked overloads exist. This one alone takes a non-null action and a Boolean;
    // the others take a nullable action with ImageTextSnippetDataType36?, String? or a HashMap?,
    // so onActionClicked(action, null) is ambiguous among those three and will not compile.
    override fun onActionClicked(actionItem: ActionItemData, allowMultiTap: Boolean) {}
    // position is a nullable Int, so a caller without a position can pass null, which picks this
    // overload over the Boolean one above.
    override fun onActionItemClicked(actionItemData: ActionItemData?, position: Int?) {}
    override fun onActionItemSelected(actionItemData: ActionItemData?) {}
    // onSnippetAttached, onSnippetRemoved, onSnippetShown and onSnippetHidden follow a
    // CrystalSnippetDataType1 through its life on screen, and each takes it non-null.
    override fun onSnippetAttached(snippet: CrystalSnippetDataType1) {}
    // SnippetClickListener28 makes a call of this shape for the right button of
    // CrystalSnippetV2Type1, passing -1 as position; position is a plain Int, so a caller without
    // a row index needs such a value instead of null.
    override fun onActionClick(actionData: ActionItemData?, snippet: CrystalSnippetDataType1?, position: Int) {}
    // Same shape as onActionClick but with PostOrderReviewActionData; onPostOrderReview further
    // down takes the same parameter types under another name and does not receive these calls.
    override fun onPostOrderReviewClick(actionData: PostOrderReviewActionData?, snippet: CrystalSnippetDataType1?, position: Int) {}
    override fun onSnippetRemoved(snippet: CrystalSnippetDataType1) {}
    override fun onSnippetShown(snippet: CrystalSnippetDataType1) {}
    override fun onSnippetHidden(snippet: CrystalSnippetDataType1) {}
    // onEvent takes nullable data, unlike the four type 33 members after it.
    override fun onEvent(data: V2ImageTextType6Data?) {}
    // onClick, onCloseClick, onDismiss and onRemove all take ImageTextSnippetDataType33 non-null,
    // so a caller holding only nullable data must check it before calling any of them.
    override fun onClick(data: ImageTextSnippetDataType33) {}
    override fun onCloseClick(data: ImageTextSnippetDataType33) {}
    override fun onDismiss(data: ImageTextSnippetDataType33) {}
    override fun onRemove(data: ImageTextSnippetDataType33) {}
    override fun onValueChanged(value: String?) {}
    // Rail items are dropped by default; onRailItemClicked further down takes the same
    // RailItemsData for a tap and is a separate member.
    override fun setRailItems(data: RailItemsData?) {}
    // The playback callbacks take non-null VideoData; here errorCode is a Long beside a non-null
    // error message.
    override fun onPlaybackError(data: VideoData, errorCode: Long, error: String) {}
    // The five-argument onPlaybackProgress; onPlaybackProgress(progress, items) near the end
    // shares the name but takes two arguments, so the argument count alone selects between them.
    override fun onPlaybackProgress(data: VideoData, duration: Long, progress: Long, playing: Boolean, ended: Boolean) {}
    override fun onPlaybackReady(data: VideoData) {}
    // startTime and endTime bound the seek, and the playing and ended flags give the state after
    // it.
    override fun onPlaybackSeek(data: VideoData, startTime: Long, endTime: Long, playing: Boolean, ended: Boolean) {}
    override fun onPlaybackStateChange(data: VideoData, playing: Boolean, duration: Long) {}
    // Hands over the typed text, the field's action and its data, all nullable;
    // onInputTextSnippetType5Action further down takes the same values in the same order but is a
    // separate member.
    override fun onInputChanged(inputText: String?, clickAction: ActionItemData?, data: InputTextSnippetType5Data?) {}
    override fun onFocusChanged(hasFocus: Boolean?) {}
    // onDataBound, getCheckboxClickAction and onBottomButtonTapped all serve
    // V2ImageTextSnippetDataType72.
    override fun onDataBound(data: V2ImageTextSnippetDataType72?) {}
    // Returns null for any data until overridden, so nothing obtains a checkbox action from this
    // interface unless the implementer supplies one; getV2ImageTextSnippetType72Action further
    // down behaves the same way for the same type.
    override fun getCheckboxClickAction(data: V2ImageTextSnippetDataType72?): ActionItemData? = null
    override fun onBottomButtonTapped(data: V2ImageTextSnippetDataType72?) {}
    // onActionTapped, onImageClick, onBottomButtonClicked and handleClickAction each take one
    // nullable action and differ only in name, so the name alone decides which handler runs.
    override fun onActionTapped(actionItemData: ActionItemData?) {}
    // The RightButtonApiListener is never called by the default, so code waiting on it for a
    // result gets none; only an override can answer through it.
    override fun onSecondaryAction(data: ImageTextSnippetDataType39?, apiListener: RightButtonApiListener?) {}
    // The view is held by WeakReference, so an implementer that keeps the reference does not keep
    // the view alive, and get() may return null once the view has been collected.
    override fun onImpression(viewRef: WeakReference<View>, data: ImageTextSnippetDataType39?) {}
    // onStepperChanged for type 39 data is not linked to the type 36 stepper members further down.
    override fun onStepperChanged(data: ImageTextSnippetDataType39?) {}
    override fun onTextSnippetType16Clicked(actionItemData: ActionItemData?) {}
    // Receives the ButtonData itself rather than its action, so an override reads the action from
    // the button.
    override fun onCounterButtonClicked(button: ButtonData?) {}
    override fun onImageClick(actionItemData: ActionItemData?) {}
    // An onBottomButtonClicked(ButtonData?) overload follows; with a null argument both match and
    // the call is ambiguous, so callers must pass a typed value.
    override fun onBottomButtonClicked(actionItemData: ActionItemData?) {}
    override fun handleClickAction(actionItemData: ActionItemData?) {}
    // Like every member here without override, this is declared by SnippetInteraction itself, so a
    // caller reaches it only through a SnippetInteraction reference and not through a snippet's
    // narrower interaction type.
    fun onCrystalSnippetClicked(data: CrystalSnippetDataType1) {}
    // The default leaves apiCallHandler untouched, so nothing reports back through it; an override
    // is the only place it can be used.
    fun onTextSnippetType3Action(clickAction: ActionItemData?, apiCallHandler: TextSnippetType3.ApiCallHandler?) {}
    override fun onImageTextSnippetType28Clicked(data: ImageTextSnippetDataType28?) {}
    fun onTextSnippetType7Clicked(container: TextSnippetType7UiData?) {}
    fun onMediaEntryChanged(mediaEntry: com.google.android.exoplayer2.MediaItem?, reason: Int) {}
    fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30) {}
    // onIconClicked and onIconViewed further down both take a nullable IconData and are not
    // linked.
    override fun onIconClicked(iconData: IconData?) {}
    override fun onV3ImageTextSnippetType16Clicked(data: V3ImageTextSnippetDataType16?) {}
    // Takes a non-null action, unlike most handle members here, so a Kotlin caller with a nullable
    // action must resolve null before calling.
    fun handleCardAction(actionItemData: ActionItemData) {}
    // Gets the LinearLayout the nudge is anchored to; the default shows nothing there.
    fun onNudgeInfoShown(anchorView: LinearLayout, nudgeInfoData: NudgeInfoData) {}
    fun onInfoRailType3Action(clickAction: ActionItemData?, data: InfoRailType3?) {}
    fun onPromoSnippetChanged(oldData: PromoSnippetDataType3?, newData: PromoSnippetDataType3?) {}
    fun onTagLayoutItemType3Clicked(data: TagLayoutItemDataType3?) {}
    fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {}
    override fun onInfoRailType14Clicked(data: InfoRailType14Data?) {}
    fun onV2ImageTextSnippetType38Clicked(data: V2ImageTextSnippetDataType38?) {}
    // Forwards to onV2ImageTextSnippetType38Clicked, so both names share one handler: overriding
    // the target covers both, while overriding only this one leaves direct calls of the target
    // unhandled.
    override fun onV2ImageTextType38Clicked(data: V2ImageTextSnippetDataType38?) { onV2ImageTextSnippetType38Clicked(data) }
    fun onVideoResolutionChanged(data: VideoData, position: Long, resolution: String) {}
    fun onTextFieldType5FocusChanged(root: TextFieldType5Snippet, textboxView: TextBoxSnippet, hasFocus: Boolean) {}
    fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {}
    // Forwards to onV2ImageTextSnippetType63Clicked; the item stays nullable across the call, so
    // the target must handle null.
    override fun onItemClick(item: V2ImageTextSnippetType63Data?) { onV2ImageTextSnippetType63Clicked(item) }
    fun onV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {}
    // selectedDate is a non-null java.util.Date, while the calendar data may be null.
    override fun onCalendarDateSelected(selectedDate: Date, data: CalendarSnippetDataType1?) {}
    fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?) {}
    fun handleIconAction(position: Int, clickAction: ActionItemData?) {}
    fun onV2ImageTextSnippetType20Clicked(data: V2ImageTextSnippetDataType20?) {}
    fun onV2ImageTextSnippetType13Clicked(data: V2ImageTextSnippetDataType13?) {}
    fun onV2ImageTextSnippetType32Clicked(data: V2ImageTextSnippetDataType32) {}
    // isFirstItem tells whether the empty-state item leads the list; the item itself may be null.
    fun onEmptyStateSnippetBound(item: NullSnippetData?, isFirstItem: Boolean) {}
    fun onImageTextType32ItemClicked(snippetData: ImageTextSnippetType32Data?) {}
    fun onBottomButtonClicked(data: ButtonData?) {}
    fun onMediaSnippetItemClicked(item: MediaSnippet.Item?) {}
    // The id comes after the action, the same order handleNavigateAction uses.
    fun handleSubtitleAction(clickAction: ActionItemData?, id: String?) {}
    override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {}
    fun onTrackInfoChanged(trackInfo: com.google.android.exoplayer2.trackselection.TrackSelectionParameters?) {}
    fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?) {}
    // Same parameter types as onActionClick(ActionItemData?, CrystalSnippetDataType1?, Int) but a
    // different name, so calls to one never reach the other.
    fun onCrystalSnippetAction(clickAction: ActionItemData?, data: CrystalSnippetDataType1?, position: Int) {}
    // volume is an Int here, while onVolumeChanged further down takes a Float; they are two
    // members with different types.
    fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    fun onPageLoaded() {}
    fun onCounterSnippetClicked(data: ImageTextSnippetType65Data?) {}
    // All three values may be null: the action, the snippet it came from and the tag.
    fun onTaggedActionSourceAction(clickAction: ActionItemData?, source: TagSnippetData?, tagData: TagData?) {}
    fun onV3ImageTextSnippetType41Clicked(data: V3ImageTextSnippetDataType41?) {}
    // onPlayingStateChanged takes a Boolean and onPlaybackStateChanged a raw Int state; they are
    // separate members.
    fun onPlayingStateChanged(isPlaying: Boolean) {}
    fun onSelectionSnippetClicked(data: SnippetDataType51?) {}
    // onTrackingEventFired further down has the same parameters; they are two members, so an
    // override must cover whichever one the caller uses.
    fun onTrackingEvent(eventName: String, values: List<String>?) {}
    // tabId is non-null while id may be null; onTabAction and onTabActionViewed add a non-null
    // action to the same pair.
    fun onTabSelected(tabId: String, id: String?) {}
    fun onV2ImageTextSnippetType32Viewed(data: V2ImageTextSnippetDataType32) {}
    fun onVideoProgress(videoData: VideoData, position: Long, duration: Long, isPlaying: Boolean, lifeCycleFinished: Boolean) {}
    fun onV2ImageTextSnippetType32Dismissed(data: V2ImageTextSnippetDataType32) {}
    // Takes a non-null action together with the new checked state; the default ignores both.
    fun handleStateAction(actionItemData: ActionItemData, isChecked: Boolean) {}
    fun onPlaybackStateChanged(state: Int) {}
    override fun onMultilineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {}
    fun onPlayWhenReadyStateChanged(playWhenReady: Boolean) {}
    fun onProgressSnippetItemClicked(data: ProgressSnippetData?) {}
    fun onTabAction(tabId: String, id: String?, data: ActionItemData) {}
    fun onIconViewed(iconData: IconData?) {}
    // The handle members that take a single nullable ActionItemData share one shape and differ
    // only in name, so the name alone routes an action; an action sent to a name the implementer
    // did not override is dropped.
    fun handleSheetAction(data: ActionItemData?) {}
    override fun onTopButtonClicked(data: ButtonData?) {}
    override fun onV2ImageTextSnippetType10Clicked(data: V2ImageTextSnippetDataType10?) {}
    fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?) {}
    fun onListingSnippetClicked(data: VideoTextSnippetData2?) {}
    fun handleDialogAction(data: ActionItemData?) {}
    // The id, the action and the index are all nullable, so a caller may leave out any of them.
    fun onIndexedAction(id: String?, clickAction: ActionItemData?, index: Int?) {}
    fun handlePopupAction(data: ActionItemData?) {}
    // Takes ExoPlayer's Player and Player.Events, both nullable here.
    fun onPlayerEvents(player: com.google.android.exoplayer2.Player?, events: com.google.android.exoplayer2.Player.Events?) {}
    fun onPostOrderReview(data: PostOrderReviewActionData?, snippetData: CrystalSnippetDataType1?, position: Int) {}
    fun onPageRefreshed() {}
    override fun onV3ImageTextSnippetType37Clicked(data: V3ImageTextSnippetDataType37) {}
    fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {}
    override fun onImageTextSnippetType38Clicked(data: ImageTextSnippetDataType38?) {}
    fun onPromoSnippetClicked(data: PromoSnippetDataType3?) {}
    override fun onImageTextSnippetType40Clicked(data: ImageTextSnippetDataType40?) {}
    fun onLeftButtonClicked(data: ButtonData?) {}
    fun handleMenuAction(data: ActionItemData?) {}
    fun handleSearchAction(data: ActionItemData?) {}
    fun onRailItemClicked(data: RailItemsData?) {}
    fun onCrystalOfferAction(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {}
    override fun onImageTextSnippetType25Clicked(data: ImageTextSnippetDataType25?) {}
    // text and isSelected come with the interactive data; isSelected is a plain Boolean and never
    // null.
    fun onInteractiveSnippetType1Changed(data: InteractiveSnippetDataType1?, text: String?, isSelected: Boolean) {}
    fun onImageTextType32ItemAction(clickAction: ActionItemData?, snippetData: ImageTextSnippetType32Data?) {}
    fun handleFilterAction(data: ActionItemData?) {}
    fun onInputTextSnippetType5Action(text: String?, clickAction: ActionItemData?, data: InputTextSnippetType5Data?) {}
    fun onTagSnippetClicked(data: TagSnippetData?) {}
    fun onImageTextSnippetType39Clicked(data: ImageTextSnippetDataType39?) {}
    fun handleSortAction(data: ActionItemData?) {}
    fun onActionSnippetClicked(data: EmptySnippetData3?) {}
    // Takes the type 36 carousel data from another package; as an onSnippetClicked overload with a
    // nullable parameter, it is reached only with a typed argument.
    fun onSnippetClicked(data: com.library.zomato.uikit.snippets.type36.TitleImageCarousalSelectableType36Data?) {}
    fun onImageTagTitleSubtitleSnippetType89Clicked(data: com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data?) {}
    fun onV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {}
    fun handleOfferAction(data: ActionItemData?) {}
    // onInfoRailType5Clicked and onInfoRailType5Click are two overridden names for the same data;
    // an implementer handling the tap must override whichever one its caller uses, or both.
    override fun onInfoRailType5Clicked(data: InfoRailType5Data?) {}
    override fun onInfoRailType5Click(data: InfoRailType5Data?) {}
    // onInfoRailShown and onInfoRailType5Viewed further down take the same data and are not
    // linked.
    override fun onInfoRailShown(data: InfoRailType5Data?) {}
    // Takes ButtonData, not an action, so an override reads the button's own fields.
    override fun onInfoRailButtonClicked(button: ButtonData?) {}
    // Takes ExoPlayer's Timeline with a raw Int reason.
    fun onTimelineChanged(timeline: com.google.android.exoplayer2.Timeline?, reason: Int) {}
    fun onV3ImageTextSnippetType30Viewed(item: V3ImageTextSnippetDataType30) {}
    fun handleCouponAction(actionItemData: ActionItemData) {}
    override fun onFormFieldType3Clicked(data: FormFieldDataType3?) {}
    fun onV2ImageTextSnippetType79Viewed(data: V2ImageTextSnippetType79Data?) {}
    fun onMultilineTextSnippetType7Clicked(data: MultilineTextSnippetDataType7?) {}
    fun onV2ImageTextSnippetType14Viewed(data: V2ImageTextSnippetDataType14?) {}
    fun onImageTextSnippetType37Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType37?) {}
    fun onMediaDetailsChanged(mediaDetails: com.google.android.exoplayer2.MediaMetadata?) {}
    override fun onV2ImageTextSnippetType3Clicked(data: V2ImageTextSnippetDataType3?) {}
    fun onV3ImageTextSnippetType2Clicked(data: V3ImageTextSnippetDataType2?) {}
    fun handleRewardAction(data: ActionItemData?) {}
    fun handleRatingAction(data: ActionItemData?) {}
    fun onOfferSnippetViewed(data: CardItemData?) {}
    fun onCrystalSnippetViewed(data: CrystalSnippetDataType1) {}
    // position comes first and is a plain Int; the ViewPagerV2Data may be null.
    fun onTabSnippetItemClicked(position: Int, item: ViewPagerV2Data?) {}
    override fun onV2ImageTextSnippetType19Clicked(data: V2ImageTextSnippetDataType19?) {}
    fun handleReviewAction(data: ActionItemData?) {}
    fun handleShareAction(data: ActionItemData?) {}
    fun onImageTextSnippetType31Clicked(data: ImageTextSnippetDataType31?) {}
    override fun onImageTextSnippetType21Clicked(data: ImageTextSnippetDataType21?) {}
    override fun onV2ImageTextSnippetType47Clicked(data: V2ImageTextSnippetDataType47?) {}
    fun handleSaveAction(data: ActionItemData?) {}
    fun handleBookmarkAction(data: ActionItemData?) {}
    fun onListingSnippetViewed(data: VideoTextSnippetData2?) {}
    fun onV2ImageTextSnippetType79Selected(data: V2ImageTextSnippetType79Data?) {}
    override fun onTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {}
    fun onImageTextSnippetType26Clicked(data: ImageTextSnippetDataType26?) {}
    fun onV2ImageTextSnippetType20Bound(view: V2ImageTextSnippetType20View, data: V2ImageTextSnippetDataType20?) {}
    fun onV2ImageTextSnippetType10Viewed(data: V2ImageTextSnippetDataType10?) {}
    fun onTitleClicked(item: TitleRvData) {}
    fun handleFavouriteAction(data: ActionItemData?) {}
    fun onV2ImageTextSnippetType23Viewed(data: V2ImageTextSnippetDataType23?) {}
    fun onVolumeChanged(volume: Float) {}
    fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {}
    // Hands over the view itself along with its data; the default keeps neither.
    override fun onV2ImageTextSnippetType74Clicked(view: ZV2ImageTextSnippetType74, data: V2ImageTextSnippetDataType74?) {}
    fun onPageSelected(position: Int) {}
    fun onImageTextSnippetType10Clicked(data: ImageTextSnippetDataType10?) {}
    override fun onV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {}
    fun onV3ImageTextSnippetType30Selected(item: V3ImageTextSnippetDataType30) {}
    fun handleFollowAction(data: ActionItemData?) {}
    // isChecked carries the toggled state with the data; the data may be null while the flag may
    // not.
    fun onV3ImageTextSnippetType21Toggled(data: V3ImageTextSnippetDataType21?, isChecked: Boolean) {}
    fun handleLikeAction(data: ActionItemData?) {}
    fun onTagLayoutItemType1Clicked(data: TagLayoutItemDataType1?) {}
    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {}
    fun onTickerSnippetType2Clicked(data: TickerSnippetType2ViewData?) {}
    // The expression body forwards to onTickerSnippetType2Clicked and returns its Unit, so the two
    // names act as one unless this member is overridden.
    override fun onTickerClick(viewData: TickerSnippetType2ViewData?) = onTickerSnippetType2Clicked(viewData)
    fun handleCheckoutAction(clickAction: ActionItemData?, index: Int?) {}
    fun onTextSnippetType3Clicked(data: TextSnippetType3Data?) {}
    fun handleCommentAction(data: ActionItemData?) {}
    fun onImageTextCheckBox3Changed(isChecked: Boolean, data: ImageTextCheckBox3Data?) {}
    // The default makes no call on the FragmentResponseCallback it is given.
    fun onBannerSnippetClicked(data: FragmentResponseCallback?) {}
    fun onPageClosed() {}
    fun onImageTextSnippetType38Viewed(data: ImageTextSnippetDataType38?) {}
    fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?) {}
    override fun onTicketSnippetType3Clicked(data: TicketSnippetType3Data?) {}
    fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {}
    fun onV2ImageTextSnippetType82Clicked(data: V2ImageTextSnippetDataType82?) {}
    fun handleReplyAction(data: ActionItemData?) {}
    fun handleReportAction(data: ActionItemData?) {}
    fun handleBlockAction(data: ActionItemData?) {}
    fun onTabSnippetItemViewed(position: Int, item: ViewPagerV2Data?) {}
    fun handleRetryAction(data: ActionItemData?) {}
    // onCartStateChanged, onPaymentStateChanged and onSubmitEnabledChanged take a nullable
    // Boolean, so an override sees true, false or null.
    fun onCartStateChanged(isEnabled: Boolean?) {}
    fun onHeaderSnippetType6Clicked(data: HeaderSnippetDataType6?) {}
    fun onTabActionViewed(tabId: String, id: String?, data: ActionItemData) {}
    fun onV2ImageTextSnippetType79Dismissed(data: V2ImageTextSnippetType79Data?) {}
    fun onTipPillAmountEntered(tipData: ZTipPillViewData?, amount: String?) {}
    fun onPaymentStateChanged(isEnabled: Boolean?) {}
    fun handleRefreshAction(data: ActionItemData?) {}
    fun onV2ImageTextSnippetType10Selected(data: V2ImageTextSnippetDataType10?) {}
    fun onV2ImageTextSnippetType67Clicked(data: V2ImageTextSnippetType67Data?) {}
    override fun onImageTextSnippetType27Clicked(data: ImageTextSnippetDataType27?) {}
    fun onV2ImageTextSnippetType72Clicked(data: V2ImageTextSnippetDataType72?) {}
    fun handleReloadAction(data: ActionItemData?) {}
    // onButtonTooltipShown, onLayoutTooltipShown and onIconTooltipShown pass the anchor view with
    // its ZTooltipDataContainer; only the icon one takes the container non-null.
    fun onButtonTooltipShown(button: ZButton?, container: ZTooltipDataContainer?) {}
    fun onInfoRailType5Viewed(data: InfoRailType5Data?) {}
    // The exception is swallowed by the default; nothing logs or rethrows it.
    fun onError(e: Exception) {}
    fun handleExpandAction(data: ActionItemData?) {}
    fun onImageTextType32ItemViewed(snippetData: ImageTextSnippetType32Data?) {}
    fun handleCollapseAction(data: ActionItemData?) {}
    fun onSelectionModeChanged(isEnabled: Boolean) {}
    // anchorView is non-null, while the tag and the icon data may be null.
    fun onIconAnchorShown(tag: String?, anchorView: StaticIconView, iconData: IconData?) {}
    fun onV2ImageTextSnippetType47Viewed(data: V2ImageTextSnippetDataType47?) {}
    fun onEditModeChanged(isEnabled: Boolean) {}
    fun handleCloseAction(data: ActionItemData?) {}
    fun onLayoutTooltipShown(layout: LinearLayout?, container: ZTooltipDataContainer?) {}
    fun onV3ImageTextSnippetType21Viewed(data: V3ImageTextSnippetDataType21?) {}
    fun handleDismissAction(data: ActionItemData?) {}
    fun onHeaderSnippetType5Clicked(data: HeaderSnippetDataType5?) {}
    fun handleCancelAction(data: ActionItemData?) {}
    fun handleConfirmAction(data: ActionItemData?) {}
    fun handleSubmitAction(data: ActionItemData?) {}
    // Answers false until overridden, so callers see no refresh in progress.
    fun isRefreshing(): Boolean = false
    // Returns false for every id, null included, so no tab reads as selected until overridden.
    fun isTabSelected(id: String?): Boolean = false
    fun onV2ImageTextSnippetType33Clicked(data: V2ImageTextSnippetDataType33) {}
    // The key-value overload of onSelectionChanged; both strings may be null.
    fun onSelectionChanged(key: String?, value: String?) {}
    fun onImageTextSnippetType43ButtonClicked(data: ButtonData?, snippetData: ImageTextSnippetDataType43?) {}
    fun onKeyedButtonShown(key: String?, data: ButtonData?) {}
    fun handleApplyAction(actionItemData: ActionItemData) {}
    fun handleRemoveAction(data: ActionItemData?) {}
    fun onRestaurantCardType4Clicked(data: V2RestaurantCardDataType4?) {}
    override fun onAccordionType5Clicked(data: AccordionSnippetDataType5?) {}
    fun onImageTextSnippetType42Clicked(data: ImageTextSnippetDataType42?) {}
    fun onActionSnippetViewed(data: EmptySnippetData3?) {}
    fun onMediaSnippetItemViewed(item: MediaSnippet.Item?) {}
    fun handleAddAction(data: ActionItemData?) {}
    override fun onV2ImageTextSnippetType9Clicked(data: V2ImageTextSnippetDataType9?) {}
    fun handleEditAction(data: ActionItemData?) {}
    fun onDeeplinkReceived(deeplink: String?) {}
    // Takes ButtonData? under a different name from onRightButtonClick, which
    // SnippetClickListener47 calls with an action instead.
    override fun onRightButtonClicked(data: ButtonData?) {}
    fun onActionEventReceived(actionEvent: com.google.android.exoplayer2.PlaybackException?) {}
    fun handleDeleteAction(data: ActionItemData?) {}
    fun handleUpdateAction(data: ActionItemData?) {}
    override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {}
    fun onProgressSnippetItemViewed(data: ProgressSnippetData?) {}
    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {}
    fun onHeaderButtonClicked(data: ButtonData?) {}
    fun onExpandStateChanged(isExpanded: Boolean) {}
    fun onV2ImageTextSnippetType82Viewed(data: V2ImageTextSnippetDataType82?) {}
    fun onImageTextSnippetType33Viewed(data: ImageTextSnippetDataType33) {}
    fun onV2ImageTextSnippetType10Dismissed(data: V2ImageTextSnippetDataType10?) {}
    fun onFooterButtonClicked(data: ButtonData?) {}
    fun handleSelectAction(data: ActionItemData?) {}
    // Same WeakReference handling as onImpression: holding the reference does not keep the view
    // alive.
    fun onImageTextSnippetType39Bound(view: WeakReference<View>, data: ImageTextSnippetDataType39?) {}
    // row and column locate the grid cell; the SwitchColorItemData is the same type
    // onSelectionChanged(selectedIndex, position, data) receives.
    fun onGridSnippetItemClicked(row: Int, column: Int, data: SwitchColorItemData) {}
    fun onProgressSnippetItemSelected(data: ProgressSnippetData?) {}
    fun handleDeselectAction(data: ActionItemData?) {}
    fun handleNavigateAction(clickAction: ActionItemData?, id: String?) {}
    override fun onImageTextSnippetType4Clicked(data: ImageTextSnippetDataType4?) {}
    fun onStateChanged(state: String) {}
    fun handleToggleAction(data: ActionItemData?) {}
    fun onBannerSnippetViewed(data: FragmentResponseCallback?) {}
    fun onTipPillAmountChanged(tipData: ZTipPillViewData?, amount: String?) {}
    fun handleOpenAction(data: ActionItemData?) {}
    fun onShuffleStateChanged(isEnabled: Boolean) {}
    fun onActionSnippetItemAction(clickAction: ActionItemData?, item: ActionSnippetItem?) {}
    fun handleRedirectAction(data: ActionItemData?) {}
    fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?) {}
    fun handleLayoutAction(clickAction: ActionItemData?, layout: LinearLayout?) {}
    // The SwitchItem is non-null here while the id may be null.
    fun onSwitchItemChanged(item: SwitchItem, id: String?) {}
    override fun onMultilineTextSnippetType3Clicked(data: MultilineTextSnippetDataType3?) {}
    fun onImageTextSnippetType22Clicked(data: ImageTextSnippetDataType22?) {}
    fun onCloseButtonClicked(data: ButtonData?) {}
    fun onCrystalOfferClicked(data: CrystalOfferSnippetData?) {}
    fun onPageResumed() {}
    fun handlePaymentAction(clickAction: ActionItemData?, index: Int?) {}
    fun handleDeeplinkAction(data: ActionItemData?) {}
    fun onVideoDimensionsChanged(videoDimensions: com.google.android.exoplayer2.video.VideoSize?) {}
    // rvItem is the UniversalItemData the action came from and may be null, like the action.
    fun handleItemAction(clickAction: ActionItemData?, rvItem: UniversalItemData?) {}
    override fun onV2ImageTextSnippetType2Clicked(data: V2ImageTextSnippetDataType2?) {}
    fun handleCallAction(data: ActionItemData?) {}
    override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {}
    // Takes a non-null action, like handleCardAction, so it cannot be called with a missing
    // action.
    fun handleMessageAction(clickAction: ActionItemData) {}
    fun onPagePaused() {}
    fun onRetryButtonClicked(data: ButtonData?) {}
    fun onPlaybackSettingsChanged(playbackSettings: com.google.android.exoplayer2.PlaybackParameters?) {}
    fun handleNotifyAction(data: ActionItemData?) {}
    fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {}
    // id is non-null while data may be null; the default schedules nothing, so a timer asked for
    // here is not started.
    fun onTimerScheduled(durationInMillis: Long, id: String, data: String?) {}
    fun handleSubscribeAction(data: ActionItemData?) {}
    // hideIcon comes before the data; both arrive with the toggle.
    fun onV3ImageTextSnippetType34Toggled(hideIcon: Boolean, data: V3ImageTextSnippetType34Data?) {}
    // A member of this interface, not Activity.onBackPressed; unlike the fragment branches of
    // SnippetClickListener18 and SnippetClickListener47, the default reaches no activity.
    fun onBackPressed() {}
    fun onImageTextSnippetType26Viewed(data: ImageTextSnippetDataType26?) {}
    fun onCancelButtonClicked(data: ButtonData?) {}
    fun onCrystalSnippetSelected(data: CrystalSnippetDataType1) {}
    // closeFeed is a non-null flag beside the nullable icon data.
    fun onCloseIconClicked(iconData: IconData?, closeFeed: Boolean) {}
    fun onFirstFrameRendered() {}
    fun onTimerSnippetType2Action(clickAction: ActionItemData?, data: TimerSnippetDataType2?) {}
    // The PlayerState may be null.
    fun onPlayerStateChanged(state: PlayerState?) {}
    fun handleUnsubscribeAction(data: ActionItemData) {}
    fun onImageTextSnippetType15Clicked(data: ImageTextSnippetDataType15?) {}
    fun handleLoginAction(data: ActionItemData?) {}
    override fun onV2ImageTextSnippetType29Clicked(data: V2ImageTextSnippetDataType29?) {}
    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {}
    // Returns null for any data until overridden, like getCheckboxClickAction for the same data
    // type.
    fun getV2ImageTextSnippetType72Action(data: V2ImageTextSnippetDataType72?): ActionItemData? = null
    fun onRepeatModeChanged(repeatMode: Int) {}
    fun handleLogoutAction(data: ActionItemData?) {}
    override fun onAccordionType7Clicked(accordionSnippetDataType7: AccordionSnippetDataType7?) {}
    fun onV2ImageTextSnippetType2Viewed(data: V2ImageTextSnippetDataType2?) {}
    fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {}
    // Takes the PlaybackInfo type that onVideoCompleted also takes, both non-null.
    fun onVideoPlaybackInfoChanged(data: VideoData, playbackInfo: PlaybackInfo) {}
    fun onTrackingEventFired(eventName: String, values: List<String>?) {}
    fun onCommandsChanged(commands: com.google.android.exoplayer2.Player.Commands?) {}
    fun onImageTextSnippetType21Viewed(data: ImageTextSnippetDataType21?) {}
    fun onTipPillViewed(data: ZTipPillViewData?) {}
    fun onImageTextSnippetType38Selected(data: ImageTextSnippetDataType38?) {}
    fun onHeaderSnippetType9Clicked(data: HeaderSnippetDataType9?) {}
    fun onV2ImageTextSnippetType79Expanded(data: V2ImageTextSnippetType79Data?) {}
    fun onSubmitEnabledChanged(isEnable: Boolean?) {}
    fun onImageSnippetClicked(data: ImageSnippetData?) {}
    fun onFormSnippetClicked(formSnippetData: FormSnippetData?) {}
    fun onV2ImageTextSnippetType14Selected(data: V2ImageTextSnippetDataType14?) {}
    // isVideo and actionLogEventName come with the action and the timeline data; only the event
    // name may be null.
    fun onTimelineType1Action(clickAction: ActionItemData?, data: TimelineDataType1?, isVideo: Boolean, actionLogEventName: String?) {}
    fun onSuppressionReasonChanged(reason: Int) {}
    fun onVideoSnippetType4Clicked(data: VideoSnippetDataType4?) {}
    fun onV2ImageTextSnippetType79Collapsed(v2ImageTextSnippetType79Data: V2ImageTextSnippetType79Data?) {}
    fun handleProfileAction(clickAction: ActionItemData?, key: String?) {}
    fun onV2ImageTextSnippetType72Viewed(data: V2ImageTextSnippetDataType72?) {}
    fun onPlaceholderSnippetClicked(item: PlaceholderSnippetData) {}
    fun onCrystalOfferViewed(data: CrystalOfferSnippetData?) {}
    override fun onCheckBoxSnippetType4Clicked(data: CheckBoxSnippetType4Data?) {}
    fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {}
    fun onPromoSnippetAction(data: PromoSnippetDataType3?, clickAction: ActionItemData?) {}
    fun onV2ImageTextSnippetType14Dismissed(data: V2ImageTextSnippetDataType14?) {}
    fun onFocusStateChanged(shouldFire: Boolean) {}
    fun handleSettingsAction(actionItemData: ActionItemData) {}
    override fun onV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {}
    fun onItemIdSelected(id: String?) {}
    fun handleHelpAction(clickAction: ActionItemData?) {}
    fun onV3ImageTextSnippetType26Clicked(data: V3ImageTextSnippetDataType26?) {}
    fun handleSupportAction(data: ActionItemData?) {}
    fun onViewAttached(view: View) {}
    fun onSelectionSnippetViewed(data: SnippetDataType51?) {}
    fun handleFeedbackAction(data: ActionItemData?) {}
    override fun onPillSnippetType2Clicked(data: PillSnippetType2Data?) {}
    fun onImageTextSnippetType18Selected(data: ImageTextSnippetDataType18?) {}
    fun onInfoRailType14Viewed(item: InfoRailType14Data?) {}
    fun handleOrderAction(clickAction: ActionItemData?) {}
    // Receives the background image, the player view, the engine, the media source and a player
    // id; the default leaves the view and the media source untouched.
    override fun onVideoSnippetType7PlayerReady(bgImage: ImageView, view: PlayerView, videoData: VideoSnippetDataType7?, playerEngine: PlayerEngine?, mediaSource: MediaSource, playerId: Int) {}
    fun onActionSnippetSelected(data: EmptySnippetData3?) {}
    override fun onTextSnippetType6Clicked(data: ZTextSnippetType6Data?) {}
    override fun onClickActionTapped(clickAction: ActionItemData?) {}
    fun handleTrackAction(actionItemData: ActionItemData?) {}
    fun onMultilineTextSnippetType1Clicked(data: MultilineTextSnippetDataType1?) {}
    fun onKeyboardStateChanged(isVisible: Boolean) {}
    fun handleLocationAction(actionItemData: ActionItemData) {}
    // The VoteResultCallback is never invoked by the default, so a vote sent here yields no result
    // to whoever waits on it.
    fun onToggleButtonVoted(data: ToggleButtonData?, callBack: VoteResultCallback) {}
    fun onCrystalSnippetDismissed(data: CrystalSnippetDataType1) {}
    // As with onSecondaryAction, the RightButtonApiListener is not called back by the default.
    fun onImageTextSnippetType39ButtonClicked(item: ImageTextSnippetDataType39?, apiListener: RightButtonApiListener?) {}
    fun handleAddressAction(data: ActionItemData?) {}
    override fun onImageTextSnippetType48Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType48?) {}
    fun handleMapAction(clickAction: ActionItemData?) {}
    // Takes non-null VideoData, so a tap without video data cannot be reported here.
    fun onVideoClicked(data: VideoData) {}
    // No arguments: the caller gives no position or list.
    fun onScrolledToEnd() {}
    fun handleTimerAction(data: ActionItemData?) {}
    fun onCrystalOfferSelected(data: CrystalOfferSnippetData?) {}
    fun handleCountdownAction(clickAction: ActionItemData?) {}
    // The reason is a raw Int and both positions are nullable ExoPlayer PositionInfo values.
    fun onPositionJump(reason: Int, oldPosition: com.google.android.exoplayer2.Player.PositionInfo?, newPosition: com.google.android.exoplayer2.Player.PositionInfo?) {}
    // Also reached through onDataClicked, which forwards its item unchanged.
    fun onV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?) {}
    // onSnippetClicked(ImageTextSnippetDataType36?) forwards here with its data unchanged, so
    // overriding this handles both names.
    fun onImageTextSnippetType36Clicked(data: ImageTextSnippetDataType36?) {}
    override fun onSnippetClicked(data: ImageTextSnippetDataType36?) { onImageTextSnippetType36Clicked(data) }
    // Forwards to onImageTextSnippetType36Action, keeping the order action then data.
    override fun onActionClicked(actionItemData: ActionItemData?, data: ImageTextSnippetDataType36?) { onImageTextSnippetType36Action(actionItemData, data) }
    // The stepper add, remove and max-count events take nullable type 36 data and are not
    // forwarded anywhere.
    override fun onStepperAdd(data: ImageTextSnippetDataType36?) {}
    override fun onStepperRemove(data: ImageTextSnippetDataType36?) {}
    override fun onStepperMaxCountReached(data: ImageTextSnippetDataType36?) {}
    fun handleStepperAction(action: ActionItemData?) {}
    override fun onImageTextSnippetType65Action(action: ActionItemData?, item: ImageTextSnippetType65Data?) {}
    fun handleCounterAction(action: ActionItemData?) {}
    fun onStatusChanged(status: String?) {}
    fun onSnippetHeaderType2Viewed(data: SnippetHeaderType2Data?) {}
    fun onMultilineTextSnippetType7Viewed(data: MultilineTextSnippetDataType7?) {}
    fun handleQuantityAction(extraData: ActionItemData?) {}
    fun handleTimelineAction(clickAction: ActionItemData?) {}
    fun onV3ImageTextSnippetType30Expanded(data: V3ImageTextSnippetDataType30?) {}
    fun handleTicketAction(clickAction: ActionItemData?, type: String?) {}
    // captions is a List<*>, so an override can read its elements only as Any?.
    fun onCaptionsChanged(captions: List<*>?) {}
    fun handleGalleryAction(rvItem: ActionItemData?) {}
    override fun onMultilineTextSnippetType2Clicked(data: MultilineTextSnippetDataType2?) {}
    fun onFormFieldUpdated(formField: IdentifierSettable) {}
    fun onImageTextSnippetType37ActionConfirmed(clickAction: ActionItemData?, data: ImageTextSnippetDataType37) {}
    fun onViewPagerSnippetType6Action(clickAction: ActionItemData?, item: ViewPagerSnippetType6Data?) {}
    fun onImageTextType32ItemSelected(snippetData: ImageTextSnippetType32Data?) {}
    fun onTextSnippetType13Clicked(item: TextSnippetType13Data?) {}
    fun onConfirmButtonClicked(item: ButtonData?) {}
    override fun onCarouselSnippetClicked(data: ImageTextSnippetType7Data?) {}
    fun onShareButtonClicked(clickAction: ButtonData?) {}
    // PlaceholderSnippetData3 is a different type from the PlaceholderSnippetData that
    // onPlaceholderSnippetClicked takes.
    fun onPlaceholderSnippetBound(placeholderItem: PlaceholderSnippetData3?, isFirstItem: Boolean) {}
    fun onTagLayoutItemType2Clicked(rvItem: TagLayoutItemType2Data?) {}
    fun onV2ImageTextSnippetType10Expanded(data: V2ImageTextSnippetDataType10?) {}
    // Action comes first and tip data second, both nullable.
    override fun onTipPillAction(clickAction: ActionItemData?, data: ZTipPillViewData?) {}
    fun onV3ImageTextSnippetType34Viewed(item: V3ImageTextSnippetType34Data?) {}
    // Gets the pill data and the tapped tag, while onPillSnippetType2Clicked takes only the data.
    override fun onPillSnippetType2TagClicked(data: PillSnippetType2Data?, item: PillSnippetType2Tag?) {}
    fun onRetryStateChanged(retry: Boolean) {}
    fun onIconTooltipShown(tag: String?, iconView: StaticIconView?, toolTipDataContainer: ZTooltipDataContainer) {}
    fun onTagSnippetViewed(data: TagSnippetData?) {}
    // dataHashMap is a HashMap<*,*>, so its keys and values read as Any?; the default ignores it.
    fun handleVideoAction(clickAction: ActionItemData?, dataHashMap: HashMap<*,*>?) {}
    override fun onImageTextSnippetType13Clicked(data: ImageTextSnippetDataType13) {}
    fun onImageTextSnippetType33Selected(data: ImageTextSnippetDataType33) {}
    fun onImageTextSnippetType36Viewed(data: ImageTextSnippetDataType36?) {}
    fun handleAudioAction(actionItemData: ActionItemData) {}
    fun onImageTextSnippetType36Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType36?) {}
    // timerId is a Long and uiItems a List<*>, read as Any?.
    fun onTimerItemsUpdated(timerId: Long, uiItems: List<*>?) {}
    fun onInfoRailType5Selected(data: InfoRailType5Data?) {}
    // SnippetCardData is an alias of SnippetContainerData, so a SnippetContainerData can be passed
    // as it is.
    fun onSnippetCardClicked(key: String?, cardData: SnippetCardData?) {}
    // The view is non-null; the plan data may be null.
    fun onPlanWidgetType3Clicked(view: View, data: PlanWidgetSnippetDataType3?) {}
    fun handleStoryAction(data: ActionItemData?) {}
    fun handleFeedAction(data: ActionItemData?) {}
    fun onImageTextSnippetType43Action(clickAction: ActionItemData?, dataType43: ImageTextSnippetDataType43?) {}
    override fun onV2ImageTextSnippetType56Clicked(data: V2ImageTextSnippetDataType56?) {}
    fun onMetadataStateChanged(shouldFireMetaData: Boolean) {}
    fun handlePageAction(data: ActionItemData?) {}
    override fun onHeaderSnippetType7Clicked(data: HeaderSnippetDataType7?) {}
    // event is a nullable string passed with the bottom item.
    fun onV3Type34BottomItemClicked(data: V3Type34BottomContainerItemData?, event: String?) {}
    // Takes the data non-null under the name t, while onV2ImageTextSnippetType68Toggled takes it
    // nullable.
    fun onV2ImageTextSnippetType68Clicked(t: V2ImageTextSnippetType68Data) {}
    fun onInfoButtonClicked(data: ButtonData?) {}
    // refreshPage is the flag passed with the timer update; the default refreshes nothing.
    fun onTimerUpdated(subtitle: String?, durationInMillis: Long, refreshPage: Boolean) {}
    fun onV3ImageTextSnippetType30Dismissed(item: V3ImageTextSnippetDataType30) {}
    fun handleSnippetAction(data: ActionItemData?) {}
    // isFirstItem as in onEmptyStateSnippetBound, here with EmptyVideoData.
    fun onEmptyVideoBound(item: EmptyVideoData?, isFirstItem: Boolean) {}
    fun onSelectionSnippetSelected(data: SnippetDataType51?) {}
    fun handleOverlayAction(clickAction: ActionItemData?) {}
    fun onMetadataReceived(metadata: com.google.android.exoplayer2.metadata.Metadata?) {}
    fun onFilterButtonClicked(data: ButtonData?) {}
    fun handleAccordionAction(clickAction: ActionItemData?) {}
    fun onDiscontinuity(reason: Int) {}
    fun onSortButtonClicked(clickAction: ButtonData?) {}
    fun onMoreButtonClicked(data: ButtonData?) {}
    fun onV3ImageTextSnippetType59Viewed(data: V3ImageTextSnippetDataType59?) {}
    fun handleProgressAction(position: Int, clickAction: ActionItemData?) {}
    fun handleSliderAction(data: ActionItemData?) {}
    fun handleSwitchAction(extraData: ActionItemData) {}
    fun handleCheckboxAction(clickAction: ActionItemData?) {}
    fun onTextSnippetType7Viewed(data: TextSnippetType7UiData?) {}
    fun onCaptionGroupChanged(captionGroup: com.google.android.exoplayer2.text.CueGroup?) {}
    fun onImageTextSnippetType33Dismissed(data: ImageTextSnippetDataType33) {}
    fun onV2ImageTextSnippetType23Selected(data: V2ImageTextSnippetDataType23?) {}
    fun onImageTextSnippetType22Viewed(data: ImageTextSnippetDataType22?) {}
    fun onFlagChanged(id: String?, shouldShow: Boolean?) {}
    fun handleRadioAction(clickAction: ActionItemData?) {}
    fun onImageTextSnippetType37Clicked(data: ImageTextSnippetDataType37) {}
    fun onV3ImageTextSnippetType59Selected(data: V3ImageTextSnippetDataType59?) {}
    // SnippetDataType41 carries the radio row's isChecked flag, itself nullable, so an override
    // must handle null both for the data and for the flag.
    fun onSnippetType41Viewed(data: SnippetDataType41?) {}
    fun onV2ImageTextSnippetType67ItemClicked(pos: Int, data: V2ImageTextSnippetType67Data?) {}
    fun handleInputAction(data: ActionItemData?) {}
    fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?) {}
    // Second onItemChanged overload, with an Any? payload. onItemChanged(0, null) resolves to the
    // V2ImageTextSnippetType67Data? overload as the more specific one, while onItemChanged(0, "x")
    // comes here.
    fun onItemChanged(position: Int, payload: Any?) {}
    fun handleFormAction(data: ActionItemData?) {}
    fun onV2ImageTextSnippetType23Toggled(data: V2ImageTextSnippetDataType23?, isChecked: Boolean) {}
    fun onV3ImageTextSnippetType34Selected(data: V3ImageTextSnippetType34Data?) {}
    fun onProgressStateChanged(isShowLoader: Boolean) {}
    fun onCounterSnippetViewed(data: ImageTextSnippetType65Data?) {}
    fun onImageTextSnippetType36Selected(data: ImageTextSnippetDataType36?) {}
    fun onTrackSetChanged(trackSet: com.google.android.exoplayer2.Tracks?) {}
    fun handleCalendarAction(data: ActionItemData?) {}
    fun onV3ImageTextSnippetType30Collapsed(data: V3ImageTextSnippetDataType30?) {}
    fun handleDateAction(clickAction: ActionItemData?) {}
    fun handleTimeAction(clickAction: ActionItemData?) {}
    fun handleScratchAction(data: ActionItemData?) {}
    // url is non-null; the default opens nothing.
    fun onUrlOpened(url: String) {}
    fun onDismissed() {}
    // Returns false until overridden, so a caller asking whether more data follows is told there
    // is none.
    fun hasMoreData(): Boolean = false
    fun onV3ImageTextSnippetType34Dismissed(item: V3ImageTextSnippetType34Data?) {}
    fun onV3ImageTextSnippetType42Viewed(data: ZV3ImageTextSnippetDataType42?) {}
    override fun onV3ImageTextSnippetType15Clicked(data: V3ImageTextSnippetDataType15?) {}
    override fun onDataClicked(itemData: V2ImageTextSnippetDataType45?) { onV2ImageTextSnippetType45Clicked(itemData) }
    // Passes the left icon's click action of the top container to onActionClick; a null container
    // skips getLeftIcon and hands null on.
    override fun handleIconClick(container: V2ImageTextSnippetDataType45.TopContainer?, view: View?) { onActionClick(container?.getLeftIcon()?.clickAction) }
    // The checked state is dropped and only the action goes on to onActionClick, so checking and
    // unchecking forward the same way.
    override fun onCheckedDataChanged(isChecked: Boolean, actionItemData: ActionItemData?) { onActionClick(actionItemData) }
    // Forwards the action unchanged to onActionClick, the same target as handleIconClick and
    // onCheckedDataChanged, so one override of onActionClick receives all three.
    override fun onCtaClicked(actionItemData: ActionItemData?) { onActionClick(actionItemData) }
    fun onToggleVoteClicked(data: ToggleVoteSnippetData) {}
    fun handleVoucherAction(clickAction: ActionItemData?) {}
    fun handleWalletAction(data: ActionItemData?) {}
    // useCompactSelfPadding comes with the empty snippet data; the default applies nothing.
    fun onEmptySnippetBound(item: EmptySnippetData2?, useCompactSelfPadding: Boolean) {}

    // soundOn is the new sound state; the BaseSnippetData may be null.
    override fun onSoundToggled(data: BaseSnippetData?, soundOn: Boolean) {}

    override fun onVideoCompleted(data: VideoData, playbackInfo: PlaybackInfo) {}

    // Both errorType and message may be null.
    override fun onVideoError(errorType: String?, message: String?) {}

    // The two-argument onActionClick with VideoTextSnippetData?; the three-argument one with
    // CrystalSnippetDataType1? and a position is a separate member.
    override fun onActionClick(actionItemData: ActionItemData?, item: VideoTextSnippetData?) {}

    // progress is a Long and items a List<*>, so elements read as Any?.
    override fun onPlaybackProgress(progress: Long, items: List<*>?) {}
    fun handleBalanceAction(clickAction: ActionItemData?) {}
    fun handlePlanAction(clickAction: ActionItemData?) {}
    // inputFieldText is a non-null CharSequence, while the snippet and the field may be null.
    fun onFormSnippetTextChanged(snippet: FormSnippetData?, inputFieldText: CharSequence, field: ZTextInputField?) {}
    fun handleMembershipAction(actionItemData: ActionItemData) {}
    fun handlePromoAction(actionData: ActionItemData?) {}
    fun handleReferralAction(clickAction: ActionItemData?) {}
    override fun onImageTextSnippetType23Clicked(data: ImageTextSnippetDataType23?) {}
    fun onDoneButtonClicked(data: ButtonData?) {}
    override fun onV2ImageTextSnippetType62Clicked(data: V2ImageTextSnippetDataType62?) {}
    fun onMultilineTextSnippetType1Action(clickAction: ActionItemData?, data: MultilineTextSnippetDataType1?) {}
    override fun onSavingSnippetAction(clickAction: ActionItemData?, data: SavingSnippetData?) {}
    fun onVideoTextSnippetAction(clickAction: ActionItemData?, data: VideoTextSnippetData?) {}
    // The text is non-null here, though the pill data may be null.
    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {}
    override fun onImageTextSnippetType6Clicked(data: ImageTextSnippetDataType6?) {}
    // Same parameter types as onVideoProgress above under another name; an override of one does
    // not receive the other's calls.
    fun onVideoStateChanged(videoData: VideoData, position: Long, duration: Long, isPlaying: Boolean, lifeCycleFinished: Boolean) {}
    fun onV3ImageTextSnippetType34Expanded(data: V3ImageTextSnippetType34Data?) {}
    fun onSkipSilenceChanged(isEnabled: Boolean) {}
    fun onSnippetHeaderType4Clicked(headerRvData: SnippetHeaderType4DataV2?) {}
    fun handleInviteAction(clickAction: ActionItemData?) {}
    fun onCrystalOfferDismissed(data: CrystalOfferSnippetData?) {}
    fun onImageTextSnippetType36Dismissed(data: ImageTextSnippetDataType36?) {}
    fun handleContactAction(clickAction: ActionItemData?) {}
    override fun onV2ImageTextSnippetType44Clicked(data: V2ImageTextSnippetDataType44?) {}
    // SnippetHelper's bookmark tap does not come here: it calls handleAction of
    // CarouselActionHandler, which is inherited and given no body in this interface, with the
    // data, the toggle's action and the secondary action.
    fun onClickableSnippetAction(data: ClickableSnippetData?, clickAction: ActionItemData?, clickActionData: ActionItemData?) {}
    fun handlePhoneAction(data: ActionItemData?) {}
    fun onTabViewed(tabId: String, id: String?) {}
    fun onTimelineType3Viewed(data: TimelineDataType3?) {}
    fun handleEmailAction(clickAction: ActionItemData?) {}
    fun onV2ImageTextSnippetType79Shown(data: V2ImageTextSnippetType79Data?) {}
    fun onEnabledStateChanged(status: Boolean) {}
    fun onImageTextSnippetType38Dismissed(data: ImageTextSnippetDataType38?) {}
    // type is a raw Int passed with the item text and the action.
    fun handleTextAction(type: Int, itemText: String?, clickAction: ActionItemData?) {}
    fun onSnippetHeaderType3Clicked(data: SnippetHeaderType3Data?) {}
    fun onBottomSheetStateChanged(fireEvent: Boolean) {}
    fun handleCameraAction(clickAction: ActionItemData?) {}
    fun onImageTextSnippetType65ActionViewed(data: ActionItemData?, item: ImageTextSnippetType65Data?) {}
    fun handleUploadAction(data: ActionItemData?) {}
    fun onTipPillRemoved(item: ZTipPillViewData?) {}
    fun onRetryClicked() {}
    fun onV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?) {}
    fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {}
    // No arguments; the default loads nothing more, in line with hasMoreData answering false.
    fun onLoadMoreRequested() {}
    fun onV2ImageTextSnippetType79Hidden(data: V2ImageTextSnippetType79Data?) {}
    // start and count describe the range; the default refreshes nothing for it.
    fun onItemRangeChanged(start: Int, count: Int) {}
    fun handleDownloadAction(data: ActionItemData?) {}
    fun onSnackbarSnippetType4Clicked(data: SnackbarSnippetDataType4?) {}
    // The ApiCallButtonListener is not called by the default, so a button waiting on it gets no
    // answer.
    fun onApiCallButtonClicked(data: ButtonData?, listener: ApiCallButtonListener?) {}
    override fun onImageTextSnippetType17Clicked(data: ImageTextSnippetDataType17?) {}
    fun onActionEventChanged(actionEvent: com.google.android.exoplayer2.PlaybackException?) {}
    fun onImageTextSnippetType27Viewed(data: ImageTextSnippetDataType27?) {}
    fun handleCopyAction(clickAction: ActionItemData?) {}
    fun handleScanAction(data: ActionItemData?, shouldToggle: Boolean) {}
    // apiCall is the flag passed with the toggled item; the default makes no call.
    fun onV2ImageTextSnippetType68Toggled(item: V2ImageTextSnippetType68Data?, apiCall: Boolean) {}
    fun handleBarcodeAction(clickAction: ActionItemData) {}
    // reason comes before playWhenReady here, while onPlayWhenReadyStateChanged above takes only
    // the Boolean.
    fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {}
    // repeatCount is a Long passed with isAutoPlay.
    fun onVideoAutoPlayChanged(data: VideoData, isAutoPlay: Boolean, repeatCount: Long) {}
    fun onEmptyStateShown() {}
    override fun onImageTextSnippetType16Clicked(dataType16: ImageTextSnippetDataType16) {}
    // Takes the same type 47 data as onV2ImageTextSnippetType47Clicked and is not linked to it.
    override fun onTopContainerClicked(data: V2ImageTextSnippetDataType47?) {}
    override fun onLongClick(data: InfoRailType14Data?) {}
    // Takes action then data for ImageTextSnippetType65Data, the same order
    // onImageTextSnippetType65Action uses.
    override fun onTagClick(actionData: ActionItemData?, data: ImageTextSnippetType65Data?) {}
    // The String overload of onActionClicked; SnippetClickListener47 sends a similar pair, action
    // and id, to onSecondaryActionClicked instead.
    override fun onActionClicked(actionItemData: ActionItemData?, reelId: String?) {}
    override fun onVideoViewed(item: VideoSnippetDataType4?) {}
    // SnippetClickListener47 calls a member of this shape for ZVideoSnippetType4, passing the
    // data's click action and id; both are null when the snippet has no data.
    override fun onSecondaryActionClicked(actionItemData: ActionItemData?, reelId: String?) {}
    // The map overload of onActionClicked maps strings to lists of UniversalItemData, and the map
    // as a whole may be null.
    override fun onActionClicked(actionItemData: ActionItemData?, map: HashMap<String, List<UniversalItemData>>?) {}
    override fun onSnippetInteraction(actionItemData: ActionItemData?) {}
    // onSnippetUpdated and onSnippetClicked take the same ZV2ImageTextSnippetDataType16 and
    // neither forwards to the other.
    override fun onSnippetUpdated(data: ZV2ImageTextSnippetDataType16?) {}
    override fun onSnippetClicked(data: ZV2ImageTextSnippetDataType16?) {}

    // The action is dropped, like in onSnippetInteraction and onClickActionTapped, which take the
    // same nullable ActionItemData under other names.
    override fun onActionPerformed(actionItemData: ActionItemData?) {}
}
