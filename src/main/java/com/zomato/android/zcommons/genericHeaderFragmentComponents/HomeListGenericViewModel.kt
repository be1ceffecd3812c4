/*
 * Routes the events of a list page's snippets and player to other objects, and exposes that page's
 * header items and content list as two LiveDataHolder streams. Construction fixes the
 * collaborators. It stores the repository, the interaction handler and the curator, builds its own
 * SnippetRendererHelper, and then registers the repository's session state as the one source that
 * feeds both streams. After construction no callback writes a field of the view model; each
 * callback does its work synchronously on the caller's thread. The type 31 click is the only
 * callback that reads the session state. The nested factory lets ViewModelProvider build
 * instances, since the constructor needs arguments.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.interfaces.NextActionListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.VoteResultCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.RightButtonApiListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textfield.type5.TextFieldType5Snippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3.ApiCallHandler
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2ViewData
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.lang.ref.WeakReference
import java.util.Date
import unnamed.ActionSnippetItem
import unnamed.ApiCallButtonListener
import unnamed.CalculationsSnippetData
import unnamed.ClickableSnippetData
import unnamed.CollectionUtils
import unnamed.EmptySnippetData2
import unnamed.EmptyVideoData
import unnamed.SnippetIconData
import unnamed.FormSnippetData
import unnamed.HomeListCurator
import unnamed.SnippetRendererHelper
import unnamed.HomeListGenericCallback
import unnamed.StringCallback
import unnamed.IdentifierSettable
import unnamed.ImageSnippetData
import unnamed.ImageTextSnippetType32Data
import unnamed.ListUtils
import unnamed.MediaSnippet
import unnamed.V2ImageTextSnippetType22Data
import unnamed.SwitchColorItemData
import unnamed.NullSnippetData
import unnamed.PlaceholderSnippetData
import unnamed.PlaceholderSnippetData3
import unnamed.PlayerEngine
import unnamed.PlayerState
import unnamed.ProgressSnippetData
import unnamed.Resource
import unnamed.ResultProvider
import unnamed.SavingSnippetData
import unnamed.SnippetCardData
import unnamed.SnippetDataType41
import unnamed.SnippetDelegatingHolder
import unnamed.SnippetFactory
import unnamed.SnippetInteraction
import unnamed.TagLayoutDataType6
import unnamed.TagLayoutItemType2Data
import unnamed.TagSnippetData
import unnamed.TextSnippetType7UiData
import unnamed.TextViewSnippetData
import unnamed.UniversalItemData
import unnamed.LiveDataHolder
import unnamed.FunctionObserver
import unnamed.SnippetResultHandler
import unnamed.ResponseMapper1
import unnamed.ResponseReloadVisibilityMapper
import unnamed.HomeListHeaderHelperImpl
import unnamed.HomeListResultHandler
import unnamed.UniversalRvData
import unnamed.V2ImageTextSnippetType20View
import unnamed.VideoData
import unnamed.VideoTextSnippetData
import unnamed.ZMultiScrollViewRvDataItem
import unnamed.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import unnamed.CardItemData
import unnamed.ChildrenHolder
import unnamed.EmptySnippetData3
import unnamed.FragmentResponseCallback
import unnamed.ImageTextSnippetType7Data
import unnamed.ImageTextV2Data
import unnamed.MediaSource
import unnamed.SelectableItem2
import unnamed.SnippetContainerData
import unnamed.SnippetData
import unnamed.SnippetDataType51
import unnamed.TabSnippetInteraction
import unnamed.TagLayoutDataType5
import unnamed.V3ImageTextData
import unnamed.VideoTextSnippetData2
import unnamed.ViewPagerV2Data
import unnamed.ZOrderHistorySnippetType1Data
import unnamed.ZTextSnippetType9Data
import unnamed.ZV3ImageTextSnippetDataType45

/**
 * View model that answers almost every SnippetInteraction callback by passing it, arguments
 * unchanged, to snippetInteractionProvider. There are four kinds of exception.
 * onImageTextSnippetType31Clicked may rewrite the snippet's click action before passing it on.
 * onTextChanged goes to the repository. createSnippet goes to the footer helper. The player and
 * media callbacks have empty bodies and reach no one. When adding a callback to the interface,
 * decide which of these groups it belongs to; the compiler only forces an override, not a forward.
 */
class HomeListGenericViewModel(
    homeListGenericRepo: HomeListGenericCallback,
    snippetInteractionProvider: SnippetInteraction,
    curator: HomeListCurator
) : ViewModel(), StringCallback, SnippetInteraction, SnippetFactory {

    /**
     * The constructor argument is a HomeListGenericCallback but is stored under the
     * ResultProvider type, so the rest of the class sees only that interface. It is read at
     * click time by onImageTextSnippetType31Clicked and is the target of onTextChanged.
     */
    val homeListGenericRepo: ResultProvider

    /**
     * Receives nearly every callback. It gets the same argument instances, in the same order the
     * caller passed them. For the few callbacks that return a value, its answer goes back to the
     * caller unchanged, with no default or cached value added here.
     */
    val snippetInteractionProvider: SnippetInteraction

    /**
     * Typed as SnippetFactory, so createSnippet is the only use made of it here. It is always the
     * SnippetRendererHelper built in init, never something passed in.
     */
    val homeListFooterHelper: SnippetFactory

    /**
     * Kept exactly as passed. No callback in this class reads it, so it is reached only by code
     * that holds the view model, such as the results handler, which is given this view model
     * during init.
     */
    val curator: HomeListCurator

    /** The page's header items, which the header list shows. */
    val displayItems = LiveDataHolder<List<UniversalItemData>?>()

    /** The page's results as the content list shows them: curated, with the page's footer. */
    val results = LiveDataHolder<Resource<List<UniversalRvData>>>()

    /**
     * Order matters in this block: all four properties are assigned before the response streams
     * are derived.
     */
    init {
        // The header helper is created but not kept
        HomeListHeaderHelperImpl()
        // Each view model builds its own helper, so two view models never share the object behind
        // createSnippet, even when they come from the same factory.
        val homeListFooterHelperImpl = SnippetRendererHelper()
        // Assigning a HomeListGenericCallback to a ResultProvider property only compiles while
        // the first type is a subtype of the second. Changing either interface can break this
        // line.
        this.homeListGenericRepo = homeListGenericRepo
        this.snippetInteractionProvider = snippetInteractionProvider
        homeListFooterHelper = homeListFooterHelperImpl
        this.curator = curator

        // Read from the constructor parameter, which is the same object the property now holds.
        // All derived streams below start from this one source.
        val responseData = homeListGenericRepo.getSessionState()
        // Every value the session state emits goes through SnippetResultHandler, which is
        // constructed with displayItems itself. The header items are therefore derived from the
        // same response object that feeds results.
        displayItems.addSource(responseData, FunctionObserver(SnippetResultHandler(displayItems)))
        @Suppress("UNCHECKED_CAST")
        results.addSource(responseData, FunctionObserver(HomeListResultHandler(results, this) as (Any?) -> Unit))
        Transformations.map(responseData, ResponseMapper1(1))
        Transformations.map(responseData, ResponseReloadVisibilityMapper())
        MutableLiveData<Any>()
    }

    /**
     * The parameter type is written with its full package instead of being imported. A null
     * snippet is passed through, so the provider's version has to accept null.
     */
    override fun onImageTagTitleSubtitleSnippetType89Clicked(data: com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data?) {
        snippetInteractionProvider.onImageTagTitleSubtitleSnippetType89Clicked(data)
    }

    /**
     * The parameter is non-null, so Kotlin checks it on entry. A caller that gets null past the
     * type system, for instance from Java, fails here before the provider is reached.
     */
    override fun onCrystalSnippetClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippetClicked(data)
    }

    /**
     * The ApiCallHandler is handed over as it came. This class never invokes it, so the snippet
     * hears the result of its API call only if the provider calls the handler.
     */
    override fun onTextSnippetType3Action(clickAction: ActionItemData?, apiCallHandler: TextSnippetType3.ApiCallHandler?) {
        snippetInteractionProvider.onTextSnippetType3Action(clickAction, apiCallHandler)
    }

    /**
     * A tap with null data still reaches the provider. Nothing here decides whether such a tap
     * should be ignored.
     */
    override fun onTap(data: ActionItemData?) {
        snippetInteractionProvider.onTap(data)
    }

    /**
     * Empty body. The loading flag is dropped and the provider is not called. Refresh state that
     * does reach the provider travels through onRequiredStateChanged and isRefreshing instead.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
    }

    override fun onImageTextSnippetType28Clicked(data: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onImageTextSnippetType28Clicked(data)
    }

    /**
     * This is the first of many onSnippetClicked overloads, and Kotlin picks one by the argument's
     * static type. Nearly all of them accept null, so a call with a bare null literal is ambiguous
     * and does not compile. Callers must pass a typed value.
     */
    override fun onSnippetClicked(data: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * fromHeader is passed through unchanged. This class does not separate confirmations from the
     * header and from the list; the provider tells them apart by this flag alone.
     */
    override fun onTipPillSelectionConfirmed(tipData: ZTipPillViewData?, fromHeader: Boolean) {
        snippetInteractionProvider.onTipPillSelectionConfirmed(tipData, fromHeader)
    }

    /**
     * The form field and the action are passed as two separate arguments. The action is not read
     * from the field here, so the two can differ if the caller sends different objects.
     */
    override fun onFormFieldActionClicked(data: FormFieldDataType2?, clickAction: ActionItemData?) {
        snippetInteractionProvider.onFormFieldActionClicked(data, clickAction)
    }

    /**
     * The container is handed on by reference. Any change the provider makes to it is visible to
     * the snippet that raised the click.
     */
    override fun onTextSnippetType7Clicked(container: TextSnippetType7UiData?) {
        snippetInteractionProvider.onTextSnippetType7Clicked(container)
    }

    /**
     * Empty body. Media item transitions and their reason code are dropped, so no code here tracks
     * which item a player is on.
     */
    override fun onMediaEntryChanged(mediaEntry: com.google.android.exoplayer2.MediaItem?, reason: Int) {
    }

    /**
     * Long presses reach the provider through this method, through onActionLongClick and through
     * several onItemLongPressed overloads. Each one goes only to its namesake on the provider;
     * they are never merged into one path.
     */
    override fun onLongPress(clickAction: ActionItemData?) {
        snippetInteractionProvider.onLongPress(clickAction)
    }

    /**
     * item is non-null and checked on entry. The viewed, selected, expanded, collapsed and
     * dismissed events for the same snippet type each have their own method, and the provider
     * receives them separately.
     */
    override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(item)
    }

    /**
     * Changed data arrives here and is passed on. The view model does not keep a copy, so the
     * provider is the only place that can remember the latest value.
     */
    override fun onImageTextDataChanged(data: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextDataChanged(data)
    }

    /**
     * There are three onButtonClicked overloads here: this one, one that adds a String key, and
     * one taking ActionItemData. A single-argument call picks its overload by static type.
     */
    override fun onButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onButtonClicked(data)
    }

    /**
     * The progress snippet's data is forwarded when its animation ends. No timer or state here
     * records that the animation ran.
     */
    override fun onAnimationFinished(data: ProgressSnippetType1Data?) {
        snippetInteractionProvider.onAnimationFinished(data)
    }

    override fun onTipPillClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipPillClicked(data)
    }

    /**
     * position is passed as given, with no range check against the data. Any bounds rule belongs
     * to the provider.
     */
    override fun onRatingChanged(data: ZTextSnippetType9Data?, position: Int) {
        snippetInteractionProvider.onRatingChanged(data, position)
    }

    /**
     * Icon clicks and icon views (onIconViewed) use the same IconData type but separate methods.
     * This lets the provider tell an impression from a tap.
     */
    override fun onIconClicked(iconData: IconData?) {
        snippetInteractionProvider.onIconClicked(iconData)
    }

    override fun onV3ImageTextSnippetType16Clicked(data: V3ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV3ImageTextSnippetType16Clicked(data)
    }

    /**
     * Swipes carry only an action. The swiped snippet's data is not passed, so the provider sees
     * only what the action holds.
     */
    override fun onSwipe(data: ActionItemData?) {
        snippetInteractionProvider.onSwipe(data)
    }

    /**
     * actionItemData is non-null here, unlike most action handlers in this class. A null from
     * outside the type system fails on entry.
     */
    override fun handleCardAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleCardAction(actionItemData)
    }

    /**
     * Both arguments are non-null and checked on entry. The anchor view is passed on without being
     * stored, so whether it is kept after the call depends only on the provider.
     */
    override fun onNudgeInfoShown(anchorView: LinearLayout, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onNudgeInfoShown(anchorView, nudgeInfoData)
    }

    /**
     * Despite its setter-like name, this only forwards. No property on the view model is set.
     */
    override fun setImageTextData(data: ImageTextSnippetDataType11?) {
        snippetInteractionProvider.setImageTextData(data)
    }

    /**
     * This overload and onSnippetRendered take the same ZV3 type 45 data. Kotlin resolves this
     * call by the method name and the type together, so the click and the render stay on separate
     * provider paths.
     */
    override fun onSnippetClicked(data: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * The action comes first and the rail data second. The provider receives them in that order.
     */
    override fun onInfoRailType3Action(clickAction: ActionItemData?, data: InfoRailType3?) {
        snippetInteractionProvider.onInfoRailType3Action(clickAction, data)
    }

    /**
     * Old and new data keep their order. Both have the same type, so if a caller swaps them the
     * compiler cannot notice and the provider gets them reversed.
     */
    override fun onPromoSnippetChanged(oldData: PromoSnippetDataType3?, newData: PromoSnippetDataType3?) {
        snippetInteractionProvider.onPromoSnippetChanged(oldData, newData)
    }

    /**
     * Tag layout item types 1, 2 and 3 each have their own click method, and each is forwarded
     * only to the provider method with the same name.
     */
    override fun onTagLayoutItemType3Clicked(data: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutItemType3Clicked(data)
    }

    /**
     * Type 79 has separate clicked, viewed, selected, dismissed, expanded, collapsed, shown and
     * hidden callbacks. This class treats each one the same way, as a plain forward, and keeps no
     * visibility state for the snippet.
     */
    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Clicked(data)
    }

    /**
     * onSnippetTapped has two overloads, for ImageTextV2Data and for OrderHistorySnippetType2Data.
     * A bare null cannot choose between them.
     */
    override fun onSnippetTapped(data: ImageTextV2Data?) {
        snippetInteractionProvider.onSnippetTapped(data)
    }

    /**
     * Rail type 14 clicks and views arrive through separate methods with the same data type, and
     * both go to the provider unchanged.
     */
    override fun onInfoRailType14Clicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onInfoRailType14Clicked(data)
    }

    /**
     * A render notice is forwarded at once. It is not deduplicated, so repeated binds produce
     * repeated calls to the provider.
     */
    override fun onSnippetRendered(data: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onSnippetRendered(data)
    }

    /**
     * Type 24 clicks, button clicks and visibility are three separate callbacks, and each is
     * passed on to its own method.
     */
    override fun onType24SnippetClicked(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onType24SnippetClicked(data)
    }

    override fun onV2ImageTextSnippetType38Clicked(data: V2ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV2ImageTextSnippetType38Clicked(data)
    }

    /**
     * data and resolution are non-null and checked on entry. position is a Long passed as it came,
     * with no check on its sign or range.
     */
    override fun onVideoResolutionChanged(data: VideoData, position: Long, resolution: String) {
        snippetInteractionProvider.onVideoResolutionChanged(data, position, resolution)
    }

    /**
     * The id travels next to the action unchanged. A null id reaches the provider as null.
     */
    override fun onLinkClicked(clickAction: ActionItemData?, id: String?) {
        snippetInteractionProvider.onLinkClicked(clickAction, id)
    }

    override fun onSnippetClicked(data: V2TitleSubtitleSnippetDataType84?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * Header clicks for timeline type 3 go here. Item clicks, action clicks and selection within
     * the same timeline use three other methods that take the item as well.
     */
    override fun onHeaderClicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onHeaderClicked(data)
    }

    /**
     * onAction, onClickAction, onActionClick, onActionClicked, onActionItemClick,
     * onActionItemClicked and onActionRequested each take just an ActionItemData. Each forwards
     * only to the provider method with exactly its own name, so sending an event to the wrong one
     * here changes which provider handler runs.
     */
    override fun onAction(data: ActionItemData?) {
        snippetInteractionProvider.onAction(data)
    }

    override fun onClickAction(data: ActionItemData?) {
        snippetInteractionProvider.onClickAction(data)
    }

    /**
     * The root snippet and the text box are non-null and checked on entry. hasFocus is passed on
     * as it came, so the provider sees focus gained and focus lost through this one method.
     */
    override fun onTextFieldType5FocusChanged(root: TextFieldType5Snippet, textboxView: TextBoxSnippet, hasFocus: Boolean) {
        snippetInteractionProvider.onTextFieldType5FocusChanged(root, textboxView, hasFocus)
    }

    override fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType63Clicked(data)
    }

    /**
     * Type 53 data in this method uses the ZV3 class, while onClick with V2 type 53 data is a
     * different method. The two never share a path.
     */
    override fun onV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onV3ImageTextSnippetType53Clicked(data)
    }

    /**
     * The Date is non-null, and the same mutable java.util.Date instance is passed on. A change
     * the provider makes to it is seen by the calendar snippet that owns it.
     */
    override fun onCalendarDateSelected(selectedDate: Date, data: CalendarSnippetDataType1?) {
        snippetInteractionProvider.onCalendarDateSelected(selectedDate, data)
    }

    override fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(data)
    }

    /**
     * onSecondaryAction has overloads for ActionItemData, ImageTextSnippetDataType30 and
     * V2ImageTextSnippetType76Data. Which provider method runs depends on the static type at the
     * call site.
     */
    override fun onSecondaryAction(data: ActionItemData?) {
        snippetInteractionProvider.onSecondaryAction(data)
    }

    override fun onActionClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionClick(data)
    }

    /**
     * onSnippetClick, which has no "ed", is a separate family from onSnippetClicked. Its overloads
     * for V2 type 83, multiline type 11 and V2 type 71 go to the provider's onSnippetClick.
     */
    override fun onSnippetClick(data: V2TextSnippetDataType83?) {
        snippetInteractionProvider.onSnippetClick(data)
    }

    override fun onActionClicked(data: ActionItemData?) {
        snippetInteractionProvider.onActionClicked(data)
    }

    /**
     * onButtonClick has overloads for ButtonData and for ImageTextSnippetDataType32. It is
     * distinct from onButtonClicked, so a rename on either side breaks only its own family.
     */
    override fun onButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onButtonClick(data)
    }

    override fun onType59ImageClicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onType59ImageClicked(data)
    }

    /**
     * The position comes before the action, the reverse of many other callbacks here. The order is
     * kept when the call goes on.
     */
    override fun handleIconAction(position: Int, clickAction: ActionItemData?) {
        snippetInteractionProvider.handleIconAction(position, clickAction)
    }

    /**
     * onActionTapped, onItemAction and onActionWithPosition all take order history type 2 data
     * with an action. Only the last one adds a position, and each goes to its own provider method.
     */
    override fun onActionTapped(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?) {
        snippetInteractionProvider.onActionTapped(data, clickAction)
    }

    override fun onV2ImageTextSnippetType20Clicked(data: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onV2ImageTextSnippetType20Clicked(data)
    }

    override fun onV2ImageTextSnippetType13Clicked(data: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2ImageTextSnippetType13Clicked(data)
    }

    /**
     * data is non-null, as in the viewed and dismissed callbacks of the same type. A null from
     * outside Kotlin's type system fails on entry.
     */
    override fun onV2ImageTextSnippetType32Clicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onV2ImageTextSnippetType32Clicked(data)
    }

    /**
     * This overload reaches the provider, but the single-Int onPlaybackStateChanged is empty.
     * Which argument list a caller uses decides whether the provider hears about the playback
     * change.
     */
    override fun onPlaybackStateChanged(id: String?, durationInMillis: Long, refreshPage: Boolean) {
        snippetInteractionProvider.onPlaybackStateChanged(id, durationInMillis, refreshPage)
    }

    /**
     * isFirstItem is passed on as it came. Nothing here checks whether the item really is first in
     * the list.
     */
    override fun onEmptyStateSnippetBound(item: NullSnippetData?, isFirstItem: Boolean) {
        snippetInteractionProvider.onEmptyStateSnippetBound(item, isFirstItem)
    }

    override fun onExpandedItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData?) {
        snippetInteractionProvider.onExpandedItemClicked(data)
    }

    /**
     * onItemClicked has overloads for ActionItemData, ZRadioButton5Data,
     * V3ImageTextSnippetDataType49 and ZRadioButton3Data. A bare null cannot pick one.
     */
    override fun onItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    /**
     * Type 32 item clicks, actions, views and selections are four separate callbacks with matching
     * data types, and each is forwarded on its own.
     */
    override fun onImageTextType32ItemClicked(snippetData: ImageTextSnippetType32Data?) {
        snippetInteractionProvider.onImageTextType32ItemClicked(snippetData)
    }

    override fun onBottomButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    /**
     * MediaSnippet.Item is passed by reference. Viewing the same item goes through
     * onMediaSnippetItemViewed instead.
     */
    override fun onMediaSnippetItemClicked(item: MediaSnippet.Item?) {
        snippetInteractionProvider.onMediaSnippetItemClicked(item)
    }

    override fun onActionItemClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionItemClick(data)
    }

    override fun handleSubtitleAction(clickAction: ActionItemData?, id: String?) {
        snippetInteractionProvider.handleSubtitleAction(clickAction, id)
    }

    /**
     * data is non-null and checked on entry. Type 12 has no nullable variant in this class.
     */
    override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onImageTextSnippetType12Clicked(data)
    }

    override fun onSnippetClicked(data: V2ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * onPrimaryAction has three overloads, for ActionItemData, ImageTextSnippetDataType30 and
     * V2ImageTextSnippetType76Data. They mirror the three onSecondaryAction overloads.
     */
    override fun onPrimaryAction(data: ActionItemData?) {
        snippetInteractionProvider.onPrimaryAction(data)
    }

    /**
     * The key comes first and the button second, and both may be null. This two-argument overload
     * is never chosen for a one-argument call.
     */
    override fun onButtonClicked(key: String?, data: ButtonData?) {
        snippetInteractionProvider.onButtonClicked(key, data)
    }

    override fun onStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onStatusClicked(data)
    }

    /**
     * This pushes a refresh flag to the provider, while isRefreshing asks the provider for one.
     * The view model stores neither, so the two stay consistent only through the provider.
     */
    override fun onRequiredStateChanged(isRefreshing: Boolean) {
        snippetInteractionProvider.onRequiredStateChanged(isRefreshing)
    }

    override fun onSnippetTapped(data: OrderHistorySnippetType2Data?) {
        snippetInteractionProvider.onSnippetTapped(data)
    }

    /**
     * Top and bottom container clicks carry only an action, so the provider cannot tell which
     * snippet they came from unless the action says so.
     */
    override fun onTopContainerClick(data: ActionItemData?) {
        snippetInteractionProvider.onTopContainerClick(data)
    }

    override fun onBottomContainerClick(data: ActionItemData?) {
        snippetInteractionProvider.onBottomContainerClick(data)
    }

    /**
     * Empty body. Track selection parameters are ignored.
     */
    override fun onTrackInfoChanged(trackInfo: com.google.android.exoplayer2.trackselection.TrackSelectionParameters?) {
    }

    /**
     * This is the ActionItemData overload of onButtonClicked. A caller holding a ButtonData
     * reaches another overload even though the name is the same.
     */
    override fun onButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Clicked(data)
    }

    /**
     * onItemClick has overloads for TicketSnippetType8Data, ActionItemData,
     * ImageTextSnippetDataType14, ImageTextSnippetDataType24 and the non-null
     * ZMultiScrollViewRvDataItem.
     */
    override fun onItemClick(data: TicketSnippetType8Data?) {
        snippetInteractionProvider.onItemClick(data)
    }

    /**
     * isChecked comes after the data here. In onImageTextCheckBox3Changed and onDataChanged the
     * Boolean comes first. Each order is kept when the call is passed on.
     */
    override fun onItemToggled(data: V3ImageTextSnippetDataType49?, isChecked: Boolean) {
        snippetInteractionProvider.onItemToggled(data, isChecked)
    }

    override fun onSnippetClicked(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * Multiline type 12 uses the name onMultilineTextType12Click, unlike the other multiline
     * types, which use ...Clicked. It forwards to the provider's method with exactly this name.
     */
    override fun onMultilineTextType12Click(data: MultilineTextSnippetDataType12?) {
        snippetInteractionProvider.onMultilineTextType12Click(data)
    }

    override fun onActionItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onActionItemClicked(data)
    }

    /**
     * The action, the data and the position are passed in that order. position is not checked
     * against any list here.
     */
    override fun onCrystalSnippetAction(clickAction: ActionItemData?, data: CrystalSnippetDataType1?, position: Int) {
        snippetInteractionProvider.onCrystalSnippetAction(clickAction, data, position)
    }

    override fun onItemClick(data: ActionItemData?) {
        snippetInteractionProvider.onItemClick(data)
    }

    /**
     * The flag is passed on as it came. The view model does not change any loader state of its
     * own.
     */
    override fun onFadeInFinished(isShowLoader: Boolean) {
        snippetInteractionProvider.onFadeInFinished(isShowLoader)
    }

    /**
     * Empty body. Device volume changes are dropped, while onSoundChanged and onSoundStateChanged
     * do reach the provider.
     */
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    /**
     * onPageLoaded, onPageRefreshed, onPageResumed, onPagePaused and onPageClosed are all plain
     * forwards. The view model records none of them, so it cannot report what state the page is
     * in.
     */
    override fun onPageLoaded() {
        snippetInteractionProvider.onPageLoaded()
    }

    /**
     * The renderer data is passed to the provider. No view is rendered by this class.
     */
    override fun render(data: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.render(data)
    }

    /**
     * The Boolean is passed under the name the interface gives it. This class attaches no meaning
     * of its own to it.
     */
    override fun onAmountValidated(isScrolling: Boolean) {
        snippetInteractionProvider.onAmountValidated(isScrolling)
    }

    override fun onCounterSnippetClicked(data: ImageTextSnippetType65Data?) {
        snippetInteractionProvider.onCounterSnippetClicked(data)
    }

    /**
     * The holder is non-null and checked on entry, but the view may be null. The provider must
     * handle a bound item that arrives without a view.
     */
    override fun onItemBound(horizontalRvData: ChildrenHolder, view: View?) {
        snippetInteractionProvider.onItemBound(horizontalRvData, view)
    }

    /**
     * The item comes first and its timeline second. onTimelineActionClicked and
     * onTimelineItemSelected use the same order, and each is forwarded to its own namesake.
     */
    override fun onTimelineItemClicked(data: TimelineData?, timelineData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineItemClicked(data, timelineData)
    }

    /**
     * Three arguments go on in order: the action, the tag snippet and the tag. Any of them may be
     * null.
     */
    override fun onTaggedActionSourceAction(clickAction: ActionItemData?, source: TagSnippetData?, tagData: TagData?) {
        snippetInteractionProvider.onTaggedActionSourceAction(clickAction, source, tagData)
    }

    override fun onV3ImageTextSnippetType41Clicked(data: V3ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onV3ImageTextSnippetType41Clicked(data)
    }

    /**
     * Empty body. Playing and paused transitions are dropped here, while onPlayerStateChanged and
     * onVideoStateChanged do reach the provider.
     */
    override fun onPlayingStateChanged(isPlaying: Boolean) {
    }

    override fun onSelectionSnippetClicked(data: SnippetDataType51?) {
        snippetInteractionProvider.onSelectionSnippetClicked(data)
    }

    override fun onActionLongClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionLongClick(data)
    }

    override fun onAccordionDataClicked(data: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onAccordionDataClicked(data)
    }

    override fun onImageClicked(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageClicked(data)
    }

    /**
     * Three tracking paths exist: onTrackingEvent, onTrackingEventFired and trackEvent. The first
     * two take List<String>? and trackEvent allows null elements. Each goes only to its own
     * provider method.
     */
    override fun onTrackingEvent(eventName: String, values: List<String>?) {
        snippetInteractionProvider.onTrackingEvent(eventName, values)
    }

    /**
     * tabId is non-null and checked on entry; id may be null. onTabViewed takes the same pair and
     * is forwarded separately.
     */
    override fun onTabSelected(tabId: String, id: String?) {
        snippetInteractionProvider.onTabSelected(tabId, id)
    }

    override fun onV2ImageTextSnippetType32Viewed(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onV2ImageTextSnippetType32Viewed(data)
    }

    /**
     * All five values go on in order. videoData is non-null and checked; position and duration are
     * not compared with each other here.
     */
    override fun onVideoProgress(videoData: VideoData, position: Long, duration: Long, isPlaying: Boolean, lifeCycleFinished: Boolean) {
        snippetInteractionProvider.onVideoProgress(videoData, position, duration, isPlaying, lifeCycleFinished)
    }

    override fun onType24ButtonClicked(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onType24ButtonClicked(data)
    }

    override fun onSnippetClicked(data: V2ImageTextSnippetDataType77?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onTitleClick(data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onTitleClick(data)
    }

    override fun onV2ImageTextSnippetType32Dismissed(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onV2ImageTextSnippetType32Dismissed(data)
    }

    /**
     * The action is non-null and checked on entry. isChecked travels with it, so the provider
     * decides what checked and unchecked mean.
     */
    override fun handleStateAction(actionItemData: ActionItemData, isChecked: Boolean) {
        snippetInteractionProvider.handleStateAction(actionItemData, isChecked)
    }

    /**
     * Empty body. An integer playback state is dropped, unlike the three-argument overload above
     * it, which reaches the provider.
     */
    override fun onPlaybackStateChanged(state: Int) {
    }

    override fun onMultilineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {
        snippetInteractionProvider.onMultilineTextSnippetType10Clicked(data)
    }

    /**
     * Empty body. The play-when-ready flag is ignored, as is the two-argument
     * onPlayWhenReadyChanged further down.
     */
    override fun onPlayWhenReadyStateChanged(playWhenReady: Boolean) {
    }

    override fun onProgressSnippetItemClicked(data: ProgressSnippetData?) {
        snippetInteractionProvider.onProgressSnippetItemClicked(data)
    }

    /**
     * tabId and data are non-null and checked on entry; id may be null. onTabActionViewed has the
     * same shape for impressions.
     */
    override fun onTabAction(tabId: String, id: String?, data: ActionItemData) {
        snippetInteractionProvider.onTabAction(tabId, id, data)
    }

    override fun onIconViewed(iconData: IconData?) {
        snippetInteractionProvider.onIconViewed(iconData)
    }

    /**
     * A request for an action is passed to the provider like a click. This class does not fulfil
     * or queue it.
     */
    override fun onActionRequested(data: ActionItemData?) {
        snippetInteractionProvider.onActionRequested(data)
    }

    override fun onSnippetClicked(data: V3ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onItemClick(data: ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onItemClick(data)
    }

    /**
     * handleSheetAction, handleDialogAction, handlePopupAction and handleMenuAction share one
     * shape. Each is forwarded only to the provider handler of the same name.
     */
    override fun handleSheetAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSheetAction(data)
    }

    override fun onTopButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTopButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType10Clicked(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10Clicked(data)
    }

    override fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Clicked(data)
    }

    override fun onListingSnippetClicked(data: VideoTextSnippetData2?) {
        snippetInteractionProvider.onListingSnippetClicked(data)
    }

    override fun handleDialogAction(data: ActionItemData?) {
        snippetInteractionProvider.handleDialogAction(data)
    }

    /**
     * A null index is passed on as null. It is not replaced with a default position here.
     */
    override fun onIndexedAction(id: String?, clickAction: ActionItemData?, index: Int?) {
        snippetInteractionProvider.onIndexedAction(id, clickAction, index)
    }

    /**
     * The tip and its isSelected flag go on together, so the provider decides what a deselect with
     * isSelected set to true means.
     */
    override fun onTipPillDeselected(tipData: ZTipPillViewData?, isSelected: Boolean) {
        snippetInteractionProvider.onTipPillDeselected(tipData, isSelected)
    }

    override fun handlePopupAction(data: ActionItemData?) {
        snippetInteractionProvider.handlePopupAction(data)
    }

    override fun onTicketClicked(data: TicketSnippetType2Data?) {
        snippetInteractionProvider.onTicketClicked(data)
    }

    /**
     * Empty body. Player event batches are not unpacked, so no individual player event reaches the
     * provider through this route.
     */
    override fun onPlayerEvents(player: com.google.android.exoplayer2.Player?, events: com.google.android.exoplayer2.Player.Events?) {
    }

    /**
     * Three arguments go on in order. position is an Int with no range check here.
     */
    override fun onPostOrderReview(data: PostOrderReviewActionData?, snippetData: CrystalSnippetDataType1?, position: Int) {
        snippetInteractionProvider.onPostOrderReview(data, snippetData, position)
    }

    override fun onItemClicked(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    /**
     * A refresh notice goes to the provider. This class does not reload the session state itself,
     * so the streams change only when the repository emits.
     */
    override fun onPageRefreshed() {
        snippetInteractionProvider.onPageRefreshed()
    }

    override fun onV3ImageTextSnippetType37Clicked(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onV3ImageTextSnippetType37Clicked(data)
    }

    /**
     * Horizontal list action clicks and views, onHorizontalListActionViewed, are separate forwards
     * of the same data type.
     */
    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    override fun onImageTextSnippetType38Clicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onImageTextSnippetType38Clicked(data)
    }

    /**
     * Tooltip actions arrive here as bare actions. Tooltip taps that carry snippet data go through
     * onTooltipClicked and the tooltip snippet methods instead.
     */
    override fun onTooltipActionClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTooltipActionClicked(data)
    }

    override fun onPromoSnippetClicked(data: PromoSnippetDataType3?) {
        snippetInteractionProvider.onPromoSnippetClicked(data)
    }

    override fun onImageTextSnippetType40Clicked(data: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onImageTextSnippetType40Clicked(data)
    }

    override fun onLeftButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onLeftButtonClicked(data)
    }

    override fun handleMenuAction(data: ActionItemData?) {
        snippetInteractionProvider.handleMenuAction(data)
    }

    override fun handleSearchAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSearchAction(data)
    }

    override fun onRailItemClicked(data: RailItemsData?) {
        snippetInteractionProvider.onRailItemClicked(data)
    }

    /**
     * Here data may be null but clickAction may not. A null action from outside the type system
     * fails on entry.
     */
    override fun onCrystalOfferAction(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
        snippetInteractionProvider.onCrystalOfferAction(data, clickAction)
    }

    override fun onItemClicked(data: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onImageTextSnippetType25Clicked(data: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextSnippetType25Clicked(data)
    }

    /**
     * The data, the text and the isSelected flag are passed on in order. The text is not trimmed
     * or validated here.
     */
    override fun onInteractiveSnippetType1Changed(data: InteractiveSnippetDataType1?, text: String?, isSelected: Boolean) {
        snippetInteractionProvider.onInteractiveSnippetType1Changed(data, text, isSelected)
    }

    override fun onImageTextType32ItemAction(clickAction: ActionItemData?, snippetData: ImageTextSnippetType32Data?) {
        snippetInteractionProvider.onImageTextType32ItemAction(clickAction, snippetData)
    }

    override fun handleFilterAction(data: ActionItemData?) {
        snippetInteractionProvider.handleFilterAction(data)
    }

    /**
     * The text comes first, ahead of the action and the data. The provider must read it by
     * position, as the interface declares.
     */
    override fun onInputTextSnippetType5Action(text: String?, clickAction: ActionItemData?, data: InputTextSnippetType5Data?) {
        snippetInteractionProvider.onInputTextSnippetType5Action(text, clickAction, data)
    }

    override fun onTagSnippetClicked(data: TagSnippetData?) {
        snippetInteractionProvider.onTagSnippetClicked(data)
    }

    override fun onTooltipClicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTooltipClicked(data)
    }

    /**
     * Type 39 also has onImageTextSnippetType39Bound and onImageTextSnippetType39ButtonClicked.
     * The three go to separate provider methods.
     */
    override fun onImageTextSnippetType39Clicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onImageTextSnippetType39Clicked(data)
    }

    override fun handleSortAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSortAction(data)
    }

    override fun onActionSnippetClicked(data: EmptySnippetData3?) {
        snippetInteractionProvider.onActionSnippetClicked(data)
    }

    /**
     * The index is nullable and passed on as it came. A rating without an index reaches the
     * provider with null.
     */
    override fun onRatingSelected(clickAction: ActionItemData?, index: Int?) {
        snippetInteractionProvider.onRatingSelected(clickAction, index)
    }

    override fun onSnippetClicked(data: InteractiveSnippetDataType2?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV3ImageTextSnippetType59Clicked(data)
    }

    override fun handleOfferAction(data: ActionItemData?) {
        snippetInteractionProvider.handleOfferAction(data)
    }

    override fun onInfoRailType5Clicked(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5Clicked(data)
    }

    /**
     * Empty body. Timeline changes from the player and their reason code are ignored.
     */
    override fun onTimelineChanged(timeline: com.google.android.exoplayer2.Timeline?, reason: Int) {
    }

    override fun onV3ImageTextSnippetType30Viewed(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Viewed(item)
    }

    /**
     * The coupon action is non-null and checked on entry. Most other handle…Action methods here
     * accept null.
     */
    override fun handleCouponAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleCouponAction(actionItemData)
    }

    override fun onFormFieldType3Clicked(data: FormFieldDataType3?) {
        snippetInteractionProvider.onFormFieldType3Clicked(data)
    }

    /**
     * onItemLongPressed has overloads for SnippetData, V3ImageTextSnippetDataType49 and
     * V2ImageTextSnippetDataType15. The static type picks which provider overload runs.
     */
    override fun onItemLongPressed(data: SnippetData?) {
        snippetInteractionProvider.onItemLongPressed(data)
    }

    override fun onV2ImageTextSnippetType79Viewed(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Viewed(data)
    }

    override fun onMultilineTextSnippetType7Clicked(data: MultilineTextSnippetDataType7?) {
        snippetInteractionProvider.onMultilineTextSnippetType7Clicked(data)
    }

    /**
     * onItemAction takes three shapes: a non-null view with action snippet data, order history
     * data with an action, and a String with container data. The view here is checked on entry.
     */
    override fun onItemAction(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
        snippetInteractionProvider.onItemAction(view, data)
    }

    override fun onV2ImageTextSnippetType14Viewed(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Viewed(data)
    }

    /**
     * The action and the type 37 data go on together. A confirmed action uses
     * onImageTextSnippetType37ActionConfirmed, whose data is non-null.
     */
    override fun onImageTextSnippetType37Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType37?) {
        snippetInteractionProvider.onImageTextSnippetType37Action(clickAction, data)
    }

    override fun onItemLongPressed(data: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onItemLongPressed(data)
    }

    /**
     * Empty body. Media metadata changes are not passed on.
     */
    override fun onMediaDetailsChanged(mediaDetails: com.google.android.exoplayer2.MediaMetadata?) {
    }

    override fun onV2ImageTextSnippetType3Clicked(data: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onV2ImageTextSnippetType3Clicked(data)
    }

    override fun onV3ImageTextSnippetType2Clicked(data: V3ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onV3ImageTextSnippetType2Clicked(data)
    }

    override fun handleRewardAction(data: ActionItemData?) {
        snippetInteractionProvider.handleRewardAction(data)
    }

    override fun handleRatingAction(data: ActionItemData?) {
        snippetInteractionProvider.handleRatingAction(data)
    }

    override fun onOfferSnippetViewed(data: CardItemData?) {
        snippetInteractionProvider.onOfferSnippetViewed(data)
    }

    override fun onCrystalSnippetViewed(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippetViewed(data)
    }

    /**
     * The position and the page data go on unchanged. onTabSnippetItemViewed takes the same pair
     * for impressions.
     */
    override fun onTabSnippetItemClicked(position: Int, item: ViewPagerV2Data?) {
        snippetInteractionProvider.onTabSnippetItemClicked(position, item)
    }

    override fun onV2ImageTextSnippetType19Clicked(data: V2ImageTextSnippetDataType19?) {
        snippetInteractionProvider.onV2ImageTextSnippetType19Clicked(data)
    }

    override fun handleReviewAction(data: ActionItemData?) {
        snippetInteractionProvider.handleReviewAction(data)
    }

    /**
     * The flag is passed under the parameter name the interface gives it. This class adds no
     * interpretation.
     */
    override fun onValidityChanged(isVisible: Boolean) {
        snippetInteractionProvider.onValidityChanged(isVisible)
    }

    override fun handleShareAction(data: ActionItemData?) {
        snippetInteractionProvider.handleShareAction(data)
    }

    /**
     * The snippet's action is rewritten only when data is non-null, its action type is exactly
     * "open_gallery" (the string match is case-sensitive), and it has no actionData. In every
     * other case the click goes on untouched, null data included.
     */
    override fun onImageTextSnippetType31Clicked(data: ImageTextSnippetDataType31?) {
        // Without action data, an open_gallery click gets the images of the section that holds this snippet
        if (data != null && data.clickAction?.actionType == "open_gallery") {
            // An action that already carries actionData is passed on unchanged, whatever the type
            // of that data; the search below runs only to supply a missing one.
            if (data.clickAction?.actionData == null) {
                // These defaults, null images and an index of Int.MIN_VALUE, are what the gallery
                // action gets when there is no session value, no response or no results list.
                var images: List<ImageData>? = null
                // The value is read once, at click time, so the search uses what the session state
                // holds now, not what was on screen when the snippet was bound. An empty LiveData
                // yields null, but a non-null value that is not a Resource throws
                // ClassCastException here.
                val resource = homeListGenericRepo.getSessionState().getValue() as Resource<*>?
                var index = Int.MIN_VALUE
                if (resource != null) {
                    // The cast accepts null but throws if data holds a non-null object of another
                    // type. That exception would surface inside the click.
                    val response = resource.data as HomeListGenericResponse?
                    if (response != null) {
                        val results = response.results
                        if (results != null) {
                            index = Int.MIN_VALUE
                            // Null sections are skipped. The loop stops at the first qualifying
                            // section that holds the clicked snippet; if none holds it, the last
                            // qualifying section decides both. Example: sections S1 and S2 both
                            // start with a type 31 item and the clicked snippet is second in S1.
                            // Then index and images both come from S1.
                            for (snippetResponseData in CollectionUtils.filterNotNull(results)) {
                                // The safe cast turns a section whose snippetData is not a list
                                // response into null, so such sections are passed over without
                                // error.
                                var listResponse = snippetResponseData.snippetData as? SnippetItemListResponse<*>
                                if (listResponse != null) {
                                    val itemList = listResponse.items
                                    // A section qualifies by its first item alone. If that item is
                                    // type 31, the whole list is treated as type 31 below. A null
                                    // items list never qualifies.
                                    if ((if (itemList != null) ListUtils.getItemOrNull(0, itemList) else null) !is ImageTextSnippetDataType31) {
                                        listResponse = null
                                    }
                                    if (listResponse != null) {
                                        // Type arguments are erased, so this cast succeeds for any
                                        // list. The code relies on qualifying sections holding
                                        // only type 31 items after the first one.
                                        @Suppress("UNCHECKED_CAST")
                                        var snippetItems = listResponse.items as? List<ImageTextSnippetDataType31>
                                        // indexOf compares with equals, so an equal but separate
                                        // item in this section counts as the clicked one. When
                                        // data is absent the result is -1; Int.MIN_VALUE appears
                                        // only if the list cast gave null.
                                        index = snippetItems?.indexOf(data) ?: Int.MIN_VALUE
                                        images = if (snippetItems != null) {
                                            if (index == Int.MIN_VALUE) {
                                                snippetItems = null
                                            }
                                            if (snippetItems != null) {
                                                // Only items whose image url is non-null and
                                                // non-empty are kept, and null imageData is dropped.
                                                // The index counts only kept items before the clicked one.
                                                // Example: items [A without url, B, C], clicked C.
                                                // Then index is 1 and images is [B, C], whose last
                                                // position is 1.
                                                if (index >= 0) {
                                                    index = snippetItems.take(index).count { item -> item.imageData?.url?.isNotEmpty() == true }
                                                }
                                                CollectionUtils.filterNotNull(
                                                    snippetItems
                                                        .filter { item -> item.imageData?.url?.isNotEmpty() == true }
                                                        .map { item -> item.imageData }
                                                )
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                        // After the count, index is 0 or more whenever the snippet
                                        // was found, so finding it always ends the search at that
                                        // section.
                                        if (index >= 0) break
                                    }
                                }
                            }
                        }
                    }
                }
                // The whole clickAction is replaced by a new open_gallery action, so no other
                // field of the old action is carried over. The new action is built even when no
                // section matched, in which case images is null and index is Int.MIN_VALUE or -1.
                data.clickAction = ActionItemData("open_gallery", OpenGalleryActionData(images, index))
            }
        }
        // Every path ends here, including null data, so the provider always receives the click.
        // Only the action stored inside data may differ from the one the snippet sent.
        snippetInteractionProvider.onImageTextSnippetType31Clicked(data)
    }

    /**
     * onClick has three overloads: V2 type 53, V2 type 17 and CalculationsSnippetData. All are
     * nullable, so a bare null does not compile.
     */
    override fun onClick(data: V2ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onClick(data)
    }

    /**
     * sourceId is non-null and checked on entry, while the toggle data may be null.
     */
    override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
        snippetInteractionProvider.onToggleChanged(data, sourceId)
    }

    override fun onImageTextSnippetType21Clicked(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextSnippetType21Clicked(data)
    }

    override fun onV2ImageTextSnippetType47Clicked(data: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onV2ImageTextSnippetType47Clicked(data)
    }

    /**
     * Timer data changes are forwarded as they come. The view model runs no timer of its own.
     */
    override fun onTimerDataChanged(data: TimerSnippetDataType3?) {
        snippetInteractionProvider.onTimerDataChanged(data)
    }

    override fun handleSaveAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSaveAction(data)
    }

    override fun handleBookmarkAction(data: ActionItemData?) {
        snippetInteractionProvider.handleBookmarkAction(data)
    }

    override fun onListingSnippetViewed(data: VideoTextSnippetData2?) {
        snippetInteractionProvider.onListingSnippetViewed(data)
    }

    override fun onV2ImageTextSnippetType79Selected(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Selected(data)
    }

    override fun onTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {
        snippetInteractionProvider.onTicketSnippetType1Clicked(data)
    }

    /**
     * onTagInteraction has overloads for TagLayoutDataType5 and TagLayoutDataType6. Both are
     * nullable, so the static type picks the provider overload.
     */
    override fun onTagInteraction(data: TagLayoutDataType5?) {
        snippetInteractionProvider.onTagInteraction(data)
    }

    override fun onImageTextSnippetType26Clicked(data: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextSnippetType26Clicked(data)
    }

    /**
     * The view is non-null and checked on entry. It is handed to the provider without being stored
     * here.
     */
    override fun onV2ImageTextSnippetType20Bound(view: V2ImageTextSnippetType20View, data: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onV2ImageTextSnippetType20Bound(view, data)
    }

    override fun onV2ImageTextSnippetType10Viewed(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10Viewed(data)
    }

    /**
     * onTitleClicked takes a non-null TitleRvData here and nullable data in its other overloads:
     * InteractiveSnippetDataType3, TextSnippetType15Data and ImageTextSnippetDataType18.
     */
    override fun onTitleClicked(item: TitleRvData) {
        snippetInteractionProvider.onTitleClicked(item)
    }

    override fun onSnippetDismissed(data: ImageTextV2Data?) {
        snippetInteractionProvider.onSnippetDismissed(data)
    }

    /**
     * onTitleClick, which has no "ed", has overloads for V3 type 22 and
     * ImageTextSnippetDataType32. It is a separate family from onTitleClicked.
     */
    override fun onTitleClick(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onTitleClick(data)
    }

    override fun handleFavouriteAction(data: ActionItemData?) {
        snippetInteractionProvider.handleFavouriteAction(data)
    }

    override fun onV2ImageTextSnippetType23Viewed(data: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Viewed(data)
    }

    /**
     * Empty body. Player volume as a Float is dropped.
     */
    override fun onVolumeChanged(volume: Float) {
    }

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)
    }

    /**
     * The view is non-null and checked on entry. The provider gets the view and the data in that
     * order.
     */
    override fun onV2ImageTextSnippetType74Clicked(view: ZV2ImageTextSnippetType74, data: V2ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV2ImageTextSnippetType74Clicked(view, data)
    }

    /**
     * The page position is passed on as it came. The view model keeps no current page.
     */
    override fun onPageSelected(position: Int) {
        snippetInteractionProvider.onPageSelected(position)
    }

    override fun onImageTextSnippetType10Clicked(data: ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextSnippetType10Clicked(data)
    }

    override fun onV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onV3ImageTextSnippetType42Clicked(data)
    }

    /**
     * The tab interaction is non-null and checked on entry. item and position may be null, and a
     * null position stays null.
     */
    override fun onActionClicked(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem2?, position: Int?) {
        snippetInteractionProvider.onActionClicked(baseTabSnippetData, item, position)
    }

    override fun onV3ImageTextSnippetType30Selected(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Selected(item)
    }

    override fun handleFollowAction(data: ActionItemData?) {
        snippetInteractionProvider.handleFollowAction(data)
    }

    /**
     * Type 21 toggles carry the Boolean after the data. Clicks and views of type 21 use separate
     * methods.
     */
    override fun onV3ImageTextSnippetType21Toggled(data: V3ImageTextSnippetDataType21?, isChecked: Boolean) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Toggled(data, isChecked)
    }

    override fun onTitleClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onTitleClicked(data)
    }

    override fun handleLikeAction(data: ActionItemData?) {
        snippetInteractionProvider.handleLikeAction(data)
    }

    override fun onTimelineActionClicked(data: TimelineData?, timelineData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineActionClicked(data, timelineData)
    }

    override fun onTagLayoutItemType1Clicked(data: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutItemType1Clicked(data)
    }

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        snippetInteractionProvider.onTooltipSnippetType1Clicked(data)
    }

    override fun onTickerSnippetType2Clicked(data: TickerSnippetType2ViewData?) {
        snippetInteractionProvider.onTickerSnippetType2Clicked(data)
    }

    override fun handleCheckoutAction(clickAction: ActionItemData?, index: Int?) {
        snippetInteractionProvider.handleCheckoutAction(clickAction, index)
    }

    /**
     * Type 3 text snippet clicks go here. Actions that carry an API call handler go through
     * onTextSnippetType3Action.
     */
    override fun onTextSnippetType3Clicked(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Clicked(data)
    }

    override fun handleCommentAction(data: ActionItemData?) {
        snippetInteractionProvider.handleCommentAction(data)
    }

    /**
     * The Boolean comes first here. The call keeps that order, so the provider reads isChecked
     * before the data.
     */
    override fun onImageTextCheckBox3Changed(isChecked: Boolean, data: ImageTextCheckBox3Data?) {
        snippetInteractionProvider.onImageTextCheckBox3Changed(isChecked, data)
    }

    /**
     * The banner data is a FragmentResponseCallback and is passed on by reference.
     * onBannerSnippetViewed takes the same type.
     */
    override fun onBannerSnippetClicked(data: FragmentResponseCallback?) {
        snippetInteractionProvider.onBannerSnippetClicked(data)
    }

    /**
     * Order history type 2 data comes first and the action second. This overload is picked over
     * the others by its parameter types.
     */
    override fun onItemAction(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?) {
        snippetInteractionProvider.onItemAction(data, clickAction)
    }

    override fun onPageClosed() {
        snippetInteractionProvider.onPageClosed()
    }

    override fun onImageTextSnippetType38Viewed(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onImageTextSnippetType38Viewed(data)
    }

    override fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Clicked(data)
    }

    /**
     * V3 type 22 has separate image, title, subtitle and accordion toggle callbacks, and each is
     * forwarded to its own namesake.
     */
    override fun onImageClick(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageClick(data)
    }

    override fun onTicketSnippetType3Clicked(data: TicketSnippetType3Data?) {
        snippetInteractionProvider.onTicketSnippetType3Clicked(data)
    }

    override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Clicked(data)
    }

    override fun onV2ImageTextSnippetType82Clicked(data: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82Clicked(data)
    }

    override fun handleReplyAction(data: ActionItemData?) {
        snippetInteractionProvider.handleReplyAction(data)
    }

    /**
     * The selection flag comes first, then the tip pill, then the tips snippet. All three go on in
     * that order.
     */
    override fun onTipChecked(isSelected: Boolean, tipData: ZTipPillViewData?, data: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipChecked(isSelected, tipData, data)
    }

    override fun onSubtitleClicked(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onSubtitleClicked(data)
    }

    override fun handleReportAction(data: ActionItemData?) {
        snippetInteractionProvider.handleReportAction(data)
    }

    override fun handleBlockAction(data: ActionItemData?) {
        snippetInteractionProvider.handleBlockAction(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * The tab interaction is non-null and checked on entry, and the item may be null. Clicks on
     * the same item use the three-argument onActionClicked.
     */
    override fun onActionShown(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem2?) {
        snippetInteractionProvider.onActionShown(baseTabSnippetData, item)
    }

    override fun onTabSnippetItemViewed(position: Int, item: ViewPagerV2Data?) {
        snippetInteractionProvider.onTabSnippetItemViewed(position, item)
    }

    override fun handleRetryAction(data: ActionItemData?) {
        snippetInteractionProvider.handleRetryAction(data)
    }

    /**
     * The nullable Boolean gives three cases: true, false and null. All three go on unchanged, so
     * null is not turned into false. onPaymentStateChanged and onSubmitEnabledChanged behave the
     * same way.
     */
    override fun onCartStateChanged(isEnabled: Boolean?) {
        snippetInteractionProvider.onCartStateChanged(isEnabled)
    }

    override fun onHeaderSnippetType6Clicked(data: HeaderSnippetDataType6?) {
        snippetInteractionProvider.onHeaderSnippetType6Clicked(data)
    }

    /**
     * The tab id and the action are non-null and checked on entry; id may be null.
     */
    override fun onTabActionViewed(tabId: String, id: String?, data: ActionItemData) {
        snippetInteractionProvider.onTabActionViewed(tabId, id, data)
    }

    override fun onItemSelected(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onItemSelected(data)
    }

    override fun onV2ImageTextSnippetType79Dismissed(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Dismissed(data)
    }

    /**
     * amount is a String and is not parsed here. An empty or non-numeric value reaches the
     * provider as it came, as it does in onTipPillAmountChanged.
     */
    override fun onTipPillAmountEntered(tipData: ZTipPillViewData?, amount: String?) {
        snippetInteractionProvider.onTipPillAmountEntered(tipData, amount)
    }

    override fun onSecondaryActionClicked(data: InteractiveSnippetDataType2?) {
        snippetInteractionProvider.onSecondaryActionClicked(data)
    }

    override fun onPaymentStateChanged(isEnabled: Boolean?) {
        snippetInteractionProvider.onPaymentStateChanged(isEnabled)
    }

    override fun onStepperCountChanged(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onStepperCountChanged(data)
    }

    override fun handleRefreshAction(data: ActionItemData?) {
        snippetInteractionProvider.handleRefreshAction(data)
    }

    override fun onV2ImageTextSnippetType10Selected(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10Selected(data)
    }

    override fun onV2ImageTextSnippetType67Clicked(data: V2ImageTextSnippetType67Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67Clicked(data)
    }

    override fun onImageTextSnippetType27Clicked(data: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onImageTextSnippetType27Clicked(data)
    }

    override fun onV2ImageTextSnippetType72Clicked(data: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2ImageTextSnippetType72Clicked(data)
    }

    override fun handleReloadAction(data: ActionItemData?) {
        snippetInteractionProvider.handleReloadAction(data)
    }

    /**
     * The tooltip data is non-null and checked on entry, while the view may be null. position is
     * not checked here.
     */
    override fun onTooltipAction(tooltipData: TooltipActionData, position: Int, view: View?) {
        snippetInteractionProvider.onTooltipAction(tooltipData, position, view)
    }

    override fun onButtonTooltipShown(button: ZButton?, container: ZTooltipDataContainer?) {
        snippetInteractionProvider.onButtonTooltipShown(button, container)
    }

    override fun onInfoRailType5Viewed(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5Viewed(data)
    }

    /**
     * The exception is neither thrown nor logged here. The provider is its only handler, so an
     * error the provider ignores goes no further.
     */
    override fun onError(e: Exception) {
        snippetInteractionProvider.onError(e)
    }

    override fun handleExpandAction(data: ActionItemData?) {
        snippetInteractionProvider.handleExpandAction(data)
    }

    override fun onImageTextType32ItemViewed(snippetData: ImageTextSnippetType32Data?) {
        snippetInteractionProvider.onImageTextType32ItemViewed(snippetData)
    }

    override fun handleCollapseAction(data: ActionItemData?) {
        snippetInteractionProvider.handleCollapseAction(data)
    }

    override fun onSelectionModeChanged(isEnabled: Boolean) {
        snippetInteractionProvider.onSelectionModeChanged(isEnabled)
    }

    /**
     * The anchor view is non-null and checked on entry; the tag and the icon data may be null.
     */
    override fun onIconAnchorShown(tag: String?, anchorView: StaticIconView, iconData: IconData?) {
        snippetInteractionProvider.onIconAnchorShown(tag, anchorView, iconData)
    }

    override fun onSnippetClick(data: MultilineTextSnippetDataType11?) {
        snippetInteractionProvider.onSnippetClick(data)
    }

    override fun onV2ImageTextSnippetType47Viewed(data: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onV2ImageTextSnippetType47Viewed(data)
    }

    /**
     * Edit mode and selection mode (onSelectionModeChanged) are separate flags. The view model
     * stores neither.
     */
    override fun onEditModeChanged(isEnabled: Boolean) {
        snippetInteractionProvider.onEditModeChanged(isEnabled)
    }

    override fun onCountryCodeSelected(data: SelectCountryCodeActionData?) {
        snippetInteractionProvider.onCountryCodeSelected(data)
    }

    override fun handleCloseAction(data: ActionItemData?) {
        snippetInteractionProvider.handleCloseAction(data)
    }

    override fun onType59ButtonClicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onType59ButtonClicked(data)
    }

    override fun onLayoutTooltipShown(layout: LinearLayout?, container: ZTooltipDataContainer?) {
        snippetInteractionProvider.onLayoutTooltipShown(layout, container)
    }

    override fun onV3ImageTextSnippetType21Viewed(data: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Viewed(data)
    }

    /**
     * The answer comes from the provider on every call. It is not cached, so it can change between
     * calls.
     */
    override fun isAnimationBlocked(): Boolean {
        return snippetInteractionProvider.isAnimationBlocked()
    }

    override fun handleDismissAction(data: ActionItemData?) {
        snippetInteractionProvider.handleDismissAction(data)
    }

    override fun onHeaderSnippetType5Clicked(data: HeaderSnippetDataType5?) {
        snippetInteractionProvider.onHeaderSnippetType5Clicked(data)
    }

    override fun handleCancelAction(data: ActionItemData?) {
        snippetInteractionProvider.handleCancelAction(data)
    }

    override fun handleConfirmAction(data: ActionItemData?) {
        snippetInteractionProvider.handleConfirmAction(data)
    }

    override fun handleSubmitAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSubmitAction(data)
    }

    /**
     * The view model keeps no refresh flag of its own. It returns whatever the provider reports at
     * that moment.
     */
    override fun isRefreshing(): Boolean {
        return snippetInteractionProvider.isRefreshing()
    }

    /**
     * A null id is passed on. What the Boolean means for null is decided by the provider.
     */
    override fun isTabSelected(id: String?): Boolean {
        return snippetInteractionProvider.isTabSelected(id)
    }

    override fun onV2ImageTextSnippetType33Clicked(data: V2ImageTextSnippetDataType33) {
        snippetInteractionProvider.onV2ImageTextSnippetType33Clicked(data)
    }

    override fun onRightIconClick(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onRightIconClick(data)
    }

    /**
     * The key and the value are both nullable Strings, passed in this order.
     */
    override fun onSelectionChanged(key: String?, value: String?) {
        snippetInteractionProvider.onSelectionChanged(key, value)
    }

    override fun onImageTextSnippetType43ButtonClicked(data: ButtonData?, snippetData: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextSnippetType43ButtonClicked(data, snippetData)
    }

    /**
     * The type 1 accordion data is non-null and checked on entry. Types 5, 7 and 10 have their own
     * methods.
     */
    override fun onAccordionClick(accordionDataType1: AccordionSnippetDataType1) {
        snippetInteractionProvider.onAccordionClick(accordionDataType1)
    }

    override fun onKeyedButtonShown(key: String?, data: ButtonData?) {
        snippetInteractionProvider.onKeyedButtonShown(key, data)
    }

    /**
     * The action is non-null and checked on entry, like the other handlers that take a non-null
     * ActionItemData.
     */
    override fun handleApplyAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleApplyAction(actionItemData)
    }

    override fun onTopTagSelected(data: V3ImageTextData?) {
        snippetInteractionProvider.onTopTagSelected(data)
    }

    override fun handleRemoveAction(data: ActionItemData?) {
        snippetInteractionProvider.handleRemoveAction(data)
    }

    override fun onRestaurantCardType4Clicked(data: V2RestaurantCardDataType4?) {
        snippetInteractionProvider.onRestaurantCardType4Clicked(data)
    }

    /**
     * The Boolean comes first here, while the other onDataChanged overloads take only data. Each
     * is resolved by its argument list.
     */
    override fun onDataChanged(isChecked: Boolean, data: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onDataChanged(isChecked, data)
    }

    override fun onAccordionType5Clicked(data: AccordionSnippetDataType5?) {
        snippetInteractionProvider.onAccordionType5Clicked(data)
    }

    /**
     * clickAction is non-null and checked on entry; the source snippet may be null.
     */
    override fun handleClickAction(clickAction: ActionItemData, source: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.handleClickAction(clickAction, source)
    }

    override fun onImageTextSnippetType42Clicked(data: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextSnippetType42Clicked(data)
    }

    override fun onPrimaryAction(data: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onPrimaryAction(data)
    }

    override fun onActionSnippetViewed(data: EmptySnippetData3?) {
        snippetInteractionProvider.onActionSnippetViewed(data)
    }

    override fun onMediaSnippetItemViewed(item: MediaSnippet.Item?) {
        snippetInteractionProvider.onMediaSnippetItemViewed(item)
    }

    override fun onClick(data: V2ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onClick(data)
    }

    override fun handleAddAction(data: ActionItemData?) {
        snippetInteractionProvider.handleAddAction(data)
    }

    override fun onActionWithPosition(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?, position: Int) {
        snippetInteractionProvider.onActionWithPosition(data, clickAction, position)
    }

    /**
     * The view is non-null and checked on entry. The bind call goes on with the view first, as
     * declared.
     */
    override fun onSnippetBind(view: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onSnippetBind(view, data)
    }

    /**
     * The url is non-null and checked on entry. The Boolean answer comes from the provider
     * unchanged.
     */
    override fun onVideoCompleted(url: String): Boolean {
        return snippetInteractionProvider.onVideoCompleted(url)
    }

    override fun onV2ImageTextSnippetType9Clicked(data: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onV2ImageTextSnippetType9Clicked(data)
    }

    override fun handleEditAction(data: ActionItemData?) {
        snippetInteractionProvider.handleEditAction(data)
    }

    override fun onDeeplinkReceived(deeplink: String?) {
        snippetInteractionProvider.onDeeplinkReceived(deeplink)
    }

    override fun onCardClicked(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onCardClicked(data)
    }

    override fun onRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    /**
     * Empty body. Player errors that arrive here are dropped, as are those sent to
     * onActionEventChanged; onError is the error path that reaches the provider.
     */
    override fun onActionEventReceived(actionEvent: com.google.android.exoplayer2.PlaybackException?) {
    }

    /**
     * This goes to the SnippetRendererHelper built in init rather than to the provider. A null
     * config is passed through, and the helper's result, null included, is returned unchanged.
     */
    override fun createSnippet(config: SnippetIconData?): UniversalItemData? {
        return homeListFooterHelper.createSnippet(config)
    }

    override fun handleDeleteAction(data: ActionItemData?) {
        snippetInteractionProvider.handleDeleteAction(data)
    }

    override fun handleUpdateAction(data: ActionItemData?) {
        snippetInteractionProvider.handleUpdateAction(data)
    }

    override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {
        snippetInteractionProvider.onV2ImageTextSnippetType46Clicked(data)
    }

    override fun onProgressSnippetItemViewed(data: ProgressSnippetData?) {
        snippetInteractionProvider.onProgressSnippetItemViewed(data)
    }

    /**
     * The data is non-null and checked on entry. Text snippet type 10 has no nullable overload
     * here.
     */
    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        snippetInteractionProvider.onTextSnippetType10Clicked(data)
    }

    override fun onHeaderButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onHeaderButtonClicked(data)
    }

    override fun onExpandStateChanged(isExpanded: Boolean) {
        snippetInteractionProvider.onExpandStateChanged(isExpanded)
    }

    override fun onV2ImageTextSnippetType82Viewed(data: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82Viewed(data)
    }

    override fun onImageTextSnippetType33Viewed(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Viewed(data)
    }

    /**
     * position and payload go on unchanged. The payload is Any?, so its meaning is left to the
     * provider; onItemChanged has the same shape.
     */
    override fun onItemUpdated(position: Int, payload: Any?) {
        snippetInteractionProvider.onItemUpdated(position, payload)
    }

    override fun onV2ImageTextSnippetType10Dismissed(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10Dismissed(data)
    }

    override fun onFooterButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onFooterButtonClicked(data)
    }

    override fun onDataUpdated(data: TipsSnippetDataType3?) {
        snippetInteractionProvider.onDataUpdated(data)
    }

    override fun handleSelectAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSelectAction(data)
    }

    override fun onSubtitleClick(data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSubtitleClick(data)
    }

    /**
     * The WeakReference is not dereferenced here. Its view may already be cleared by the time the
     * provider reads it.
     */
    override fun onImageTextSnippetType39Bound(view: WeakReference<View>, data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onImageTextSnippetType39Bound(view, data)
    }

    /**
     * Row and column are passed as given, with no bounds check. The grid item data is non-null and
     * checked on entry.
     */
    override fun onGridSnippetItemClicked(row: Int, column: Int, data: SwitchColorItemData) {
        snippetInteractionProvider.onGridSnippetItemClicked(row, column, data)
    }

    override fun onProgressSnippetItemSelected(data: ProgressSnippetData?) {
        snippetInteractionProvider.onProgressSnippetItemSelected(data)
    }

    override fun onBottomTagSelected(data: V3ImageTextData?) {
        snippetInteractionProvider.onBottomTagSelected(data)
    }

    override fun handleDeselectAction(data: ActionItemData?) {
        snippetInteractionProvider.handleDeselectAction(data)
    }

    /**
     * The action and the id go on in that order, both nullable, as in handleSubtitleAction.
     */
    override fun handleNavigateAction(clickAction: ActionItemData?, id: String?) {
        snippetInteractionProvider.handleNavigateAction(clickAction, id)
    }

    override fun onImageTextSnippetType4Clicked(data: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextSnippetType4Clicked(data)
    }

    /**
     * This onStateChanged takes one non-null String. The other overload takes a Boolean with V3
     * type 43 data, and each is chosen by its arguments.
     */
    override fun onStateChanged(state: String) {
        snippetInteractionProvider.onStateChanged(state)
    }

    override fun handleToggleAction(data: ActionItemData?) {
        snippetInteractionProvider.handleToggleAction(data)
    }

    override fun onBannerSnippetViewed(data: FragmentResponseCallback?) {
        snippetInteractionProvider.onBannerSnippetViewed(data)
    }

    override fun onTipPillAmountChanged(tipData: ZTipPillViewData?, amount: String?) {
        snippetInteractionProvider.onTipPillAmountChanged(tipData, amount)
    }

    override fun handleOpenAction(data: ActionItemData?) {
        snippetInteractionProvider.handleOpenAction(data)
    }

    /**
     * Empty body. Shuffle mode changes are ignored.
     */
    override fun onShuffleStateChanged(isEnabled: Boolean) {
    }

    override fun onActionSnippetItemAction(clickAction: ActionItemData?, item: ActionSnippetItem?) {
        snippetInteractionProvider.onActionSnippetItemAction(clickAction, item)
    }

    override fun handleRedirectAction(data: ActionItemData?) {
        snippetInteractionProvider.handleRedirectAction(data)
    }

    override fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        snippetInteractionProvider.onSnippetHeaderType2Clicked(data)
    }

    /**
     * The layout may be null and is not touched here. It goes on beside the action.
     */
    override fun handleLayoutAction(clickAction: ActionItemData?, layout: LinearLayout?) {
        snippetInteractionProvider.handleLayoutAction(clickAction, layout)
    }

    /**
     * The switch item is non-null and checked on entry; the id may be null.
     */
    override fun onSwitchItemChanged(item: SwitchItem, id: String?) {
        snippetInteractionProvider.onSwitchItemChanged(item, id)
    }

    override fun onMultilineTextSnippetType3Clicked(data: MultilineTextSnippetDataType3?) {
        snippetInteractionProvider.onMultilineTextSnippetType3Clicked(data)
    }

    override fun onImageTextSnippetType22Clicked(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextSnippetType22Clicked(data)
    }

    override fun onCloseButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onCloseButtonClicked(data)
    }

    override fun onCrystalOfferClicked(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferClicked(data)
    }

    override fun onPageResumed() {
        snippetInteractionProvider.onPageResumed()
    }

    override fun handlePaymentAction(clickAction: ActionItemData?, index: Int?) {
        snippetInteractionProvider.handlePaymentAction(clickAction, index)
    }

    override fun handleDeeplinkAction(data: ActionItemData?) {
        snippetInteractionProvider.handleDeeplinkAction(data)
    }

    /**
     * Empty body. Video size changes are dropped, so no layout here reacts to them.
     */
    override fun onVideoDimensionsChanged(videoDimensions: com.google.android.exoplayer2.video.VideoSize?) {
    }

    /**
     * The list item is a UniversalItemData and may be null. It is passed by reference next to its
     * action.
     */
    override fun handleItemAction(clickAction: ActionItemData?, rvItem: UniversalItemData?) {
        snippetInteractionProvider.handleItemAction(clickAction, rvItem)
    }

    override fun onV2ImageTextSnippetType2Clicked(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onV2ImageTextSnippetType2Clicked(data)
    }

    override fun handleCallAction(data: ActionItemData?) {
        snippetInteractionProvider.handleCallAction(data)
    }

    override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType64Clicked(data)
    }

    /**
     * This message handler takes a non-null action, which is checked on entry.
     */
    override fun handleMessageAction(clickAction: ActionItemData) {
        snippetInteractionProvider.handleMessageAction(clickAction)
    }

    override fun onPagePaused() {
        snippetInteractionProvider.onPagePaused()
    }

    override fun onSubtitleClick(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onSubtitleClick(data)
    }

    override fun onRetryButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onRetryButtonClicked(data)
    }

    override fun onImageTextData(data: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextData(data)
    }

    /**
     * Empty body. Playback speed parameters are ignored.
     */
    override fun onPlaybackSettingsChanged(playbackSettings: com.google.android.exoplayer2.PlaybackParameters?) {
    }

    /**
     * The list of alternatives is the caller's own instance. Changes the provider makes to it, if
     * the list is mutable, show up for the caller.
     */
    override fun onFieldDataChanged(data: FormFieldDataType2?, clickAction: ActionItemData?, redirectAlternatives: List<ActionItemData>?) {
        snippetInteractionProvider.onFieldDataChanged(data, clickAction, redirectAlternatives)
    }

    override fun handleNotifyAction(data: ActionItemData?) {
        snippetInteractionProvider.handleNotifyAction(data)
    }

    /**
     * The text view is non-null and checked on entry. Binding is done by the provider, not here;
     * bindContainer works the same way for a LinearLayout.
     */
    override fun bindTitle(view: ZTextView, data: TextViewSnippetData?) {
        snippetInteractionProvider.bindTitle(view, data)
    }

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        snippetInteractionProvider.onTooltipSnippetType2Clicked(data)
    }

    override fun onSnippetSelected(data: ZV3ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onSnippetSelected(data)
    }

    /**
     * The id is non-null and checked on entry. The duration is a Long and is not checked for sign.
     */
    override fun onTimerScheduled(durationInMillis: Long, id: String, data: String?) {
        snippetInteractionProvider.onTimerScheduled(durationInMillis, id, data)
    }

    override fun onTicketClicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketClicked(data)
    }

    override fun handleSubscribeAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSubscribeAction(data)
    }

    override fun onTitleClicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTitleClicked(data)
    }

    /**
     * The Boolean comes before the data, the reverse of the type 21 toggle.
     */
    override fun onV3ImageTextSnippetType34Toggled(hideIcon: Boolean, data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Toggled(hideIcon, data)
    }

    /**
     * Back presses go to the provider. This method returns nothing, so the view model cannot
     * report whether the press was consumed.
     */
    override fun onBackPressed() {
        snippetInteractionProvider.onBackPressed()
    }

    override fun onImageTextSnippetType26Viewed(data: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextSnippetType26Viewed(data)
    }

    override fun onCancelButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onCancelButtonClicked(data)
    }

    override fun onCrystalSnippetSelected(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippetSelected(data)
    }

    override fun onCloseIconClicked(iconData: IconData?, closeFeed: Boolean) {
        snippetInteractionProvider.onCloseIconClicked(iconData, closeFeed)
    }

    override fun onButtonClick(data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onButtonClick(data)
    }

    /**
     * Empty body. The first rendered frame is not reported to the provider.
     */
    override fun onFirstFrameRendered() {
    }

    override fun onTimerSnippetType2Action(clickAction: ActionItemData?, data: TimerSnippetDataType2?) {
        snippetInteractionProvider.onTimerSnippetType2Action(clickAction, data)
    }

    /**
     * The player state reaches the provider, unlike the integer playback state and the playing
     * flag, which are dropped above.
     */
    override fun onPlayerStateChanged(state: PlayerState?) {
        snippetInteractionProvider.onPlayerStateChanged(state)
    }

    override fun onSecondaryTicketClicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onSecondaryTicketClicked(data)
    }

    /**
     * The flag, the view and the data go on in that order. The view is non-null and checked on
     * entry.
     */
    override fun onTipViewFocusChanged(shouldFire: Boolean, view: View, data: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipViewFocusChanged(shouldFire, view, data)
    }

    override fun handleUnsubscribeAction(data: ActionItemData) {
        snippetInteractionProvider.handleUnsubscribeAction(data)
    }

    override fun bindSnippet(data: TextSnippetType20Data?) {
        snippetInteractionProvider.bindSnippet(data)
    }

    override fun onActionItemClicked(clickAction: ActionItemData?, data: ImageTextV2Data?) {
        snippetInteractionProvider.onActionItemClicked(clickAction, data)
    }

    override fun onImageTextSnippetType15Clicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextSnippetType15Clicked(data)
    }

    override fun handleLoginAction(data: ActionItemData?) {
        snippetInteractionProvider.handleLoginAction(data)
    }

    override fun onV2ImageTextSnippetType29Clicked(data: V2ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onV2ImageTextSnippetType29Clicked(data)
    }

    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType60Clicked(data)
    }

    /**
     * The action comes from the provider and is returned as it is. A null result means the
     * provider supplied none.
     */
    override fun getV2ImageTextSnippetType72Action(data: V2ImageTextSnippetDataType72?): ActionItemData? {
        return snippetInteractionProvider.getV2ImageTextSnippetType72Action(data)
    }

    /**
     * Empty body. The repeat mode is ignored.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun handleLogoutAction(data: ActionItemData?) {
        snippetInteractionProvider.handleLogoutAction(data)
    }

    override fun onAccordionType7Clicked(accordionSnippetDataType7: AccordionSnippetDataType7?) {
        snippetInteractionProvider.onAccordionType7Clicked(accordionSnippetDataType7)
    }

    override fun onV2ImageTextSnippetType2Viewed(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onV2ImageTextSnippetType2Viewed(data)
    }

    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
        snippetInteractionProvider.onPillSnippetType1Clicked(data)
    }

    /**
     * Both arguments are non-null and checked on entry. PlaybackInfo is passed by reference.
     */
    override fun onVideoPlaybackInfoChanged(data: VideoData, playbackInfo: PlaybackInfo) {
        snippetInteractionProvider.onVideoPlaybackInfoChanged(data, playbackInfo)
    }

    override fun onTrackingEventFired(eventName: String, values: List<String>?) {
        snippetInteractionProvider.onTrackingEventFired(eventName, values)
    }

    override fun onItemHighlighted(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onItemHighlighted(data)
    }

    /**
     * Empty body. Changes to the player's available commands are dropped.
     */
    override fun onCommandsChanged(commands: com.google.android.exoplayer2.Player.Commands?) {
    }

    override fun onImageTextSnippetType21Viewed(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextSnippetType21Viewed(data)
    }

    override fun onTipPillViewed(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipPillViewed(data)
    }

    override fun onType59SnippetClicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onType59SnippetClicked(data)
    }

    override fun onImageTextSnippetType38Selected(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onImageTextSnippetType38Selected(data)
    }

    override fun onHeaderSnippetType9Clicked(data: HeaderSnippetDataType9?) {
        snippetInteractionProvider.onHeaderSnippetType9Clicked(data)
    }

    override fun onV2ImageTextSnippetType79Expanded(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Expanded(data)
    }

    override fun onScratchCardRevealed(data: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardRevealed(data)
    }

    override fun onSubmitEnabledChanged(isEnable: Boolean?) {
        snippetInteractionProvider.onSubmitEnabledChanged(isEnable)
    }

    /**
     * Image snippet clicks are forwarded here and have no viewed counterpart in this class.
     */
    override fun onImageSnippetClicked(data: ImageSnippetData?) {
        snippetInteractionProvider.onImageSnippetClicked(data)
    }

    override fun onFormSnippetClicked(formSnippetData: FormSnippetData?) {
        snippetInteractionProvider.onFormSnippetClicked(formSnippetData)
    }

    override fun onV2ImageTextSnippetType14Selected(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Selected(data)
    }

    /**
     * Four arguments go on in order. isVideo and the log event name let the provider tell the
     * cases apart; nothing here reads them.
     */
    override fun onTimelineType1Action(clickAction: ActionItemData?, data: TimelineDataType1?, isVideo: Boolean, actionLogEventName: String?) {
        snippetInteractionProvider.onTimelineType1Action(clickAction, data, isVideo, actionLogEventName)
    }

    /**
     * Empty body. The reason a playback was suppressed is not reported.
     */
    override fun onSuppressionReasonChanged(reason: Int) {
    }

    override fun onVideoSnippetType4Clicked(data: VideoSnippetDataType4?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(data)
    }

    override fun onV2ImageTextSnippetType79Collapsed(v2ImageTextSnippetType79Data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Collapsed(v2ImageTextSnippetType79Data)
    }

    override fun handleProfileAction(clickAction: ActionItemData?, key: String?) {
        snippetInteractionProvider.handleProfileAction(clickAction, key)
    }

    override fun onImageTextChanged(data: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextChanged(data)
    }

    override fun onV2ImageTextSnippetType72Viewed(data: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2ImageTextSnippetType72Viewed(data)
    }

    /**
     * The action and its tracking data go on together. No tracking event is sent from this class.
     */
    override fun fireAction(data: ActionItemData?, baseTrackingData: BaseTrackingData?) {
        snippetInteractionProvider.fireAction(data, baseTrackingData)
    }

    override fun onImageTextSnippetType41Clicked(data: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextSnippetType41Clicked(data)
    }

    /**
     * The placeholder data is non-null and checked on entry. Binding of placeholders goes through
     * onPlaceholderSnippetBound.
     */
    override fun onPlaceholderSnippetClicked(item: PlaceholderSnippetData) {
        snippetInteractionProvider.onPlaceholderSnippetClicked(item)
    }

    override fun onItemClick(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onItemClick(data)
    }

    override fun onCrystalOfferViewed(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferViewed(data)
    }

    override fun onCheckBoxSnippetType4Clicked(data: CheckBoxSnippetType4Data?) {
        snippetInteractionProvider.onCheckBoxSnippetType4Clicked(data)
    }

    override fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {
        snippetInteractionProvider.onTextSnippetType17ItemClicked(data)
    }

    override fun onImpression(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onImpression(data)
    }

    override fun onPromoSnippetAction(data: PromoSnippetDataType3?, clickAction: ActionItemData?) {
        snippetInteractionProvider.onPromoSnippetAction(data, clickAction)
    }

    override fun onV2ImageTextSnippetType14Dismissed(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Dismissed(data)
    }

    /**
     * The flag is passed on as it came. No focus state is kept here.
     */
    override fun onFocusStateChanged(shouldFire: Boolean) {
        snippetInteractionProvider.onFocusStateChanged(shouldFire)
    }

    override fun handleSettingsAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleSettingsAction(actionItemData)
    }

    override fun onDataClicked(data: V3ImageTextSnippetDataType50?) {
        snippetInteractionProvider.onDataClicked(data)
    }

    override fun onV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onV3ImageTextSnippetType58Clicked(data)
    }

    /**
     * A null id is passed on. This class keeps no selected id.
     */
    override fun onItemIdSelected(id: String?) {
        snippetInteractionProvider.onItemIdSelected(id)
    }

    override fun handleHelpAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleHelpAction(clickAction)
    }

    override fun onV3ImageTextSnippetType26Clicked(data: V3ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onV3ImageTextSnippetType26Clicked(data)
    }

    override fun handleSupportAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSupportAction(data)
    }

    /**
     * The view is non-null and checked on entry. It is handed on at once and is not stored by the
     * view model.
     */
    override fun onViewAttached(view: View) {
        snippetInteractionProvider.onViewAttached(view)
    }

    override fun onSelectionSnippetViewed(data: SnippetDataType51?) {
        snippetInteractionProvider.onSelectionSnippetViewed(data)
    }

    override fun handleFeedbackAction(data: ActionItemData?) {
        snippetInteractionProvider.handleFeedbackAction(data)
    }

    override fun onPillSnippetType2Clicked(data: PillSnippetType2Data?) {
        snippetInteractionProvider.onPillSnippetType2Clicked(data)
    }

    override fun onImageTextSnippetType18Selected(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextSnippetType18Selected(data)
    }

    override fun onInfoRailType14Viewed(item: InfoRailType14Data?) {
        snippetInteractionProvider.onInfoRailType14Viewed(item)
    }

    override fun handleOrderAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleOrderAction(clickAction)
    }

    /**
     * Six arguments go on in their declared order: the action, the snippet, two callbacks, a
     * next-action listener and the view. Every one may be null, and this class calls none of the
     * callbacks.
     */
    override fun handleClickActionEvent(clickAction: ActionItemData?, snippetData: SnippetClickHandlerData?, apiCallActionListener: ApiCallActionListener?, actionCallbackHandler: ActionCallbackHandler?, listener: NextActionListener?, view: View?) {
        snippetInteractionProvider.handleClickActionEvent(clickAction, snippetData, apiCallActionListener, actionCallbackHandler, listener, view)
    }

    override fun onAccordionToggle(item: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onAccordionToggle(item)
    }

    /**
     * The background image, the player view and the media source are non-null and checked on
     * entry; the engine may be null. playerId goes on as given.
     */
    override fun onVideoSnippetType7PlayerReady(bgImage: ImageView, view: PlayerView, videoData: VideoSnippetDataType7?, playerEngine: PlayerEngine?, mediaSource: MediaSource, playerId: Int) {
        snippetInteractionProvider.onVideoSnippetType7PlayerReady(bgImage, view, videoData, playerEngine, mediaSource, playerId)
    }

    override fun onActionSnippetSelected(data: EmptySnippetData3?) {
        snippetInteractionProvider.onActionSnippetSelected(data)
    }

    override fun onTextSnippetType6Clicked(data: ZTextSnippetType6Data?) {
        snippetInteractionProvider.onTextSnippetType6Clicked(data)
    }

    override fun handleTrackAction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleTrackAction(actionItemData)
    }

    override fun onMultilineTextSnippetType1Clicked(data: MultilineTextSnippetDataType1?) {
        snippetInteractionProvider.onMultilineTextSnippetType1Clicked(data)
    }

    override fun onKeyboardStateChanged(isVisible: Boolean) {
        snippetInteractionProvider.onKeyboardStateChanged(isVisible)
    }

    override fun handleLocationAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleLocationAction(actionItemData)
    }

    /**
     * The callback is non-null and checked on entry, but it is not invoked here. The vote result
     * reaches the snippet only if the provider calls it.
     */
    override fun onToggleButtonVoted(data: ToggleButtonData?, callBack: VoteResultCallback) {
        snippetInteractionProvider.onToggleButtonVoted(data, callBack)
    }

    override fun onItemSelected(data: SnippetData?) {
        snippetInteractionProvider.onItemSelected(data)
    }

    override fun onCrystalSnippetDismissed(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippetDismissed(data)
    }

    /**
     * The API listener is passed on as it came. The button's result is reported only if the
     * provider calls it.
     */
    override fun onImageTextSnippetType39ButtonClicked(item: ImageTextSnippetDataType39?, apiListener: RightButtonApiListener?) {
        snippetInteractionProvider.onImageTextSnippetType39ButtonClicked(item, apiListener)
    }

    override fun handleAddressAction(data: ActionItemData?) {
        snippetInteractionProvider.handleAddressAction(data)
    }

    override fun onImageTextSnippetType48Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType48?) {
        snippetInteractionProvider.onImageTextSnippetType48Action(clickAction, data)
    }

    /**
     * The position is passed on as it came, with no range check.
     */
    override fun onPositionChanged(position: Int) {
        snippetInteractionProvider.onPositionChanged(position)
    }

    override fun handleMapAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleMapAction(clickAction)
    }

    /**
     * The video data is non-null and checked on entry.
     */
    override fun onVideoClicked(data: VideoData) {
        snippetInteractionProvider.onVideoClicked(data)
    }

    /**
     * The end-of-list notice goes to the provider. Paging here is decided by the provider, through
     * this call, onLoadMoreRequested and hasMoreData.
     */
    override fun onScrolledToEnd() {
        snippetInteractionProvider.onScrolledToEnd()
    }

    override fun handleTimerAction(data: ActionItemData?) {
        snippetInteractionProvider.handleTimerAction(data)
    }

    /**
     * The sound flag reaches the provider, unlike onVolumeChanged and onDeviceVolumeChanged, which
     * are empty.
     */
    override fun onSoundChanged(shouldFire: Boolean) {
        snippetInteractionProvider.onSoundChanged(shouldFire)
    }

    override fun onDataSelected(data: V2ImageTextSnippetType22Data?) {
        snippetInteractionProvider.onDataSelected(data)
    }

    override fun onCrystalOfferSelected(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferSelected(data)
    }

    override fun handleCountdownAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleCountdownAction(clickAction)
    }

    /**
     * Empty body. Position jumps and both PositionInfo values are ignored.
     */
    override fun onPositionJump(reason: Int, oldPosition: com.google.android.exoplayer2.Player.PositionInfo?, newPosition: com.google.android.exoplayer2.Player.PositionInfo?) {
    }

    override fun onV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onV2ImageTextSnippetType45Clicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onImageTextSnippetType36Clicked(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onImageTextSnippetType36Clicked(data)
    }

    override fun handleStepperAction(action: ActionItemData?) {
        snippetInteractionProvider.handleStepperAction(action)
    }

    override fun onImageTextSnippetType65Action(action: ActionItemData?, item: ImageTextSnippetType65Data?) {
        snippetInteractionProvider.onImageTextSnippetType65Action(action, item)
    }

    override fun handleCounterAction(action: ActionItemData?) {
        snippetInteractionProvider.handleCounterAction(action)
    }

    override fun onStatusChanged(status: String?) {
        snippetInteractionProvider.onStatusChanged(status)
    }

    override fun onSnippetHeaderType2Viewed(data: SnippetHeaderType2Data?) {
        snippetInteractionProvider.onSnippetHeaderType2Viewed(data)
    }

    /**
     * This onStateChanged takes a Boolean with type 43 data. onDataChanged with the same arguments
     * is a separate method.
     */
    override fun onStateChanged(status: Boolean, data: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onStateChanged(status, data)
    }

    override fun onMultilineTextSnippetType7Viewed(data: MultilineTextSnippetDataType7?) {
        snippetInteractionProvider.onMultilineTextSnippetType7Viewed(data)
    }

    override fun handleQuantityAction(extraData: ActionItemData?) {
        snippetInteractionProvider.handleQuantityAction(extraData)
    }

    /**
     * This is the only callback sent to the repository, through its ResultProvider type. The
     * query, null included, goes on unchanged, with no trimming or debounce here.
     */
    override fun onTextChanged(query: String?) {
        homeListGenericRepo.onTextChanged(query)
    }

    override fun handleTimelineAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleTimelineAction(clickAction)
    }

    override fun onV3ImageTextSnippetType30Expanded(data: V3ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Expanded(data)
    }

    override fun handleTicketAction(clickAction: ActionItemData?, type: String?) {
        snippetInteractionProvider.handleTicketAction(clickAction, type)
    }

    override fun bindContainer(view: LinearLayout, data: TextViewSnippetData?) {
        snippetInteractionProvider.bindContainer(view, data)
    }

    /**
     * Empty body. Caption lists are dropped.
     */
    override fun onCaptionsChanged(captions: List<*>?) {
    }

    override fun handleGalleryAction(rvItem: ActionItemData?) {
        snippetInteractionProvider.handleGalleryAction(rvItem)
    }

    /**
     * Four values go on in order: the scroll flag, the tip pill, and two Booleans about the first
     * pill.
     */
    override fun onTipValidated(shouldScroll: Boolean, tipData: ZTipPillViewData?, firstPillTipShown: Boolean, firstPillTapped: Boolean) {
        snippetInteractionProvider.onTipValidated(shouldScroll, tipData, firstPillTipShown, firstPillTapped)
    }

    override fun onMultilineTextSnippetType2Clicked(data: MultilineTextSnippetDataType2?) {
        snippetInteractionProvider.onMultilineTextSnippetType2Clicked(data)
    }

    /**
     * The listener is passed to the provider, which decides whether to report back through it.
     */
    override fun onActionClicked(actionItemData: ActionItemData?, listener: ApiCallActionListener?) {
        snippetInteractionProvider.onActionClicked(actionItemData, listener)
    }

    /**
     * The form field is non-null and checked on entry. It is passed as an IdentifierSettable, so
     * the provider sees it only through that interface.
     */
    override fun onFormFieldUpdated(formField: IdentifierSettable) {
        snippetInteractionProvider.onFormFieldUpdated(formField)
    }

    /**
     * The data is non-null and checked on entry, unlike onImageTextSnippetType37Action, where it
     * may be null.
     */
    override fun onImageTextSnippetType37ActionConfirmed(clickAction: ActionItemData?, data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onImageTextSnippetType37ActionConfirmed(clickAction, data)
    }

    override fun onViewPagerSnippetType6Action(clickAction: ActionItemData?, item: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6Action(clickAction, item)
    }

    override fun onImageTextType32ItemSelected(snippetData: ImageTextSnippetType32Data?) {
        snippetInteractionProvider.onImageTextType32ItemSelected(snippetData)
    }

    override fun onTextSnippetType13Clicked(item: TextSnippetType13Data?) {
        snippetInteractionProvider.onTextSnippetType13Clicked(item)
    }

    override fun onConfirmButtonClicked(item: ButtonData?) {
        snippetInteractionProvider.onConfirmButtonClicked(item)
    }

    override fun onCarouselSnippetClicked(data: ImageTextSnippetType7Data?) {
        snippetInteractionProvider.onCarouselSnippetClicked(data)
    }

    override fun onShareButtonClicked(clickAction: ButtonData?) {
        snippetInteractionProvider.onShareButtonClicked(clickAction)
    }

    /**
     * isFirstItem is taken as given, as in onEmptyStateSnippetBound and onEmptyVideoBound.
     */
    override fun onPlaceholderSnippetBound(placeholderItem: PlaceholderSnippetData3?, isFirstItem: Boolean) {
        snippetInteractionProvider.onPlaceholderSnippetBound(placeholderItem, isFirstItem)
    }

    /**
     * This onSnippetClicked overload takes non-null type 34 data, which is checked on entry. The
     * bottom container has its own method.
     */
    override fun onSnippetClicked(data: V2ImageTextSnippetDataType34) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onTagLayoutItemType2Clicked(rvItem: TagLayoutItemType2Data?) {
        snippetInteractionProvider.onTagLayoutItemType2Clicked(rvItem)
    }

    override fun onV2ImageTextSnippetType10Expanded(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10Expanded(data)
    }

    override fun onTipPillAction(clickAction: ActionItemData?, data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipPillAction(clickAction, data)
    }

    override fun onV3ImageTextSnippetType34Viewed(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Viewed(item)
    }

    override fun onPillSnippetType2TagClicked(data: PillSnippetType2Data?, item: PillSnippetType2Tag?) {
        snippetInteractionProvider.onPillSnippetType2TagClicked(data, item)
    }

    override fun onRetryStateChanged(retry: Boolean) {
        snippetInteractionProvider.onRetryStateChanged(retry)
    }

    override fun onIconTooltipShown(tag: String?, iconView: StaticIconView?, toolTipDataContainer: ZTooltipDataContainer) {
        snippetInteractionProvider.onIconTooltipShown(tag, iconView, toolTipDataContainer)
    }

    override fun onTagSnippetViewed(data: TagSnippetData?) {
        snippetInteractionProvider.onTagSnippetViewed(data)
    }

    override fun onRemoveClicked(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onRemoveClicked(data)
    }

    /**
     * The map is star-projected, so this class cannot put entries into it; it only hands it on.
     */
    override fun handleVideoAction(clickAction: ActionItemData?, dataHashMap: HashMap<*,*>?) {
        snippetInteractionProvider.handleVideoAction(clickAction, dataHashMap)
    }

    override fun onImageTextSnippetType13Clicked(data: ImageTextSnippetDataType13) {
        snippetInteractionProvider.onImageTextSnippetType13Clicked(data)
    }

    override fun onImageTextSnippetType33Selected(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Selected(data)
    }

    override fun onImageTextSnippetType36Viewed(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onImageTextSnippetType36Viewed(data)
    }

    override fun handleAudioAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleAudioAction(actionItemData)
    }

    /**
     * The category is non-null and checked on entry; the empty-state data may be null.
     */
    override fun onCategorySelected(tabData: TransactionCategoryData, emptyStateItem: TabsEmptyStateData?) {
        snippetInteractionProvider.onCategorySelected(tabData, emptyStateItem)
    }

    override fun onTransactionClicked(item: TransactionItemData?) {
        snippetInteractionProvider.onTransactionClicked(item)
    }

    override fun onImageTextSnippetType36Action(clickAction: ActionItemData?, data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onImageTextSnippetType36Action(clickAction, data)
    }

    /**
     * The timer id and a star-projected list go on unchanged. Nothing here reads the elements.
     */
    override fun onTimerItemsUpdated(timerId: Long, uiItems: List<*>?) {
        snippetInteractionProvider.onTimerItemsUpdated(timerId, uiItems)
    }

    override fun onAccordionToggled(data: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onAccordionToggled(data)
    }

    override fun onPrimaryAction(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onPrimaryAction(data)
    }

    override fun onInfoRailType5Selected(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5Selected(data)
    }

    /**
     * The key and the card data are both nullable and keep their order.
     */
    override fun onSnippetCardClicked(key: String?, cardData: SnippetCardData?) {
        snippetInteractionProvider.onSnippetCardClicked(key, cardData)
    }

    /**
     * The view is non-null and checked on entry. The plan widget data may be null.
     */
    override fun onPlanWidgetType3Clicked(view: View, data: PlanWidgetSnippetDataType3?) {
        snippetInteractionProvider.onPlanWidgetType3Clicked(view, data)
    }

    override fun handleStoryAction(data: ActionItemData?) {
        snippetInteractionProvider.handleStoryAction(data)
    }

    override fun handleFeedAction(data: ActionItemData?) {
        snippetInteractionProvider.handleFeedAction(data)
    }

    override fun onImageTextSnippetType43Action(clickAction: ActionItemData?, dataType43: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextSnippetType43Action(clickAction, dataType43)
    }

    override fun onV2ImageTextSnippetType56Clicked(data: V2ImageTextSnippetDataType56?) {
        snippetInteractionProvider.onV2ImageTextSnippetType56Clicked(data)
    }

    override fun onMetadataStateChanged(shouldFireMetaData: Boolean) {
        snippetInteractionProvider.onMetadataStateChanged(shouldFireMetaData)
    }

    override fun handlePageAction(data: ActionItemData?) {
        snippetInteractionProvider.handlePageAction(data)
    }

    override fun onHeaderSnippetType7Clicked(data: HeaderSnippetDataType7?) {
        snippetInteractionProvider.onHeaderSnippetType7Clicked(data)
    }

    override fun onV3Type34BottomItemClicked(data: V3Type34BottomContainerItemData?, event: String?) {
        snippetInteractionProvider.onV3Type34BottomItemClicked(data, event)
    }

    override fun onV2ImageTextSnippetType68Clicked(t: V2ImageTextSnippetType68Data) {
        snippetInteractionProvider.onV2ImageTextSnippetType68Clicked(t)
    }

    override fun onInfoButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onInfoButtonClicked(data)
    }

    override fun onTimerUpdated(subtitle: String?, durationInMillis: Long, refreshPage: Boolean) {
        snippetInteractionProvider.onTimerUpdated(subtitle, durationInMillis, refreshPage)
    }

    override fun onSecondaryAction(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onSecondaryAction(data)
    }

    override fun onV3ImageTextSnippetType30Dismissed(item: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Dismissed(item)
    }

    override fun handleSnippetAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSnippetAction(data)
    }

    override fun onEmptyVideoBound(item: EmptyVideoData?, isFirstItem: Boolean) {
        snippetInteractionProvider.onEmptyVideoBound(item, isFirstItem)
    }

    override fun onTapped(data: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onTapped(data)
    }

    override fun onSelectionSnippetSelected(data: SnippetDataType51?) {
        snippetInteractionProvider.onSelectionSnippetSelected(data)
    }

    override fun handleOverlayAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleOverlayAction(clickAction)
    }

    /**
     * Max-quantity, increment, decrement, tap and view all take MetadataInterface. Each goes only
     * to its own provider method.
     */
    override fun onMaxQuantityAdded(stepperData: MetadataInterface?) {
        snippetInteractionProvider.onMaxQuantityAdded(stepperData)
    }

    /**
     * The permission comes from the provider on each call. Nothing here counts quantities.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperDecrementClicked(stepperData: MetadataInterface?) {
        snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(stepperData)
    }

    /**
     * The increment's Boolean result is the provider's, returned unchanged to the stepper.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(stepperData: MetadataInterface?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(stepperData)
    }

    override fun onMetadataInterfaceStepperTapped(stepperData: MetadataInterface?) {
        snippetInteractionProvider.onMetadataInterfaceStepperTapped(stepperData)
    }

    /**
     * The method name is spelled as the interface declares it, and the call goes to the provider's
     * method of that exact name.
     */
    override fun onMetdataInterfaceItemViewed(stepperData: MetadataInterface?) {
        snippetInteractionProvider.onMetdataInterfaceItemViewed(stepperData)
    }

    override fun onOverlayAnimationClick(item: UniversalItemData?) {
        snippetInteractionProvider.onOverlayAnimationClick(item)
    }

    override fun onRadioButtonSnippet6SelectedChanged(selectedItem: ZRadioButton6Data?) {
        snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(selectedItem)
    }

    override fun onSuffixButtonClicked(data: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(data)
    }

    /**
     * The radio data is non-null and checked on entry. The position is not checked here.
     */
    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
        snippetInteractionProvider.onZRadioButtonChecked(data, position)
    }

    /**
     * Empty body. Timed metadata from the player is ignored.
     */
    override fun onMetadataReceived(metadata: com.google.android.exoplayer2.metadata.Metadata?) {
    }

    override fun onFilterButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onFilterButtonClicked(data)
    }

    override fun handleAccordionAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleAccordionAction(clickAction)
    }

    /**
     * Empty body. Position discontinuities are dropped along with their reason.
     */
    override fun onDiscontinuity(reason: Int) {
    }

    override fun onSecondaryAction(data: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onSecondaryAction(data)
    }

    override fun onSortButtonClicked(clickAction: ButtonData?) {
        snippetInteractionProvider.onSortButtonClicked(clickAction)
    }

    override fun onMoreButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onMoreButtonClicked(data)
    }

    override fun onV3ImageTextSnippetType59Viewed(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV3ImageTextSnippetType59Viewed(data)
    }

    override fun handleProgressAction(position: Int, clickAction: ActionItemData?) {
        snippetInteractionProvider.handleProgressAction(position, clickAction)
    }

    override fun handleSliderAction(data: ActionItemData?) {
        snippetInteractionProvider.handleSliderAction(data)
    }

    override fun onTagInteraction(data: TagLayoutDataType6?) {
        snippetInteractionProvider.onTagInteraction(data)
    }

    override fun handleSwitchAction(extraData: ActionItemData) {
        snippetInteractionProvider.handleSwitchAction(extraData)
    }

    override fun handleCheckboxAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleCheckboxAction(clickAction)
    }

    override fun onTextSnippetType7Viewed(data: TextSnippetType7UiData?) {
        snippetInteractionProvider.onTextSnippetType7Viewed(data)
    }

    /**
     * Empty body. Caption cue groups are ignored, as is the list in onCaptionsChanged.
     */
    override fun onCaptionGroupChanged(captionGroup: com.google.android.exoplayer2.text.CueGroup?) {
    }

    override fun onImageTextSnippetType33Dismissed(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Dismissed(data)
    }

    /**
     * The position and the id go on unchanged, even if they do not match.
     */
    override fun onActionResult(pos: Int, id: String?) {
        snippetInteractionProvider.onActionResult(pos, id)
    }

    override fun onV2ImageTextSnippetType23Selected(data: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Selected(data)
    }

    override fun onImageTextSnippetType22Viewed(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextSnippetType22Viewed(data)
    }

    /**
     * shouldShow is a nullable Boolean, and null reaches the provider as null.
     */
    override fun onFlagChanged(id: String?, shouldShow: Boolean?) {
        snippetInteractionProvider.onFlagChanged(id, shouldShow)
    }

    override fun onType59SecondaryButtonClicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onType59SecondaryButtonClicked(data)
    }

    override fun onSnippetSelected(data: ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onSnippetSelected(data)
    }

    override fun handleRadioAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleRadioAction(clickAction)
    }

    override fun onImageTextSnippetType37Clicked(data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onImageTextSnippetType37Clicked(data)
    }

    override fun onV3ImageTextSnippetType59Selected(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV3ImageTextSnippetType59Selected(data)
    }

    override fun onItemClicked(data: ZRadioButton3Data?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onSnippetType41Viewed(data: SnippetDataType41?) {
        snippetInteractionProvider.onSnippetType41Viewed(data)
    }

    override fun onV2ImageTextSnippetType67ItemClicked(pos: Int, data: V2ImageTextSnippetType67Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67ItemClicked(pos, data)
    }

    override fun onTimelineItemSelected(data: TimelineData?, timelineData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineItemSelected(data, timelineData)
    }

    override fun handleInputAction(data: ActionItemData?) {
        snippetInteractionProvider.handleInputAction(data)
    }

    override fun onLeftIconClick(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onLeftIconClick(data)
    }

    override fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(data)
    }

    /**
     * onItemChanged and onItemUpdated share one shape but are forwarded separately.
     */
    override fun onItemChanged(position: Int, payload: Any?) {
        snippetInteractionProvider.onItemChanged(position, payload)
    }

    override fun handleFormAction(data: ActionItemData?) {
        snippetInteractionProvider.handleFormAction(data)
    }

    override fun onV2ImageTextSnippetType23Toggled(data: V2ImageTextSnippetDataType23?, isChecked: Boolean) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Toggled(data, isChecked)
    }

    override fun onV3ImageTextSnippetType34Selected(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Selected(data)
    }

    override fun onProgressStateChanged(isShowLoader: Boolean) {
        snippetInteractionProvider.onProgressStateChanged(isShowLoader)
    }

    override fun onCounterSnippetViewed(data: ImageTextSnippetType65Data?) {
        snippetInteractionProvider.onCounterSnippetViewed(data)
    }

    override fun onImageTextSnippetType36Selected(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onImageTextSnippetType36Selected(data)
    }

    override fun onClick(data: CalculationsSnippetData?) {
        snippetInteractionProvider.onClick(data)
    }

    /**
     * Empty body. Changes to the track set are dropped.
     */
    override fun onTrackSetChanged(trackSet: com.google.android.exoplayer2.Tracks?) {
    }

    override fun handleCalendarAction(data: ActionItemData?) {
        snippetInteractionProvider.handleCalendarAction(data)
    }

    override fun onV3ImageTextSnippetType30Collapsed(data: V3ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Collapsed(data)
    }

    override fun onSnippetViewed(snippetData: OrderHistorySnippetType2Data?) {
        snippetInteractionProvider.onSnippetViewed(snippetData)
    }

    override fun handleDateAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleDateAction(clickAction)
    }

    /**
     * The item is non-null and checked on entry, unlike the other onItemClick overloads.
     */
    override fun onItemClick(item: ZMultiScrollViewRvDataItem) {
        snippetInteractionProvider.onItemClick(item)
    }

    override fun onDismissClick(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onDismissClick(data)
    }

    override fun handleTimeAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleTimeAction(clickAction)
    }

    override fun handleScratchAction(data: ActionItemData?) {
        snippetInteractionProvider.handleScratchAction(data)
    }

    override fun onUrlOpened(url: String) {
        snippetInteractionProvider.onUrlOpened(url)
    }

    override fun onDismissed() {
        snippetInteractionProvider.onDismissed()
    }

    /**
     * Whether more data exists is asked of the provider each time. This class keeps no paging
     * cursor.
     */
    override fun hasMoreData(): Boolean {
        return snippetInteractionProvider.hasMoreData()
    }

    override fun onV3ImageTextSnippetType34Dismissed(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Dismissed(item)
    }

    override fun onV3ImageTextSnippetType42Viewed(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onV3ImageTextSnippetType42Viewed(data)
    }

    override fun onV3ImageTextSnippetType15Clicked(data: V3ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onV3ImageTextSnippetType15Clicked(data)
    }

    /**
     * The data comes before the flag here. onSoundChanged takes only a flag.
     */
    override fun onSoundStateChanged(data: V3ImageTextSnippetDataType50?, isChecked: Boolean) {
        snippetInteractionProvider.onSoundStateChanged(data, isChecked)
    }

    /**
     * The vote data is non-null and checked on entry.
     */
    override fun onToggleVoteClicked(data: ToggleVoteSnippetData) {
        snippetInteractionProvider.onToggleVoteClicked(data)
    }

    override fun handleVoucherAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleVoucherAction(clickAction)
    }

    override fun handleWalletAction(data: ActionItemData?) {
        snippetInteractionProvider.handleWalletAction(data)
    }

    /**
     * The compact padding flag goes on unchanged. This class applies no padding.
     */
    override fun onEmptySnippetBound(item: EmptySnippetData2?, useCompactSelfPadding: Boolean) {
        snippetInteractionProvider.onEmptySnippetBound(item, useCompactSelfPadding)
    }

    override fun handleBalanceAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleBalanceAction(clickAction)
    }

    override fun onDataClicked(data: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onDataClicked(data)
    }

    override fun handlePlanAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handlePlanAction(clickAction)
    }

    /**
     * The text is a CharSequence, possibly a mutable one, and it is passed as the same instance.
     * It can change after the call if the caller edits it.
     */
    override fun onFormSnippetTextChanged(snippet: FormSnippetData?, inputFieldText: CharSequence, field: ZTextInputField?) {
        snippetInteractionProvider.onFormSnippetTextChanged(snippet, inputFieldText, field)
    }

    override fun handleMembershipAction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleMembershipAction(actionItemData)
    }

    override fun handlePromoAction(actionData: ActionItemData?) {
        snippetInteractionProvider.handlePromoAction(actionData)
    }

    override fun handleReferralAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleReferralAction(clickAction)
    }

    override fun onImageTextSnippetType23Clicked(data: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextSnippetType23Clicked(data)
    }

    override fun onDoneButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onDoneButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType62Clicked(data: V2ImageTextSnippetDataType62?) {
        snippetInteractionProvider.onV2ImageTextSnippetType62Clicked(data)
    }

    override fun onMultilineTextSnippetType1Action(clickAction: ActionItemData?, data: MultilineTextSnippetDataType1?) {
        snippetInteractionProvider.onMultilineTextSnippetType1Action(clickAction, data)
    }

    override fun onSavingSnippetAction(clickAction: ActionItemData?, data: SavingSnippetData?) {
        snippetInteractionProvider.onSavingSnippetAction(clickAction, data)
    }

    override fun onVideoTextSnippetAction(clickAction: ActionItemData?, data: VideoTextSnippetData?) {
        snippetInteractionProvider.onVideoTextSnippetAction(clickAction, data)
    }

    /**
     * The text is non-null and checked on entry; the pill data may be null.
     */
    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
        snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
    }

    override fun onImageTextSnippetType6Clicked(data: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextSnippetType6Clicked(data)
    }

    /**
     * Empty body. Width and height are ignored and the provider is not called.
     */
    override fun onOtpTextChanged(width: Int, height: Int) {
    }

    /**
     * This has the same five arguments as onVideoProgress, but it is a separate callback and is
     * forwarded on its own.
     */
    override fun onVideoStateChanged(videoData: VideoData, position: Long, duration: Long, isPlaying: Boolean, lifeCycleFinished: Boolean) {
        snippetInteractionProvider.onVideoStateChanged(videoData, position, duration, isPlaying, lifeCycleFinished)
    }

    override fun onV3ImageTextSnippetType34Expanded(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Expanded(data)
    }

    /**
     * Empty body. The skip-silence flag is ignored.
     */
    override fun onSkipSilenceChanged(isEnabled: Boolean) {
    }

    override fun onSnippetItemClick(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onSnippetItemClick(data)
    }

    override fun onSnippetHeaderType4Clicked(headerRvData: SnippetHeaderType4DataV2?) {
        snippetInteractionProvider.onSnippetHeaderType4Clicked(headerRvData)
    }

    override fun onItemDismissed(data: SnippetData?) {
        snippetInteractionProvider.onItemDismissed(data)
    }

    override fun handleInviteAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleInviteAction(clickAction)
    }

    override fun onCrystalOfferDismissed(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferDismissed(data)
    }

    override fun onItemLongPressed(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onItemLongPressed(data)
    }

    override fun onItemSelected(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onItemSelected(data)
    }

    /**
     * The action and the button are passed as separate arguments. The action is not read from the
     * button here.
     */
    override fun onButtonAction(clickAction: ActionItemData?, data: ButtonData?) {
        snippetInteractionProvider.onButtonAction(clickAction, data)
    }

    override fun onAddClicked(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onAddClicked(data)
    }

    override fun onImageTextSnippetType36Dismissed(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onImageTextSnippetType36Dismissed(data)
    }

    override fun onBottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {
        snippetInteractionProvider.onBottomContainerClicked(data)
    }

    override fun handleContactAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleContactAction(clickAction)
    }

    override fun onV2ImageTextSnippetType44Clicked(data: V2ImageTextSnippetDataType44?) {
        snippetInteractionProvider.onV2ImageTextSnippetType44Clicked(data)
    }

    /**
     * The data is typed Any?, so any object is accepted. Both actions are nullable and keep their
     * order.
     */
    override fun handleAction(data: Any?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?) {
        snippetInteractionProvider.handleAction(data, clickAction, secondaryClickAction)
    }

    /**
     * Two ActionItemData arguments of the same type are passed in order. Swapped arguments at a
     * call site would not be caught here.
     */
    override fun onClickableSnippetAction(data: ClickableSnippetData?, clickAction: ActionItemData?, clickActionData: ActionItemData?) {
        snippetInteractionProvider.onClickableSnippetAction(data, clickAction, clickActionData)
    }

    override fun handlePhoneAction(data: ActionItemData?) {
        snippetInteractionProvider.handlePhoneAction(data)
    }

    /**
     * tabId is non-null and checked on entry; id may be null.
     */
    override fun onTabViewed(tabId: String, id: String?) {
        snippetInteractionProvider.onTabViewed(tabId, id)
    }

    /**
     * The holder and the text box are non-null and checked on entry. The focus flag is forwarded
     * as it came.
     */
    override fun onTextBoxStateChanged(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, hasFocus: Boolean) {
        snippetInteractionProvider.onTextBoxStateChanged(root, textboxView, hasFocus)
    }

    override fun onTimelineType3Viewed(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3Viewed(data)
    }

    override fun handleEmailAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleEmailAction(clickAction)
    }

    override fun onV2ImageTextSnippetType79Shown(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Shown(data)
    }

    override fun onEnabledStateChanged(status: Boolean) {
        snippetInteractionProvider.onEnabledStateChanged(status)
    }

    override fun onImageTextSnippetType38Dismissed(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onImageTextSnippetType38Dismissed(data)
    }

    /**
     * The Int type comes first, then the text, then the action, matching the interface.
     */
    override fun handleTextAction(type: Int, itemText: String?, clickAction: ActionItemData?) {
        snippetInteractionProvider.handleTextAction(type, itemText, clickAction)
    }

    override fun onItemSelected(data: ZRadioButton3Data?) {
        snippetInteractionProvider.onItemSelected(data)
    }

    override fun onSnippetHeaderType3Clicked(data: SnippetHeaderType3Data?) {
        snippetInteractionProvider.onSnippetHeaderType3Clicked(data)
    }

    override fun onBottomSheetStateChanged(fireEvent: Boolean) {
        snippetInteractionProvider.onBottomSheetStateChanged(fireEvent)
    }

    /**
     * The flag, the action and the tips data go on in order.
     */
    override fun onSaveTipToggled(shouldFire: Boolean, tipAction: ActionItemData?, data: TipsSnippetDataType3?) {
        snippetInteractionProvider.onSaveTipToggled(shouldFire, tipAction, data)
    }

    override fun handleCameraAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleCameraAction(clickAction)
    }

    override fun onImageTextSnippetType65ActionViewed(data: ActionItemData?, item: ImageTextSnippetType65Data?) {
        snippetInteractionProvider.onImageTextSnippetType65ActionViewed(data, item)
    }

    override fun handleUploadAction(data: ActionItemData?) {
        snippetInteractionProvider.handleUploadAction(data)
    }

    override fun onTipPillRemoved(item: ZTipPillViewData?) {
        snippetInteractionProvider.onTipPillRemoved(item)
    }

    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV2ImageTextSnippetType18Clicked(data)
    }

    override fun onDataChanged(item: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onDataChanged(item)
    }

    override fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionViewed(data)
    }

    override fun onLoadMoreRequested() {
        snippetInteractionProvider.onLoadMoreRequested()
    }

    override fun onV2ImageTextSnippetType79Hidden(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Hidden(data)
    }

    /**
     * Start and count are not validated, so a negative or overflowing range reaches the provider
     * unchanged.
     */
    override fun onItemRangeChanged(start: Int, count: Int) {
        snippetInteractionProvider.onItemRangeChanged(start, count)
    }

    override fun handleDownloadAction(data: ActionItemData?) {
        snippetInteractionProvider.handleDownloadAction(data)
    }

    override fun onSnackbarSnippetType4Clicked(data: SnackbarSnippetDataType4?) {
        snippetInteractionProvider.onSnackbarSnippetType4Clicked(data)
    }

    override fun onDataChanged(data: CheckBoxSnippetType5Data?) {
        snippetInteractionProvider.onDataChanged(data)
    }

    override fun onScratchCardReset(data: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardReset(data)
    }

    /**
     * The listener is handed on without being called here.
     */
    override fun onApiCallButtonClicked(data: ButtonData?, listener: ApiCallButtonListener?) {
        snippetInteractionProvider.onApiCallButtonClicked(data, listener)
    }

    override fun onImageTextSnippetType17Clicked(data: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextSnippetType17Clicked(data)
    }

    /**
     * Empty body. Like onActionEventReceived, it drops the PlaybackException.
     */
    override fun onActionEventChanged(actionEvent: com.google.android.exoplayer2.PlaybackException?) {
    }

    override fun onImageTextSnippetType27Viewed(data: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onImageTextSnippetType27Viewed(data)
    }

    override fun onTitleLongClicked(source: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onTitleLongClicked(source)
    }

    override fun handleCopyAction(clickAction: ActionItemData?) {
        snippetInteractionProvider.handleCopyAction(clickAction)
    }

    override fun onActionClick(data: ActionItemData?, item: V3ImageTextSnippetType6Data?) {
        snippetInteractionProvider.onActionClick(data, item)
    }

    override fun onType24SnippetVisible(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onType24SnippetVisible(data)
    }

    /**
     * The Boolean answer is the provider's and is returned unchanged.
     */
    override fun onCheckedChanged(shouldFireEvent: Boolean): Boolean {
        return snippetInteractionProvider.onCheckedChanged(shouldFireEvent)
    }

    /**
     * The toggle flag goes on with the action. This class does not toggle anything.
     */
    override fun handleScanAction(data: ActionItemData?, shouldToggle: Boolean) {
        snippetInteractionProvider.handleScanAction(data, shouldToggle)
    }

    /**
     * This two-argument onDataUpdated takes Any? twice. The one-argument overload takes
     * TipsSnippetDataType3, so the argument count picks which provider method runs.
     */
    override fun onDataUpdated(first: Any?, second: Any?) {
        snippetInteractionProvider.onDataUpdated(first, second)
    }

    override fun onV2ImageTextSnippetType68Toggled(item: V2ImageTextSnippetType68Data?, apiCall: Boolean) {
        snippetInteractionProvider.onV2ImageTextSnippetType68Toggled(item, apiCall)
    }

    override fun onSnippetClick(data: V2ImageTextSnippetDataType71?) {
        snippetInteractionProvider.onSnippetClick(data)
    }

    override fun handleBarcodeAction(clickAction: ActionItemData) {
        snippetInteractionProvider.handleBarcodeAction(clickAction)
    }

    /**
     * Empty body. The reason code and play-when-ready flag are dropped.
     */
    override fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {
    }

    /**
     * The video data is non-null and checked on entry. The repeat count is a Long and is passed on
     * as given.
     */
    override fun onVideoAutoPlayChanged(data: VideoData, isAutoPlay: Boolean, repeatCount: Long) {
        snippetInteractionProvider.onVideoAutoPlayChanged(data, isAutoPlay, repeatCount)
    }

    override fun onEmptyStateShown() {
        snippetInteractionProvider.onEmptyStateShown()
    }

    override fun onSnippetSelected(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onSnippetSelected(data)
    }

    override fun onImageTextSnippetType16Clicked(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextSnippetType16Clicked(dataType16)
    }

    /**
     * The action name is a nullable String. This overload is chosen over the other onItemAction
     * overloads by its parameter types.
     */
    override fun onItemAction(action: String?, data: SnippetContainerData?) {
        snippetInteractionProvider.onItemAction(action, data)
    }

    override fun onRightButtonClicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onTitleClicked(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onTitleClicked(data)
    }

    /**
     * The list allows null elements, unlike onTrackingEvent's list. s is non-null and checked on
     * entry.
     */
    override fun trackEvent(s: String, list: List<String?>?) {
        snippetInteractionProvider.trackEvent(s, list)
    }

    /**
     * Holds the three constructor inputs and gives the same instances to every view model it
     * builds. ViewModelProvider calls create only when its store has no view model for the
     * requested key.
     */
    class HomeListGenericViewModelFactory(
        val repo: HomeListGenericCallback,
        snippetInteractionProvider: SnippetDelegatingHolder,
        val curator: HomeListCurator
    ) : ViewModelProvider.Factory {

        /**
         * Storing a SnippetDelegatingHolder under SnippetInteraction compiles only while the first
         * type implements the second. The view model then sees only SnippetInteraction members.
         */
        val snippetInteractionProvider: SnippetInteraction = snippetInteractionProvider

        /**
         * create ignores modelClass and always builds a HomeListGenericViewModel. The cast to T is
         * erased, so if a caller asks for another type, the ClassCastException appears where the
         * caller uses the result, not here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each call builds a new view model, which subscribes to whatever repo.getSessionState
            // returns at that time. Two view models from one factory therefore each derive their
            // own displayItems and results.
            return HomeListGenericViewModel(repo, snippetInteractionProvider, curator) as T
        }
    }
}
