/*
 * Routes each SnippetInteraction3 callback to one SnippetClickHandler5 that is picked when the
 * object is built. Most overrides call the delegate method with the same name and pass the same
 * arguments, so control goes from the snippet, to this holder, to the delegate, and back, and the
 * holder keeps nothing between calls. Return values come straight back from the delegate: several
 * Booleans and one ActionItemData?. Some callbacks, mostly exoplayer2 player and playback events,
 * have empty bodies, so they stop here and never reach the delegate. The delegate field is the
 * only shared state and it never changes, so this class requires no particular order of calls.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.button.ButtonData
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
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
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
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

import java.lang.ref.WeakReference
import java.util.Date
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2ViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.VoteResultCallback

/*
 * Pass through class for snippet interactions.
 * Forwards them to the click handler registered for the commons kit tag,
 * or to a new handler when none is registered.
 */
open class SnippetDelegatingHolder(
    commonsKitTag: String,
    activity: HostActivity,
    interactionSource : String = "init_source_deeplink",
    fragment: HomeListGenericHeaderFragment? = null
) : SnippetInteraction3 {
    @JvmField
    val delegate: SnippetClickHandler5 =
        TagRegistry.tagRegistry[commonsKitTag]?.getAction()
            ?: SnippetClickHandler5(commonsKitTag, activity, interactionSource, fragment)

    /**
     * Every final override below with a body has the same shape. It calls the method of the same
     * name on delegate, passes the same arguments in the same order, and adds nothing. Null
     * arguments go on unchanged, nothing is caught, and any exception thrown by the delegate
     * reaches the caller. Because these overrides are final, a subclass cannot reroute them. Only
     * onV2ImageTextSnippetType20Bound and onSnippetBind are left open.
     */
    final override fun onCrystalSnippetClicked(data: CrystalSnippetDataType1) {
        // CrystalSnippetDataType1 is non-null here and in the Viewed, Selected and Dismissed
        // routes. onCrystalSnippetAction and onPostOrderReview take it as nullable, so only those
        // two can carry a null crystal snippet to the delegate.
        delegate.onCrystalSnippetClicked(data)
    }

    /**
     * The second argument is TextSnippetType3's nested ApiCallHandler, passed by reference, so
     * anything the delegate calls on it acts on the caller's instance. This route is separate from
     * onTextSnippetType3Clicked, which takes a TextSnippetType3Data? on its own.
     */
    final override fun onTextSnippetType3Action(data: ActionItemData?, clickData: TextSnippetType3.ApiCallHandler?) {
        delegate.onTextSnippetType3Action(data, clickData)
    }

    /**
     * onTap, onLongPress, onSwipe and the many other single ActionItemData? routes reach different
     * delegate methods. The override the snippet calls decides the branch; the contents of the
     * data do not.
     */
    final override fun onTap(data: ActionItemData?) {
        delegate.onTap(data)
    }

    /**
     * Stops here. The flag is discarded, so the delegate hears nothing about loading changes
     * through this holder, and because the method is final a subclass cannot add forwarding.
     */
    final override fun onLoadingStateChanged(flag: Boolean) {
    }

    final override fun onImageTextSnippetType28Clicked(type: ImageTextSnippetDataType28?) {
        delegate.onImageTextSnippetType28Clicked(type)
    }

    /**
     * This is the first of several onSnippetClicked overloads. Kotlin chooses an overload from the
     * argument's static type, so a bare null literal matches every nullable overload and will not
     * compile without a cast. This forward resolves to the delegate overload that takes
     * ImageTextSnippetDataType9?.
     */
    final override fun onSnippetClicked(type: ImageTextSnippetDataType9?) {
        delegate.onSnippetClicked(type)
    }

    /**
     * The Boolean is forwarded as given. onTipPillDeselected has a Boolean in the same second
     * position but reaches a different delegate method.
     */
    final override fun onTipPillSelectionConfirmed(data: ZTipPillViewData?, flag: Boolean) {
        delegate.onTipPillSelectionConfirmed(data, flag)
    }

    /**
     * The FormFieldDataType2? comes first and the action second. onFieldDataChanged takes the same
     * two values and adds a nullable list of actions.
     */
    final override fun onFormFieldActionClicked(type: FormFieldDataType2?, data: ActionItemData?) {
        delegate.onFormFieldActionClicked(type, data)
    }

    /**
     * onTextSnippetType7Clicked and onTextSnippetType7Viewed both take TextSnippetType7UiData?, so
     * only the method name separates a click from a view.
     */
    final override fun onTextSnippetType7Clicked(data: TextSnippetType7UiData?) {
        delegate.onTextSnippetType7Clicked(data)
    }

    /**
     * The first of the exoplayer2 callbacks that stop here. The media item and the reason Int are
     * both dropped. onTimelineChanged, onTrackInfoChanged, onMetadataReceived and the other empty
     * player overrides behave the same way.
     */
    final override fun onMediaEntryChanged(item: com.google.android.exoplayer2.MediaItem?, reason: Int) {
    }

    final override fun onLongPress(data: ActionItemData?) {
        // Long presses on an action use this route. onActionLongClick is a separate delegate
        // method with the same ActionItemData? parameter, so neither one stands in for the other.
        delegate.onLongPress(data)
    }

    /**
     * onV3ImageTextSnippetType30Clicked, onV3ImageTextSnippetType30Viewed, onV3ImageTextSnippetType30Selected and onV3ImageTextSnippetType30Dismissed all take the same non-null V3ImageTextSnippetDataType30, and each forwards
     * to its own namesake. A mismatched name when editing still compiles, so each body must keep
     * calling the method it overrides.
     */
    final override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30) {
        // Expanded and Collapsed, further down, take V3ImageTextSnippetDataType30? as nullable,
        // unlike these four non-null routes. A null of that type can only reach those two.
        delegate.onV3ImageTextSnippetType30Clicked(item)
    }

    /**
     * Change events for V2ImageTextSnippetDataType1? go here. onImageTextChanged handles
     * ImageTextSnippetDataType1?, a different type, on its own route.
     */
    final override fun onImageTextDataChanged(type: V2ImageTextSnippetDataType1?) {
        delegate.onImageTextDataChanged(type)
    }

    /**
     * One of three onButtonClicked overloads: this ButtonData? one, a (String?, ButtonData?) one
     * and an ActionItemData? one. Each forwards to the delegate overload with the same parameter
     * types.
     */
    final override fun onButtonClicked(data: ButtonData?) {
        delegate.onButtonClicked(data)
    }

    /**
     * ProgressSnippetType1Data? is a different type from the ProgressSnippetData? used by
     * onProgressSnippetItemClicked, Viewed and Selected, so their events never share a route.
     */
    final override fun onAnimationFinished(data: ProgressSnippetType1Data?) {
        delegate.onAnimationFinished(data)
    }

    /**
     * Several routes take ZTipPillViewData?: Clicked, Viewed, Removed, Deselected,
     * SelectionConfirmed and the two amount routes. Each stays on its own delegate method.
     */
    final override fun onTipPillClicked(data: ZTipPillViewData?) {
        delegate.onTipPillClicked(data)
    }

    /**
     * position is a non-null Int and is not range-checked, so a negative or too-large index
     * reaches the delegate as it is. The rating data may be null.
     */
    final override fun onRatingChanged(data: ZTextSnippetType9Data?, position: Int) {
        delegate.onRatingChanged(data, position)
    }

    /**
     * onIconClicked and onIconViewed share IconData?. onCloseIconClicked adds a Boolean after it,
     * and onIconAnchorShown puts it last, after a text and a StaticIconView.
     */
    final override fun onIconClicked(data: IconData?) {
        delegate.onIconClicked(data)
    }

    /**
     * This is the only route in the class that takes V3ImageTextSnippetDataType16?, and null is
     * passed on unchanged.
     */
    final override fun onV3ImageTextSnippetType16Clicked(type: V3ImageTextSnippetDataType16?) {
        delegate.onV3ImageTextSnippetType16Clicked(type)
    }

    /**
     * Swipes, taps and long presses each have their own delegate method even though all three take
     * ActionItemData?.
     */
    final override fun onSwipe(data: ActionItemData?) {
        delegate.onSwipe(data)
    }

    /**
     * actionItemData is non-null, unlike most single-action routes here, so a Kotlin caller needs
     * a value in hand before it can call this method.
     */
    final override fun handleCardAction(actionItemData: ActionItemData) {
        delegate.handleCardAction(actionItemData)
    }

    /**
     * Both arguments are non-null and passed by reference, so the delegate works on the same
     * LinearLayout instance the caller holds.
     */
    final override fun onNudgeInfoShown(anchorView: LinearLayout, nudgeInfoData: NudgeInfoData) {
        delegate.onNudgeInfoShown(anchorView, nudgeInfoData)
    }

    /**
     * The name starts with set, yet nothing is stored in this holder. The
     * ImageTextSnippetDataType11? goes to the delegate and nothing is returned.
     */
    final override fun setImageTextData(type: ImageTextSnippetDataType11?) {
        delegate.setImageTextData(type)
    }

    /**
     * onSnippetClicked, onItemLongPressed and onSnippetSelected route to three different delegate methods.
     */
    final override fun onSnippetClicked(data: ZV3ImageTextSnippetDataType45?) {
        // ZV3ImageTextSnippetDataType45? is also the parameter of onSnippetRendered, which has its
        // own delegate route.
        delegate.onSnippetClicked(data)
    }

    final override fun onInfoRailType3Action(data: ActionItemData?, type: InfoRailType3?) {
        // The action comes first and the InfoRailType3? second. onImageTextSnippetType37Action and
        // onTimerSnippetType2Action use the same action-first order.
        delegate.onInfoRailType3Action(data, type)
    }

    /**
     * Both parameters have the same type, so swapping type and type1 would compile silently. The
     * order must match the delegate's onPromoSnippetChanged exactly.
     */
    final override fun onPromoSnippetChanged(type: PromoSnippetDataType3?, type1: PromoSnippetDataType3?) {
        // onPromoSnippetClicked takes one PromoSnippetDataType3?, and onPromoSnippetAction puts it
        // before an ActionItemData?.
        delegate.onPromoSnippetChanged(type, type1)
    }

    final override fun onTagLayoutItemType3Clicked(type: TagLayoutItemDataType3?) {
        // Tag layout item Types 1, 2 and 3 go to three separate delegate methods. Type2's
        // parameter type is TagLayoutItemType2Data?, spelled differently from
        // TagLayoutItemDataType1 and TagLayoutItemDataType3.
        delegate.onTagLayoutItemType3Clicked(type)
    }

    final override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        // The first of the Type79 routes. Viewed, Selected, Dismissed, Expanded, Collapsed, Shown
        // and Hidden also take V2ImageTextSnippetType79Data?, and each calls its own delegate
        // method.
        delegate.onV2ImageTextSnippetType79Clicked(data)
    }

    /**
     * ImageTextV2Data? also goes through onSnippetDismissed, and through onActionItemClicked when
     * paired with an action. A second onSnippetTapped overload takes
     * OrderHistorySnippetType2Data?.
     */
    final override fun onSnippetTapped(data: ImageTextV2Data?) {
        delegate.onSnippetTapped(data)
    }

    /**
     * InfoRailType14Data? has Clicked and Viewed routes. InfoRailType5Data? has Clicked, Viewed
     * and Selected.
     */
    final override fun onInfoRailType14Clicked(data: InfoRailType14Data?) {
        delegate.onInfoRailType14Clicked(data)
    }

    /**
     * This route pairs with the onSnippetClicked overload for ZV3ImageTextSnippetDataType45?, so
     * render and click events for that type reach separate delegate methods.
     */
    final override fun onSnippetRendered(data: ZV3ImageTextSnippetDataType45?) {
        delegate.onSnippetRendered(data)
    }

    /**
     * onType24SnippetClicked, onType24ButtonClicked and onType24SnippetVisible all take
     * V3ImageTextSnippetDataType24?, so the method name alone tells the delegate which part was
     * involved.
     */
    final override fun onType24SnippetClicked(type: V3ImageTextSnippetDataType24?) {
        delegate.onType24SnippetClicked(type)
    }

    /**
     * V2ImageTextSnippetDataType38? has only this click route. V3ImageTextSnippetDataType38? goes
     * through onDataClicked, and ImageTextSnippetDataType38? has its own four routes.
     */
    final override fun onV2ImageTextSnippetType38Clicked(type: V2ImageTextSnippetDataType38?) {
        delegate.onV2ImageTextSnippetType38Clicked(type)
    }

    /**
     * data and resolution are non-null, so a Kotlin caller cannot pass null for either; value is a
     * Long that is not range-checked here.
     */
    final override fun onVideoResolutionChanged(data: VideoData, value: Long, resolution: String) {
        delegate.onVideoResolutionChanged(data, value, resolution)
    }

    /**
     * onLinkClicked, handleProfileAction and handleTicketAction share the (ActionItemData?, String?) signature and stay separate routes on the
     * delegate.
     */
    final override fun onLinkClicked(data: ActionItemData?, text: String?) {
        // text is nullable and is forwarded unchanged, null included.
        delegate.onLinkClicked(data, text)
    }

    /**
     * This resolves to the delegate overload for V2TitleSubtitleSnippetDataType84?. If this
     * parameter type were changed to one already used by another onSnippetClicked overload, the
     * two overrides would clash and fail to compile.
     */
    final override fun onSnippetClicked(type: V2TitleSubtitleSnippetDataType84?) {
        delegate.onSnippetClicked(type)
    }

    /**
     * TimelineDataType3? is also the second argument of the timeline item routes and the only
     * argument of onTimelineType3Viewed and of one onRightButtonClicked overload.
     */
    final override fun onHeaderClicked(type: TimelineDataType3?) {
        delegate.onHeaderClicked(type)
    }

    /**
     * onAction and onClickAction are separate delegate methods with the same ActionItemData?
     * parameter. A body changed to call the other one would still compile.
     */
    final override fun onAction(data: ActionItemData?) {
        delegate.onAction(data)
    }

    final override fun onClickAction(data: ActionItemData?) {
        delegate.onClickAction(data)
    }

    /**
     * onTextFieldType5FocusChanged and onTextBoxStateChanged differ only in the type of root. Each must keep calling its own namesake, because
     * the root types are not interchangeable.
     */
    final override fun onTextFieldType5FocusChanged(root: TextFieldType5Snippet, textboxView: TextBoxSnippet, flag: Boolean) {
        // Both views are non-null and passed by reference, so the delegate acts on the caller's
        // instances.
        delegate.onTextFieldType5FocusChanged(root, textboxView, flag)
    }

    /**
     * V2ImageTextSnippetType63Data? has only this route in the class.
     */
    final override fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {
        delegate.onV2ImageTextSnippetType63Clicked(data)
    }

    final override fun onV3ImageTextSnippetType53Clicked(type: ZV3ImageTextSnippetDataType53?) {
        delegate.onV3ImageTextSnippetType53Clicked(type)
    }

    /**
     * selectedDate is a non-null java.util.Date passed by reference. Date is mutable, so any
     * change the delegate makes to it is seen by the caller.
     */
    final override fun onCalendarDateSelected(selectedDate: Date, type: CalendarSnippetDataType1?) {
        delegate.onCalendarDateSelected(selectedDate, type)
    }

    /**
     * Type74 clicks and views are separate routes for V3ImageTextSnippetDataType74?. The V2 Type74
     * click also takes a view.
     */
    final override fun onV3ImageTextSnippetType74Clicked(type: V3ImageTextSnippetDataType74?) {
        delegate.onV3ImageTextSnippetType74Clicked(type)
    }

    /**
     * onSecondaryAction has three overloads, like onPrimaryAction: ActionItemData?,
     * V2ImageTextSnippetType76Data? and ImageTextSnippetDataType30?.
     */
    final override fun onSecondaryAction(data: ActionItemData?) {
        delegate.onSecondaryAction(data)
    }

    /**
     * onActionClick has this ActionItemData? overload and a two-argument one that adds
     * V3ImageTextSnippetType6Data?. Only the parameter list chooses between them.
     */
    final override fun onActionClick(data: ActionItemData?) {
        delegate.onActionClick(data)
    }

    /**
     * onSnippetClick, without the trailing ed, has overloads for V2TextSnippetDataType83?,
     * MultilineTextSnippetDataType11? and V2ImageTextSnippetDataType71?. It is a separate name
     * from onSnippetClicked.
     */
    final override fun onSnippetClick(type: V2TextSnippetDataType83?) {
        delegate.onSnippetClick(type)
    }

    /**
     * onActionClicked has three overloads: this ActionItemData? one, one taking a tab interaction,
     * a SelectableItem2? and an Int?, and one pairing an ActionItemData? with an
     * ApiCallActionListener?.
     */
    final override fun onActionClicked(data: ActionItemData?) {
        delegate.onActionClicked(data)
    }

    /**
     * onButtonClick has a ButtonData? overload and an ImageTextSnippetDataType32? overload.
     * onButtonClicked is a different name with its own overloads.
     */
    final override fun onButtonClick(data: ButtonData?) {
        delegate.onButtonClick(data)
    }

    /**
     * The Type59 image, button, snippet and secondary-button routes all take
     * V2ImageTextSnippetDataType59?. Which part of the snippet was hit is carried only by the
     * method name.
     */
    final override fun onType59ImageClicked(type: V2ImageTextSnippetDataType59?) {
        delegate.onType59ImageClicked(type)
    }

    /**
     * handleIconAction and handleProgressAction take (Int, ActionItemData?) in the same order. Keep each routed to its own name.
     */
    final override fun handleIconAction(position: Int, data: ActionItemData?) {
        // position is a plain Int with no range check, so -1 or an index past the end of a list
        // reaches the delegate unchanged.
        delegate.handleIconAction(position, data)
    }

    /**
     * onActionTapped and onItemAction share this signature; onActionWithPosition adds a trailing position Int.
     */
    final override fun onActionTapped(data: OrderHistorySnippetType2Data?, data1: ActionItemData?) {
        // The order history data comes first and the action second. onSnippetTapped and
        // onSnippetViewed take the order history data alone.
        delegate.onActionTapped(data, data1)
    }

    /**
     * This click route is final, while onV2ImageTextSnippetType20Bound is open, so a subclass can
     * change binding for this type but not clicks.
     */
    final override fun onV2ImageTextSnippetType20Clicked(type: V2ImageTextSnippetDataType20?) {
        delegate.onV2ImageTextSnippetType20Clicked(type)
    }

    final override fun onV2ImageTextSnippetType13Clicked(type: V2ImageTextSnippetDataType13?) {
        delegate.onV2ImageTextSnippetType13Clicked(type)
    }

    /**
     * onV2ImageTextSnippetType32Clicked, onV2ImageTextSnippetType32Viewed and onV2ImageTextSnippetType32Dismissed share the non-null V2ImageTextSnippetDataType32 parameter but route to three
     * distinct delegate methods.
     */
    final override fun onV2ImageTextSnippetType32Clicked(data: V2ImageTextSnippetDataType32) {
        delegate.onV2ImageTextSnippetType32Clicked(data)
    }

    /**
     * The argument order is String?, Long, Boolean, and it must match delegate.onPlaybackStateChanged as written.
     */
    final override fun onPlaybackStateChanged(text: String?, value: Long, flag: Boolean) {
        // The other onPlaybackStateChanged overload, which takes a single Int, has an empty body.
        // Only this three-argument form reaches the delegate.
        delegate.onPlaybackStateChanged(text, value, flag)
    }

    final override fun onEmptyStateSnippetBound(data: NullSnippetData?, flag: Boolean) {
        // NullSnippetData? comes first and the flag second, the same order as onEmptySnippetBound,
        // onEmptyVideoBound and onPlaceholderSnippetBound.
        delegate.onEmptyStateSnippetBound(data, flag)
    }

    final override fun onExpandedItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData?) {
        // AccordionSnippetDataType10? itself goes through onAccordionDataClicked and
        // onAccordionToggled instead of this route.
        delegate.onExpandedItemClicked(data)
    }

    final override fun onItemClicked(data: ActionItemData?) {
        // One of four onItemClicked overloads: ActionItemData?, ZRadioButton5Data?,
        // V3ImageTextSnippetDataType49? and ZRadioButton3Data?. Kotlin picks among them by static
        // type, so a bare null is ambiguous.
        delegate.onItemClicked(data)
    }

    /**
     * ImageTextSnippetType32Data? is a different type from ImageTextSnippetDataType32?, which
     * onTitleClick, onSubtitleClick and onButtonClick take. The item Clicked, Action, Viewed and
     * Selected routes all use ImageTextSnippetType32Data?.
     */
    final override fun onImageTextType32ItemClicked(data: ImageTextSnippetType32Data?) {
        delegate.onImageTextType32ItemClicked(data)
    }

    /**
     * onBottomButtonClicked and onTopButtonClicked both take ButtonData? and stay separate. So do
     * the left, right, close, cancel, confirm, done, share, info, filter, sort, more, retry,
     * header and footer button routes.
     */
    final override fun onBottomButtonClicked(data: ButtonData?) {
        delegate.onBottomButtonClicked(data)
    }

    /**
     * onMediaSnippetItemClicked and onMediaSnippetItemViewed take the same event type. Each forwards only to its namesake.
     */
    final override fun onMediaSnippetItemClicked(event: MediaSnippet.Item?) {
        delegate.onMediaSnippetItemClicked(event)
    }

    /**
     * onActionItemClick, onActionItemClicked, onActionClick, onActionClicked and onClickAction are
     * five different names for ActionItemData? routes. Each body calls the delegate method spelled
     * exactly the same way.
     */
    final override fun onActionItemClick(data: ActionItemData?) {
        delegate.onActionItemClick(data)
    }

    /**
     * handleNavigateAction, handleProfileAction, handleTicketAction and onLinkClicked also take an
     * (ActionItemData?, String?) pair, and each keeps its own delegate method.
     */
    final override fun handleSubtitleAction(data: ActionItemData?, tag: String?) {
        delegate.handleSubtitleAction(data, tag)
    }

    /**
     * ImageTextSnippetDataType12 is non-null here, while most snippet click routes in this class
     * accept null, so Kotlin callers must supply a value.
     */
    final override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {
        delegate.onImageTextSnippetType12Clicked(data)
    }

    /**
     * This resolves to the onSnippetClicked overload for V2ImageTextSnippetDataType58?.
     */
    final override fun onSnippetClicked(type: V2ImageTextSnippetDataType58?) {
        delegate.onSnippetClicked(type)
    }

    /**
     * One of three onPrimaryAction overloads: ActionItemData?, ImageTextSnippetDataType30? and
     * V2ImageTextSnippetType76Data?. onSecondaryAction has the same three.
     */
    final override fun onPrimaryAction(data: ActionItemData?) {
        delegate.onPrimaryAction(data)
    }

    /**
     * onButtonClicked and onKeyedButtonShown share the (String?, ButtonData?) signature and stay separate routes.
     */
    final override fun onButtonClicked(text: String?, data: ButtonData?) {
        delegate.onButtonClicked(text, data)
    }

    /**
     * onStatusClicked, onCardClicked and onTitleLongClicked all take
     * ZOrderHistorySnippetType1Data?, and each is its own route.
     */
    final override fun onStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        delegate.onStatusClicked(data)
    }

    /**
     * onRequiredStateChanged, onValidityChanged, onEditModeChanged, onSelectionModeChanged and the
     * other single-Boolean routes forward the flag as it is, so only the method name tells them
     * apart.
     */
    final override fun onRequiredStateChanged(flag: Boolean) {
        delegate.onRequiredStateChanged(flag)
    }

    /**
     * Taps on order history data go here. onSnippetViewed takes the same type for views.
     */
    final override fun onSnippetTapped(data: OrderHistorySnippetType2Data?) {
        delegate.onSnippetTapped(data)
    }

    /**
     * Top and bottom container clicks are separate delegate methods. onBottomContainerClicked,
     * with a trailing d, is another route that takes a non-null
     * V2ImageTextSnippetDataType34BottomContainer instead of an action.
     */
    final override fun onTopContainerClick(data: ActionItemData?) {
        delegate.onTopContainerClick(data)
    }

    final override fun onBottomContainerClick(data: ActionItemData?) {
        delegate.onBottomContainerClick(data)
    }

    /**
     * Stops here. Changes to track selection parameters are dropped and never reach the delegate.
     */
    final override fun onTrackInfoChanged(selections: com.google.android.exoplayer2.trackselection.TrackSelectionParameters?) {
    }

    /**
     * This is the ActionItemData? overload of onButtonClicked. Kotlin picks it over the
     * ButtonData? overload by the static type of the argument.
     */
    final override fun onButtonClicked(data: ActionItemData?) {
        delegate.onButtonClicked(data)
    }

    final override fun onV2ImageTextSnippetType23Clicked(type: V2ImageTextSnippetDataType23?) {
        delegate.onV2ImageTextSnippetType23Clicked(type)
    }

    /**
     * One of five onItemClick overloads, for TicketSnippetType8Data?, ActionItemData?,
     * ImageTextSnippetDataType14?, ImageTextSnippetDataType24? and a non-null
     * ZMultiScrollViewRvDataItem.
     */
    final override fun onItemClick(data: TicketSnippetType8Data?) {
        delegate.onItemClick(data)
    }

    /**
     * The data comes first and the Boolean second. onItemClicked and onItemLongPressed take
     * V3ImageTextSnippetDataType49? on its own.
     */
    final override fun onItemToggled(type: V3ImageTextSnippetDataType49?, flag: Boolean) {
        delegate.onItemToggled(type, flag)
    }

    final override fun onSnippetClicked(type: V2ImageTextSnippetDataType69?) {
        delegate.onSnippetClicked(type)
    }

    final override fun onMultilineTextType12Click(data: MultilineTextSnippetDataType12?) {
        delegate.onMultilineTextType12Click(data)
    }

    final override fun onActionItemClicked(data: ActionItemData?) {
        delegate.onActionItemClicked(data)
    }

    /**
     * The action comes first, then the snippet, then position. position is a non-null Int with no
     * bounds check. onPostOrderReview has the same shape, with PostOrderReviewActionData? in place
     * of the action.
     */
    final override fun onCrystalSnippetAction(data: ActionItemData?, snippetData: CrystalSnippetDataType1?, position: Int) {
        delegate.onCrystalSnippetAction(data, snippetData, position)
    }

    final override fun onItemClick(data: ActionItemData?) {
        delegate.onItemClick(data)
    }

    /**
     * isScrolling is forwarded as given; nothing here checks the scroll state.
     */
    final override fun onFadeInFinished(isScrolling: Boolean) {
        delegate.onFadeInFinished(isScrolling)
    }

    /**
     * Stops here. Both the Int and the flag are dropped. onVolumeChanged, which takes a Float, is
     * also empty.
     */
    final override fun onDeviceVolumeChanged(position: Int, flag: Boolean) {
    }

    /**
     * onPageLoaded, onPageRefreshed, onPageResumed, onPagePaused and onPageClosed take no
     * arguments and each call the matching delegate method once. Any order between them is up to
     * the caller, because this class keeps no page state.
     */
    final override fun onPageLoaded() {
        delegate.onPageLoaded()
    }

    /**
     * render passes the ZCollapsibleButtonRendererData? on to the delegate; nothing is drawn in
     * this class.
     */
    final override fun render(data: ZCollapsibleButtonRendererData?) {
        delegate.render(data)
    }

    final override fun onAmountValidated(showTransient: Boolean) {
        delegate.onAmountValidated(showTransient)
    }

    /**
     * ImageTextSnippetType65Data? is shared by onCounterSnippetClicked, onCounterSnippetViewed and
     * the two Type65 action routes.
     */
    final override fun onCounterSnippetClicked(data: ImageTextSnippetType65Data?) {
        delegate.onCounterSnippetClicked(data)
    }

    /**
     * horizontalRvData is non-null but view may be null, and both go on unchanged.
     */
    final override fun onItemBound(horizontalRvData: ChildrenHolder, view: View?) {
        delegate.onItemBound(horizontalRvData, view)
    }

    /**
     * onTimelineItemClicked, onTimelineActionClicked and onTimelineItemSelected all take (TimelineData?, TimelineDataType3?). They are three routes, not one.
     */
    final override fun onTimelineItemClicked(data: TimelineData?, dataType3: TimelineDataType3?) {
        // The TimelineData? comes first and the TimelineDataType3? second, the same order as
        // onTimelineActionClicked and onTimelineItemSelected.
        delegate.onTimelineItemClicked(data, dataType3)
    }

    /**
     * Three nullable arguments in a fixed order: the action, a TagSnippetData? and a TagData?. The
     * action must stay first to match the delegate.
     */
    final override fun onTaggedActionSourceAction(data: ActionItemData?, actionType: TagSnippetData?, tag: TagData?) {
        delegate.onTaggedActionSourceAction(data, actionType, tag)
    }

    final override fun onV3ImageTextSnippetType41Clicked(type: V3ImageTextSnippetDataType41?) {
        delegate.onV3ImageTextSnippetType41Clicked(type)
    }

    /**
     * Stops here. onPlayWhenReadyStateChanged and onPlayWhenReadyChanged are also empty, so no
     * play or pause state reaches the delegate through this holder.
     */
    final override fun onPlayingStateChanged(flag: Boolean) {
    }

    /**
     * SnippetDataType51? has Clicked, Viewed and Selected routes, each with its own delegate
     * method.
     */
    final override fun onSelectionSnippetClicked(data: SnippetDataType51?) {
        delegate.onSelectionSnippetClicked(data)
    }

    /**
     * Long clicks on an action go here. onLongPress is a separate route for the same
     * ActionItemData? type.
     */
    final override fun onActionLongClick(data: ActionItemData?) {
        delegate.onActionLongClick(data)
    }

    final override fun onAccordionDataClicked(type: AccordionSnippetDataType10?) {
        delegate.onAccordionDataClicked(type)
    }

    /**
     * onImageClicked, onSubtitleClicked, onTitleClicked and onImageTextSnippetType18Selected all
     * take ImageTextSnippetDataType18?, so the method name alone picks the delegate route.
     */
    final override fun onImageClicked(type: ImageTextSnippetDataType18?) {
        delegate.onImageClicked(type)
    }

    /**
     * onTrackingEvent and onTrackingEventFired share the (String, List<String>?) signature. The list may be null and is passed on
     * as is, not replaced by an empty list.
     */
    final override fun onTrackingEvent(eventName: String, list: List<String>?) {
        // eventName is non-null, so a Kotlin caller must always name the event. trackEvent takes a
        // looser list whose elements may themselves be null.
        delegate.onTrackingEvent(eventName, list)
    }

    /**
     * onTabSelected and onTabViewed share the (String, String?) signature; tabId is non-null while text may be null.
     */
    final override fun onTabSelected(tabId: String, text: String?) {
        delegate.onTabSelected(tabId, text)
    }

    final override fun onV2ImageTextSnippetType32Viewed(data: V2ImageTextSnippetDataType32) {
        delegate.onV2ImageTextSnippetType32Viewed(data)
    }

    final override fun onVideoProgress(videoData: VideoData, playPosition: Long, adPosition: Long, sourceId: Boolean, adMuted: Boolean) {
        // The two Longs and the two Booleans are positional. Swapping playPosition with
        // adPosition, or sourceId with adMuted, would still compile, so the order must stay
        // exactly as the delegate's onVideoProgress expects. onVideoStateChanged has the same signature and forwards to its own
        // namesake.
        delegate.onVideoProgress(videoData, playPosition, adPosition, sourceId, adMuted)
    }

    /**
     * This is the button route for the same V3ImageTextSnippetDataType24? that
     * onType24SnippetClicked and onType24SnippetVisible use.
     */
    final override fun onType24ButtonClicked(type: V3ImageTextSnippetDataType24?) {
        delegate.onType24ButtonClicked(type)
    }

    final override fun onSnippetClicked(type: V2ImageTextSnippetDataType77?) {
        delegate.onSnippetClicked(type)
    }

    /**
     * onTitleClick, without the trailing ed, takes ImageTextSnippetDataType32? here and
     * V3ImageTextSnippetDataType22? in its other overload. onTitleClicked is a different name.
     */
    final override fun onTitleClick(type: ImageTextSnippetDataType32?) {
        delegate.onTitleClick(type)
    }

    final override fun onV2ImageTextSnippetType32Dismissed(data: V2ImageTextSnippetDataType32) {
        delegate.onV2ImageTextSnippetType32Dismissed(data)
    }

    /**
     * actionItemData is non-null and the flag follows it. handleScanAction has the same shape but
     * accepts a null action.
     */
    final override fun handleStateAction(actionItemData: ActionItemData, flag: Boolean) {
        delegate.handleStateAction(actionItemData, flag)
    }

    /**
     * This single-Int onPlaybackStateChanged stops here and drops state. The overload with a
     * String?, a Long and a Boolean does forward.
     */
    final override fun onPlaybackStateChanged(state: Int) {
    }

    final override fun onMultilineTextSnippetType10Clicked(type: MultilineTextSnippetDataType10?) {
        // MultilineTextSnippetDataType10? has only this route. Multiline Types 1, 2, 3, 7, 11 and
        // 12 each use their own route names.
        delegate.onMultilineTextSnippetType10Clicked(type)
    }

    final override fun onPlayWhenReadyStateChanged(isPlaying: Boolean) {
    }

    /**
     * onProgressSnippetItemClicked, Viewed and Selected share ProgressSnippetData? and each
     * reaches its own delegate method.
     */
    final override fun onProgressSnippetItemClicked(data: ProgressSnippetData?) {
        delegate.onProgressSnippetItemClicked(data)
    }

    /**
     * onTabAction and onTabActionViewed share the (String, String?, ActionItemData) signature. Each keeps its own route.
     */
    final override fun onTabAction(tabId: String, text: String?, data: ActionItemData) {
        // tabId and data are non-null; only text can be null.
        delegate.onTabAction(tabId, text, data)
    }

    final override fun onIconViewed(data: IconData?) {
        delegate.onIconViewed(data)
    }

    final override fun onActionRequested(data: ActionItemData?) {
        delegate.onActionRequested(data)
    }

    final override fun onSnippetClicked(type: V3ImageTextSnippetDataType35?) {
        delegate.onSnippetClicked(type)
    }

    final override fun onItemClick(type: ImageTextSnippetDataType14?) {
        delegate.onItemClick(type)
    }

    /**
     * One of many handle*Action routes that take a single ActionItemData?. Each calls the delegate
     * method of the same name, so the route chosen, not the data, decides the delegate branch.
     */
    final override fun handleSheetAction(data: ActionItemData?) {
        delegate.handleSheetAction(data)
    }

    final override fun onTopButtonClicked(data: ButtonData?) {
        delegate.onTopButtonClicked(data)
    }

    /**
     * The Type10 routes Clicked, Viewed, Selected, Dismissed and Expanded all take
     * V2ImageTextSnippetDataType10?.
     */
    final override fun onV2ImageTextSnippetType10Clicked(type: V2ImageTextSnippetDataType10?) {
        delegate.onV2ImageTextSnippetType10Clicked(type)
    }

    /**
     * The Type14 routes Clicked, Viewed, Selected and Dismissed take
     * V2ImageTextSnippetDataType14?.
     */
    final override fun onV2ImageTextSnippetType14Clicked(type: V2ImageTextSnippetDataType14?) {
        delegate.onV2ImageTextSnippetType14Clicked(type)
    }

    /**
     * onListingSnippetClicked and onListingSnippetViewed take VideoTextSnippetData2?, which is a
     * different type from the VideoTextSnippetData? passed to onVideoTextSnippetAction.
     */
    final override fun onListingSnippetClicked(data: VideoTextSnippetData2?) {
        delegate.onListingSnippetClicked(data)
    }

    final override fun handleDialogAction(data: ActionItemData?) {
        delegate.handleDialogAction(data)
    }

    /**
     * position is Int? here, so null is a valid third argument and reaches the delegate as null.
     * handleCheckoutAction and handlePaymentAction also take a nullable position.
     */
    final override fun onIndexedAction(text: String?, data: ActionItemData?, position: Int?) {
        delegate.onIndexedAction(text, data, position)
    }

    /**
     * tipPillChecked is forwarded as given and is not compared with any state in this class.
     */
    final override fun onTipPillDeselected(data: ZTipPillViewData?, tipPillChecked: Boolean) {
        delegate.onTipPillDeselected(data, tipPillChecked)
    }

    final override fun handlePopupAction(data: ActionItemData?) {
        delegate.handlePopupAction(data)
    }

    /**
     * onTicketClicked has two overloads, for TicketSnippetType2Data? here and
     * TicketSnippetType6Data? further down. onSecondaryTicketClicked also takes the Type6 data.
     */
    final override fun onTicketClicked(data: TicketSnippetType2Data?) {
        delegate.onTicketClicked(data)
    }

    /**
     * Stops here. Both the player and the event batch are dropped, and the player is never read.
     */
    final override fun onPlayerEvents(player: com.google.android.exoplayer2.Player?, events: com.google.android.exoplayer2.Player.Events?) {
    }

    /**
     * PostOrderReviewActionData? comes first, the crystal snippet second and position last.
     * position is a non-null Int.
     */
    final override fun onPostOrderReview(data: PostOrderReviewActionData?, type: CrystalSnippetDataType1?, position: Int) {
        delegate.onPostOrderReview(data, type, position)
    }

    /**
     * onItemSelected also has a ZRadioButton5Data? overload, and the two stay separate delegate
     * routes.
     */
    final override fun onItemClicked(data: ZRadioButton5Data?) {
        delegate.onItemClicked(data)
    }

    final override fun onPageRefreshed() {
        delegate.onPageRefreshed()
    }

    final override fun onV3ImageTextSnippetType37Clicked(data: V3ImageTextSnippetDataType37) {
        delegate.onV3ImageTextSnippetType37Clicked(data)
    }

    /**
     * onHorizontalListActionClicked and onHorizontalListActionViewed share
     * ZHorizontalListActionData?.
     */
    final override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        delegate.onHorizontalListActionClicked(data)
    }

    final override fun onImageTextSnippetType38Clicked(type: ImageTextSnippetDataType38?) {
        delegate.onImageTextSnippetType38Clicked(type)
    }

    final override fun onTooltipActionClicked(data: ActionItemData?) {
        delegate.onTooltipActionClicked(data)
    }

    /**
     * This is the single-argument promo route. onPromoSnippetChanged takes two promo values, and
     * onPromoSnippetAction takes a promo followed by an action.
     */
    final override fun onPromoSnippetClicked(type: PromoSnippetDataType3?) {
        delegate.onPromoSnippetClicked(type)
    }

    final override fun onImageTextSnippetType40Clicked(type: ImageTextSnippetDataType40?) {
        delegate.onImageTextSnippetType40Clicked(type)
    }

    final override fun onLeftButtonClicked(data: ButtonData?) {
        delegate.onLeftButtonClicked(data)
    }

    final override fun handleMenuAction(data: ActionItemData?) {
        delegate.handleMenuAction(data)
    }

    final override fun handleSearchAction(data: ActionItemData?) {
        delegate.handleSearchAction(data)
    }

    final override fun onRailItemClicked(data: RailItemsData?) {
        delegate.onRailItemClicked(data)
    }

    /**
     * clickAction is non-null while data may be null, the reverse of most action routes here, so a
     * Kotlin caller must have an action in hand.
     */
    final override fun onCrystalOfferAction(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
        delegate.onCrystalOfferAction(data, clickAction)
    }

    /**
     * V3ImageTextSnippetDataType49? appears in onItemClicked, onItemLongPressed and onItemToggled,
     * and each reaches its own namesake.
     */
    final override fun onItemClicked(type: V3ImageTextSnippetDataType49?) {
        delegate.onItemClicked(type)
    }

    final override fun onImageTextSnippetType25Clicked(type: ImageTextSnippetDataType25?) {
        delegate.onImageTextSnippetType25Clicked(type)
    }

    /**
     * Two nullable values and then a Boolean; isFromLongPress is forwarded as given.
     */
    final override fun onInteractiveSnippetType1Changed(type: InteractiveSnippetDataType1?, text: String?, isFromLongPress: Boolean) {
        delegate.onInteractiveSnippetType1Changed(type, text, isFromLongPress)
    }

    /**
     * The action comes first and the snippet second, the same order as the two-argument
     * onActionItemClicked overload.
     */
    final override fun onImageTextType32ItemAction(data: ActionItemData?, snippetData: ImageTextSnippetType32Data?) {
        delegate.onImageTextType32ItemAction(data, snippetData)
    }

    final override fun handleFilterAction(data: ActionItemData?) {
        delegate.handleFilterAction(data)
    }

    /**
     * The text comes first, then the action, then the input snippet. All three are nullable and
     * keep this order.
     */
    final override fun onInputTextSnippetType5Action(text: String?, data: ActionItemData?, data1: InputTextSnippetType5Data?) {
        delegate.onInputTextSnippetType5Action(text, data, data1)
    }

    /**
     * onTagSnippetClicked and onTagSnippetViewed share TagSnippetData?, which is also the middle
     * argument of onTaggedActionSourceAction.
     */
    final override fun onTagSnippetClicked(data: TagSnippetData?) {
        delegate.onTagSnippetClicked(data)
    }

    /**
     * onTooltipClicked and the TextSnippetType15Data? overload of onTitleClicked are separate
     * routes for the same type.
     */
    final override fun onTooltipClicked(data: TextSnippetType15Data?) {
        delegate.onTooltipClicked(data)
    }

    /**
     * onImageTextSnippetType39Clicked, onImageTextSnippetType39Bound and
     * onImageTextSnippetType39ButtonClicked all handle ImageTextSnippetDataType39?. Only the
     * button route carries a RightButtonApiListener?.
     */
    final override fun onImageTextSnippetType39Clicked(type: ImageTextSnippetDataType39?) {
        delegate.onImageTextSnippetType39Clicked(type)
    }

    final override fun handleSortAction(data: ActionItemData?) {
        delegate.handleSortAction(data)
    }

    /**
     * onActionSnippetClicked, onActionSnippetViewed and onActionSnippetSelected all take EmptySnippetData3? but reach three different delegate methods.
     */
    final override fun onActionSnippetClicked(data: EmptySnippetData3?) {
        delegate.onActionSnippetClicked(data)
    }

    /**
     * halfScreen is Int? and is forwarded without a default, so null reaches the delegate as null.
     */
    final override fun onRatingSelected(data: ActionItemData?, halfScreen: Int?) {
        delegate.onRatingSelected(data, halfScreen)
    }

    final override fun onSnippetClicked(type: InteractiveSnippetDataType2?) {
        delegate.onSnippetClicked(type)
    }

    final override fun onV3ImageTextSnippetType59Clicked(type: V3ImageTextSnippetDataType59?) {
        delegate.onV3ImageTextSnippetType59Clicked(type)
    }

    final override fun handleOfferAction(data: ActionItemData?) {
        delegate.handleOfferAction(data)
    }

    /**
     * InfoRailType5Data? has this click route plus Viewed and Selected routes.
     */
    final override fun onInfoRailType5Clicked(data: InfoRailType5Data?) {
        delegate.onInfoRailType5Clicked(data)
    }

    /**
     * Stops here. The player's timeline and the reason Int are dropped.
     */
    final override fun onTimelineChanged(timeline: com.google.android.exoplayer2.Timeline?, reason: Int) {
    }

    final override fun onV3ImageTextSnippetType30Viewed(item: V3ImageTextSnippetDataType30) {
        delegate.onV3ImageTextSnippetType30Viewed(item)
    }

    /**
     * actionItemData is non-null. handleApplyAction, handleSettingsAction, handleLocationAction
     * and a few others use the same non-null form, while most handle*Action routes accept null.
     */
    final override fun handleCouponAction(actionItemData: ActionItemData) {
        delegate.handleCouponAction(actionItemData)
    }

    /**
     * FormFieldDataType3? has only this route. FormFieldDataType2? goes through
     * onFormFieldActionClicked and onFieldDataChanged.
     */
    final override fun onFormFieldType3Clicked(type: FormFieldDataType3?) {
        delegate.onFormFieldType3Clicked(type)
    }

    /**
     * onItemLongPressed has three overloads, for SnippetData?, V3ImageTextSnippetDataType49? and
     * V2ImageTextSnippetDataType15?, and the static type decides which one runs.
     */
    final override fun onItemLongPressed(data: SnippetData?) {
        delegate.onItemLongPressed(data)
    }

    final override fun onV2ImageTextSnippetType79Viewed(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Viewed(data)
    }

    final override fun onMultilineTextSnippetType7Clicked(type: MultilineTextSnippetDataType7?) {
        delegate.onMultilineTextSnippetType7Clicked(type)
    }

    /**
     * view is a non-null ZActionSnippetType4 and data may be null. The other onItemAction
     * overloads take either order history data with an action, or a String? with a
     * SnippetContainerData?.
     */
    final override fun onItemAction(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
        delegate.onItemAction(view, data)
    }

    final override fun onV2ImageTextSnippetType14Viewed(type: V2ImageTextSnippetDataType14?) {
        delegate.onV2ImageTextSnippetType14Viewed(type)
    }

    final override fun onImageTextSnippetType37Action(data: ActionItemData?, type: ImageTextSnippetDataType37?) {
        delegate.onImageTextSnippetType37Action(data, type)
    }

    final override fun onItemLongPressed(type: V3ImageTextSnippetDataType49?) {
        delegate.onItemLongPressed(type)
    }

    /**
     * Stops here. The playlist metadata is dropped.
     */
    final override fun onMediaDetailsChanged(playlistMetadata: com.google.android.exoplayer2.MediaMetadata?) {
    }

    final override fun onV2ImageTextSnippetType3Clicked(type: V2ImageTextSnippetDataType3?) {
        delegate.onV2ImageTextSnippetType3Clicked(type)
    }

    final override fun onV3ImageTextSnippetType2Clicked(type: V3ImageTextSnippetDataType2?) {
        delegate.onV3ImageTextSnippetType2Clicked(type)
    }

    final override fun handleRewardAction(data: ActionItemData?) {
        delegate.handleRewardAction(data)
    }

    final override fun handleRatingAction(data: ActionItemData?) {
        delegate.handleRatingAction(data)
    }

    /**
     * This is the only route in the class that takes CardItemData?.
     */
    final override fun onOfferSnippetViewed(data: CardItemData?) {
        delegate.onOfferSnippetViewed(data)
    }

    final override fun onCrystalSnippetViewed(data: CrystalSnippetDataType1) {
        delegate.onCrystalSnippetViewed(data)
    }

    /**
     * onTabSnippetItemClicked and onTabSnippetItemViewed share the (Int, PagerItemData?) signature and remain separate routes.
     */
    final override fun onTabSnippetItemClicked(position: Int, data: ViewPagerV2Data?) {
        // position comes first and is not bounds-checked. data is ViewPagerV2Data?, the same type
        // onTabSnippetItemViewed takes.
        delegate.onTabSnippetItemClicked(position, data)
    }

    final override fun onV2ImageTextSnippetType19Clicked(type: V2ImageTextSnippetDataType19?) {
        delegate.onV2ImageTextSnippetType19Clicked(type)
    }

    final override fun handleReviewAction(data: ActionItemData?) {
        delegate.handleReviewAction(data)
    }

    final override fun onValidityChanged(flag: Boolean) {
        delegate.onValidityChanged(flag)
    }

    final override fun handleShareAction(data: ActionItemData?) {
        delegate.handleShareAction(data)
    }

    final override fun onImageTextSnippetType31Clicked(type: ImageTextSnippetDataType31?) {
        delegate.onImageTextSnippetType31Clicked(type)
    }

    /**
     * One of three onClick overloads, for V2ImageTextSnippetDataType53?,
     * V2ImageTextSnippetDataType17? and CalculationsSnippetData?. A bare null passed to onClick is
     * ambiguous for Kotlin callers.
     */
    final override fun onClick(type: V2ImageTextSnippetDataType53?) {
        delegate.onClick(type)
    }

    /**
     * sourceId is a non-null String that follows the nullable toggle data. onToggleButtonVoted is
     * the other ToggleButtonData? route and adds a VoteResultCallback.
     */
    final override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
        delegate.onToggleChanged(data, sourceId)
    }

    final override fun onImageTextSnippetType21Clicked(type: ImageTextSnippetDataType21?) {
        delegate.onImageTextSnippetType21Clicked(type)
    }

    /**
     * onV2ImageTextSnippetType47Clicked and onV2ImageTextSnippetType47Viewed share
     * V2ImageTextSnippetDataType47?.
     */
    final override fun onV2ImageTextSnippetType47Clicked(type: V2ImageTextSnippetDataType47?) {
        delegate.onV2ImageTextSnippetType47Clicked(type)
    }

    /**
     * Changes to TimerSnippetDataType3? go here. The Type2 timer uses onTimerSnippetType2Action,
     * which takes an action first.
     */
    final override fun onTimerDataChanged(type: TimerSnippetDataType3?) {
        delegate.onTimerDataChanged(type)
    }

    final override fun handleSaveAction(data: ActionItemData?) {
        delegate.handleSaveAction(data)
    }

    final override fun handleBookmarkAction(data: ActionItemData?) {
        delegate.handleBookmarkAction(data)
    }

    final override fun onListingSnippetViewed(data: VideoTextSnippetData2?) {
        delegate.onListingSnippetViewed(data)
    }

    final override fun onV2ImageTextSnippetType79Selected(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Selected(data)
    }

    final override fun onTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {
        delegate.onTicketSnippetType1Clicked(data)
    }

    /**
     * onTagInteraction has overloads for TagLayoutDataType5? and TagLayoutDataType6?, and the
     * argument's static type chooses the delegate overload.
     */
    final override fun onTagInteraction(data: TagLayoutDataType5?) {
        delegate.onTagInteraction(data)
    }

    final override fun onImageTextSnippetType26Clicked(type: ImageTextSnippetDataType26?) {
        delegate.onImageTextSnippetType26Clicked(type)
    }

    /**
     * Open, unlike the final forwards around it. A subclass may override this method; if it does
     * not call super, delegate.onV2ImageTextSnippetType20Bound is skipped for this event.
     */
    override fun onV2ImageTextSnippetType20Bound(view: V2ImageTextSnippetType20View, type: V2ImageTextSnippetDataType20?) {
        // view is non-null and passed by reference; type may be null.
        delegate.onV2ImageTextSnippetType20Bound(view, type)
    }

    final override fun onV2ImageTextSnippetType10Viewed(type: V2ImageTextSnippetDataType10?) {
        delegate.onV2ImageTextSnippetType10Viewed(type)
    }

    /**
     * TitleRvData is non-null here, unlike the other onTitleClicked overloads, which take
     * InteractiveSnippetDataType3?, TextSnippetType15Data? and ImageTextSnippetDataType18?.
     */
    final override fun onTitleClicked(item: TitleRvData) {
        delegate.onTitleClicked(item)
    }

    final override fun onSnippetDismissed(data: ImageTextV2Data?) {
        delegate.onSnippetDismissed(data)
    }

    final override fun onTitleClick(type: V3ImageTextSnippetDataType22?) {
        delegate.onTitleClick(type)
    }

    final override fun handleFavouriteAction(data: ActionItemData?) {
        delegate.handleFavouriteAction(data)
    }

    final override fun onV2ImageTextSnippetType23Viewed(type: V2ImageTextSnippetDataType23?) {
        delegate.onV2ImageTextSnippetType23Viewed(type)
    }

    /**
     * Stops here. onDeviceVolumeChanged and onPlayWhenReadyChanged also drop their volume
     * arguments.
     */
    final override fun onVolumeChanged(volume: Float) {
    }

    /**
     * The V3 Type34 routes are Clicked, Toggled, Viewed, Selected, Dismissed and Expanded, all
     * with V3ImageTextSnippetType34Data?. Only Toggled puts a Boolean first.
     */
    final override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
        delegate.onV3ImageTextSnippetType34Clicked(data)
    }

    /**
     * The non-null ZV2ImageTextSnippetType74 view comes first and its nullable data second.
     */
    final override fun onV2ImageTextSnippetType74Clicked(view: ZV2ImageTextSnippetType74, type: V2ImageTextSnippetDataType74?) {
        delegate.onV2ImageTextSnippetType74Clicked(view, type)
    }

    /**
     * onPageSelected and onPositionChanged both take a single Int and reach different delegate
     * methods. Neither checks the range.
     */
    final override fun onPageSelected(position: Int) {
        delegate.onPageSelected(position)
    }

    final override fun onImageTextSnippetType10Clicked(type: ImageTextSnippetDataType10?) {
        delegate.onImageTextSnippetType10Clicked(type)
    }

    /**
     * ZV3ImageTextSnippetDataType42? has Clicked and Viewed routes.
     */
    final override fun onV3ImageTextSnippetType42Clicked(type: ZV3ImageTextSnippetDataType42?) {
        delegate.onV3ImageTextSnippetType42Clicked(type)
    }

    /**
     * position is an Int? and is forwarded even when null. onActionShown takes the same first two parameters
     * without it.
     */
    final override fun onActionClicked(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem2?, position: Int?) {
        delegate.onActionClicked(baseTabSnippetData, item, position)
    }

    final override fun onV3ImageTextSnippetType30Selected(item: V3ImageTextSnippetDataType30) {
        delegate.onV3ImageTextSnippetType30Selected(item)
    }

    final override fun handleFollowAction(data: ActionItemData?) {
        delegate.handleFollowAction(data)
    }

    /**
     * showFullMenu is forwarded as given, after the data.
     */
    final override fun onV3ImageTextSnippetType21Toggled(type: V3ImageTextSnippetDataType21?, showFullMenu: Boolean) {
        delegate.onV3ImageTextSnippetType21Toggled(type, showFullMenu)
    }

    /**
     * InteractiveSnippetDataType3? also drives onRightIconClick and onLeftIconClick.
     */
    final override fun onTitleClicked(type: InteractiveSnippetDataType3?) {
        delegate.onTitleClicked(type)
    }

    final override fun handleLikeAction(data: ActionItemData?) {
        delegate.handleLikeAction(data)
    }

    final override fun onTimelineActionClicked(data: TimelineData?, dataType3: TimelineDataType3?) {
        delegate.onTimelineActionClicked(data, dataType3)
    }

    final override fun onTagLayoutItemType1Clicked(type: TagLayoutItemDataType1?) {
        delegate.onTagLayoutItemType1Clicked(type)
    }

    /**
     * The Type1 and Type2 tooltip snippet data reach separate delegate methods.
     */
    final override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        delegate.onTooltipSnippetType1Clicked(data)
    }

    final override fun onTickerSnippetType2Clicked(item: TickerSnippetType2ViewData?) {
        delegate.onTickerSnippetType2Clicked(item)
    }

    /**
     * position is Int? and may be null, the same as in handlePaymentAction. The action comes
     * first.
     */
    final override fun handleCheckoutAction(data: ActionItemData?, position: Int?) {
        delegate.handleCheckoutAction(data, position)
    }

    /**
     * TextSnippetType3Data? clicks come here. The TextSnippetType3 action route takes an action
     * and an ApiCallHandler instead.
     */
    final override fun onTextSnippetType3Clicked(data: TextSnippetType3Data?) {
        delegate.onTextSnippetType3Clicked(data)
    }

    final override fun handleCommentAction(data: ActionItemData?) {
        delegate.handleCommentAction(data)
    }

    /**
     * The checked state comes first and the snippet data second, the opposite of onEmptySnippetBound. Each must
     * match its own delegate signature.
     */
    final override fun onImageTextCheckBox3Changed(checked: Boolean, snippetData: ImageTextCheckBox3Data?) {
        delegate.onImageTextCheckBox3Changed(checked, snippetData)
    }

    /**
     * onBannerSnippetClicked and onBannerSnippetViewed both take FragmentResponseCallback? and reach separate delegate methods.
     */
    final override fun onBannerSnippetClicked(data: FragmentResponseCallback?) {
        delegate.onBannerSnippetClicked(data)
    }

    final override fun onItemAction(data: OrderHistorySnippetType2Data?, data1: ActionItemData?) {
        delegate.onItemAction(data, data1)
    }

    final override fun onPageClosed() {
        delegate.onPageClosed()
    }

    final override fun onImageTextSnippetType38Viewed(type: ImageTextSnippetDataType38?) {
        delegate.onImageTextSnippetType38Viewed(type)
    }

    final override fun onV3ImageTextSnippetType21Clicked(type: V3ImageTextSnippetDataType21?) {
        delegate.onV3ImageTextSnippetType21Clicked(type)
    }

    /**
     * V3ImageTextSnippetDataType22? feeds onImageClick, onTitleClick, onSubtitleClick and
     * onAccordionToggle.
     */
    final override fun onImageClick(type: V3ImageTextSnippetDataType22?) {
        delegate.onImageClick(type)
    }

    final override fun onTicketSnippetType3Clicked(data: TicketSnippetType3Data?) {
        delegate.onTicketSnippetType3Clicked(data)
    }

    final override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {
        delegate.onImageTextSnippetType33Clicked(data)
    }

    final override fun onV2ImageTextSnippetType82Clicked(type: V2ImageTextSnippetDataType82?) {
        delegate.onV2ImageTextSnippetType82Clicked(type)
    }

    final override fun handleReplyAction(data: ActionItemData?) {
        delegate.handleReplyAction(data)
    }

    /**
     * The flag comes first, then the pill, then the tips snippet. onSaveTipToggled and
     * onTipViewFocusChanged also start with a Boolean.
     */
    final override fun onTipChecked(flag: Boolean, data: ZTipPillViewData?, type: TipsSnippetDataType3?) {
        delegate.onTipChecked(flag, data, type)
    }

    final override fun onSubtitleClicked(type: ImageTextSnippetDataType18?) {
        delegate.onSubtitleClicked(type)
    }

    final override fun handleReportAction(data: ActionItemData?) {
        delegate.handleReportAction(data)
    }

    final override fun handleBlockAction(data: ActionItemData?) {
        delegate.handleBlockAction(data)
    }

    final override fun onSnippetClicked(type: ImageTextSnippetDataType29?) {
        delegate.onSnippetClicked(type)
    }

    final override fun onActionShown(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem2?) {
        delegate.onActionShown(baseTabSnippetData, item)
    }

    /**
     * This is the view counterpart of onTabSnippetItemClicked: position first, ViewPagerV2Data?
     * second.
     */
    final override fun onTabSnippetItemViewed(position: Int, data: ViewPagerV2Data?) {
        delegate.onTabSnippetItemViewed(position, data)
    }

    final override fun handleRetryAction(data: ActionItemData?) {
        delegate.handleRetryAction(data)
    }

    /**
     * onCartStateChanged, onPaymentStateChanged and onSubmitEnabledChanged take a Boolean? and pass null through as null, not as false.
     */
    final override fun onCartStateChanged(flag: Boolean?) {
        delegate.onCartStateChanged(flag)
    }

    /**
     * Header snippet Types 5, 6, 7 and 9 each have their own click route.
     */
    final override fun onHeaderSnippetType6Clicked(type: HeaderSnippetDataType6?) {
        delegate.onHeaderSnippetType6Clicked(type)
    }

    final override fun onTabActionViewed(tabId: String, text: String?, data: ActionItemData) {
        delegate.onTabActionViewed(tabId, text, data)
    }

    /**
     * One of four onItemSelected overloads, for ZRadioButton5Data?, SnippetData?,
     * V2ImageTextSnippetDataType15? and ZRadioButton3Data?.
     */
    final override fun onItemSelected(data: ZRadioButton5Data?) {
        delegate.onItemSelected(data)
    }

    final override fun onV2ImageTextSnippetType79Dismissed(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Dismissed(data)
    }

    /**
     * text is passed as a raw String? with no parsing or validation. onTipPillAmountChanged takes
     * its second String? under the name url.
     */
    final override fun onTipPillAmountEntered(data: ZTipPillViewData?, text: String?) {
        delegate.onTipPillAmountEntered(data, text)
    }

    /**
     * InteractiveSnippetDataType2? also selects one of the onSnippetClicked overloads.
     */
    final override fun onSecondaryActionClicked(type: InteractiveSnippetDataType2?) {
        delegate.onSecondaryActionClicked(type)
    }

    final override fun onPaymentStateChanged(flag: Boolean?) {
        delegate.onPaymentStateChanged(flag)
    }

    /**
     * onStepperCountChanged, onAddClicked, onRemoveClicked, onImpression and one onSnippetClicked
     * overload all take V2ImageTextSnippetDataType69?.
     */
    final override fun onStepperCountChanged(type: V2ImageTextSnippetDataType69?) {
        delegate.onStepperCountChanged(type)
    }

    final override fun handleRefreshAction(data: ActionItemData?) {
        delegate.handleRefreshAction(data)
    }

    final override fun onV2ImageTextSnippetType10Selected(type: V2ImageTextSnippetDataType10?) {
        delegate.onV2ImageTextSnippetType10Selected(type)
    }

    final override fun onV2ImageTextSnippetType67Clicked(data: V2ImageTextSnippetType67Data?) {
        delegate.onV2ImageTextSnippetType67Clicked(data)
    }

    final override fun onImageTextSnippetType27Clicked(type: ImageTextSnippetDataType27?) {
        delegate.onImageTextSnippetType27Clicked(type)
    }

    /**
     * The Type72 Clicked and Viewed routes forward events, and getV2ImageTextSnippetType72Action
     * returns the delegate's ActionItemData? for the same type.
     */
    final override fun onV2ImageTextSnippetType72Clicked(type: V2ImageTextSnippetDataType72?) {
        delegate.onV2ImageTextSnippetType72Clicked(type)
    }

    final override fun handleReloadAction(data: ActionItemData?) {
        delegate.handleReloadAction(data)
    }

    /**
     * tooltipData is non-null, position is an Int and view is nullable, in that order.
     */
    final override fun onTooltipAction(tooltipData: TooltipActionData, position: Int, view: View?) {
        delegate.onTooltipAction(tooltipData, position, view)
    }

    /**
     * onButtonTooltipShown, onLayoutTooltipShown and onIconTooltipShown each pair a view with a
     * ZTooltipDataContainer. Only onIconTooltipShown requires the container to be non-null, and it
     * puts a String? tag first.
     */
    final override fun onButtonTooltipShown(button: ZButton?, container: ZTooltipDataContainer?) {
        delegate.onButtonTooltipShown(button, container)
    }

    final override fun onInfoRailType5Viewed(data: InfoRailType5Data?) {
        delegate.onInfoRailType5Viewed(data)
    }

    /**
     * The exception is passed on as an argument, not thrown, so control returns normally unless
     * the delegate itself throws.
     */
    final override fun onError(e: Exception) {
        delegate.onError(e)
    }

    final override fun handleExpandAction(data: ActionItemData?) {
        delegate.handleExpandAction(data)
    }

    final override fun onImageTextType32ItemViewed(data: ImageTextSnippetType32Data?) {
        delegate.onImageTextType32ItemViewed(data)
    }

    final override fun handleCollapseAction(data: ActionItemData?) {
        delegate.handleCollapseAction(data)
    }

    final override fun onSelectionModeChanged(flag: Boolean) {
        delegate.onSelectionModeChanged(flag)
    }

    /**
     * The text comes first, then a non-null StaticIconView, then the nullable IconData?.
     */
    final override fun onIconAnchorShown(text: String?, anchorView: StaticIconView, data: IconData?) {
        delegate.onIconAnchorShown(text, anchorView, data)
    }

    final override fun onSnippetClick(type: MultilineTextSnippetDataType11?) {
        delegate.onSnippetClick(type)
    }

    final override fun onV2ImageTextSnippetType47Viewed(type: V2ImageTextSnippetDataType47?) {
        delegate.onV2ImageTextSnippetType47Viewed(type)
    }

    final override fun onEditModeChanged(flag: Boolean) {
        delegate.onEditModeChanged(flag)
    }

    final override fun onCountryCodeSelected(data: SelectCountryCodeActionData?) {
        delegate.onCountryCodeSelected(data)
    }

    final override fun handleCloseAction(data: ActionItemData?) {
        delegate.handleCloseAction(data)
    }

    final override fun onType59ButtonClicked(type: V2ImageTextSnippetDataType59?) {
        delegate.onType59ButtonClicked(type)
    }

    final override fun onLayoutTooltipShown(layout: LinearLayout?, container: ZTooltipDataContainer?) {
        delegate.onLayoutTooltipShown(layout, container)
    }

    final override fun onV3ImageTextSnippetType21Viewed(type: V3ImageTextSnippetDataType21?) {
        delegate.onV3ImageTextSnippetType21Viewed(type)
    }

    /**
     * Returns the delegate's answer on every call. Nothing is cached, so two calls can differ if
     * the delegate's state changes between them.
     */
    final override fun isAnimationBlocked(): Boolean {
        return delegate.isAnimationBlocked()
    }

    final override fun handleDismissAction(data: ActionItemData?) {
        delegate.handleDismissAction(data)
    }

    final override fun onHeaderSnippetType5Clicked(type: HeaderSnippetDataType5?) {
        delegate.onHeaderSnippetType5Clicked(type)
    }

    final override fun handleCancelAction(data: ActionItemData?) {
        delegate.handleCancelAction(data)
    }

    final override fun handleConfirmAction(data: ActionItemData?) {
        delegate.handleConfirmAction(data)
    }

    final override fun handleSubmitAction(data: ActionItemData?) {
        delegate.handleSubmitAction(data)
    }

    /**
     * The Boolean result comes straight from delegate.isRefreshing.
     */
    final override fun isRefreshing(): Boolean {
        return delegate.isRefreshing()
    }

    /**
     * code may be null and goes to the delegate unchanged, and the Boolean answer is returned as
     * it is.
     */
    final override fun isTabSelected(code: String?): Boolean {
        return delegate.isTabSelected(code)
    }

    final override fun onV2ImageTextSnippetType33Clicked(data: V2ImageTextSnippetDataType33) {
        delegate.onV2ImageTextSnippetType33Clicked(data)
    }

    final override fun onRightIconClick(type: InteractiveSnippetDataType3?) {
        delegate.onRightIconClick(type)
    }

    /**
     * Both parameters are String?, so swapping text and text1 would compile silently. The order
     * must match delegate.onSelectionChanged.
     */
    final override fun onSelectionChanged(text: String?, text1: String?) {
        delegate.onSelectionChanged(text, text1)
    }

    /**
     * ButtonData? comes first and the snippet second. onImageTextSnippetType43Action puts an
     * ActionItemData? first instead.
     */
    final override fun onImageTextSnippetType43ButtonClicked(data: ButtonData?, snippetType: ImageTextSnippetDataType43?) {
        delegate.onImageTextSnippetType43ButtonClicked(data, snippetType)
    }

    /**
     * accordionDataType1 is non-null, while the Type5 and Type7 accordion routes accept null.
     */
    final override fun onAccordionClick(accordionDataType1: AccordionSnippetDataType1) {
        delegate.onAccordionClick(accordionDataType1)
    }

    final override fun onKeyedButtonShown(text: String?, data: ButtonData?) {
        delegate.onKeyedButtonShown(text, data)
    }

    final override fun handleApplyAction(actionItemData: ActionItemData) {
        delegate.handleApplyAction(actionItemData)
    }

    /**
     * onTopTagSelected and onBottomTagSelected share V3ImageTextData?, and only the name tells top
     * from bottom.
     */
    final override fun onTopTagSelected(data: V3ImageTextData?) {
        delegate.onTopTagSelected(data)
    }

    final override fun handleRemoveAction(data: ActionItemData?) {
        delegate.handleRemoveAction(data)
    }

    final override fun onRestaurantCardType4Clicked(type: V2RestaurantCardDataType4?) {
        delegate.onRestaurantCardType4Clicked(type)
    }

    /**
     * onDataChanged and onStateChanged share the (Boolean, V3ImageTextSnippetDataType43?) signature and route separately.
     */
    final override fun onDataChanged(flag: Boolean, type: V3ImageTextSnippetDataType43?) {
        // onDataChanged has two more overloads, which take ImageTextSnippetDataType2? or
        // CheckBoxSnippetType5Data? on its own.
        delegate.onDataChanged(flag, type)
    }

    /**
     * AccordionSnippetDataType5? and the Type7 accordion data accept null, while the Type1
     * accordion click requires a value.
     */
    final override fun onAccordionType5Clicked(type: AccordionSnippetDataType5?) {
        delegate.onAccordionType5Clicked(type)
    }

    /**
     * data is non-null here and the snippet comes second. onSnippetItemClick and onSnippetSelected
     * take ImageTextSnippetDataType8? on its own.
     */
    final override fun handleClickAction(data: ActionItemData, actionType: ImageTextSnippetDataType8?) {
        delegate.handleClickAction(data, actionType)
    }

    final override fun onImageTextSnippetType42Clicked(type: ImageTextSnippetDataType42?) {
        delegate.onImageTextSnippetType42Clicked(type)
    }

    /**
     * This resolves to the ImageTextSnippetDataType30? overload of onPrimaryAction, as the
     * argument's static type decides.
     */
    final override fun onPrimaryAction(type: ImageTextSnippetDataType30?) {
        delegate.onPrimaryAction(type)
    }

    final override fun onActionSnippetViewed(data: EmptySnippetData3?) {
        delegate.onActionSnippetViewed(data)
    }

    final override fun onMediaSnippetItemViewed(event: MediaSnippet.Item?) {
        delegate.onMediaSnippetItemViewed(event)
    }

    final override fun onClick(type: V2ImageTextSnippetDataType17?) {
        delegate.onClick(type)
    }

    final override fun handleAddAction(data: ActionItemData?) {
        delegate.handleAddAction(data)
    }

    /**
     * position is a non-null Int here, unlike the Int? that handleCheckoutAction takes.
     */
    final override fun onActionWithPosition(data: OrderHistorySnippetType2Data?, data1: ActionItemData?, position: Int) {
        delegate.onActionWithPosition(data, data1, position)
    }

    /**
     * Open, unlike most methods here. An override in a subclass that skips super means delegate.onSnippetBind
     * never runs for this event.
     */
    override fun onSnippetBind(view: ZV2ImageTextSnippetType40, type: V2ImageTextSnippetDataType40?) {
        delegate.onSnippetBind(view, type)
    }

    /**
     * url is non-null, and the delegate's Boolean is returned unchanged.
     */
    final override fun onVideoCompleted(url: String): Boolean {
        return delegate.onVideoCompleted(url)
    }

    final override fun onV2ImageTextSnippetType9Clicked(type: V2ImageTextSnippetDataType9?) {
        delegate.onV2ImageTextSnippetType9Clicked(type)
    }

    final override fun handleEditAction(data: ActionItemData?) {
        delegate.handleEditAction(data)
    }

    final override fun onDeeplinkReceived(text: String?) {
        delegate.onDeeplinkReceived(text)
    }

    final override fun onCardClicked(data: ZOrderHistorySnippetType1Data?) {
        delegate.onCardClicked(data)
    }

    final override fun onRightButtonClicked(data: ButtonData?) {
        delegate.onRightButtonClicked(data)
    }

    /**
     * No-op. eventParams is not forwarded. onActionEventChanged takes the same type and is also a no-op.
     */
    final override fun onActionEventReceived(eventParams: com.google.android.exoplayer2.PlaybackException?) {
    }

    final override fun handleDeleteAction(data: ActionItemData?) {
        delegate.handleDeleteAction(data)
    }

    final override fun handleUpdateAction(data: ActionItemData?) {
        delegate.handleUpdateAction(data)
    }

    final override fun onV2ImageTextSnippetType46Clicked(type: V2ImageTextSnippetDataType46?) {
        delegate.onV2ImageTextSnippetType46Clicked(type)
    }

    final override fun onProgressSnippetItemViewed(data: ProgressSnippetData?) {
        delegate.onProgressSnippetItemViewed(data)
    }

    final override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        delegate.onTextSnippetType10Clicked(data)
    }

    final override fun onHeaderButtonClicked(data: ButtonData?) {
        delegate.onHeaderButtonClicked(data)
    }

    final override fun onExpandStateChanged(enable: Boolean) {
        delegate.onExpandStateChanged(enable)
    }

    /**
     * V2ImageTextSnippetDataType82? has Clicked and Viewed routes.
     */
    final override fun onV2ImageTextSnippetType82Viewed(type: V2ImageTextSnippetDataType82?) {
        delegate.onV2ImageTextSnippetType82Viewed(type)
    }

    /**
     * ImageTextSnippetDataType33 is non-null in all four of its routes: Clicked, Viewed, Selected
     * and Dismissed.
     */
    final override fun onImageTextSnippetType33Viewed(data: ImageTextSnippetDataType33) {
        delegate.onImageTextSnippetType33Viewed(data)
    }

    /**
     * onItemUpdated and onItemChanged share the (Int, Any?) signature. payload is untyped here and is handed over
     * without a cast or check.
     */
    final override fun onItemUpdated(position: Int, payload: Any?) {
        delegate.onItemUpdated(position, payload)
    }

    final override fun onV2ImageTextSnippetType10Dismissed(type: V2ImageTextSnippetDataType10?) {
        delegate.onV2ImageTextSnippetType10Dismissed(type)
    }

    final override fun onFooterButtonClicked(data: ButtonData?) {
        delegate.onFooterButtonClicked(data)
    }

    /**
     * onDataUpdated also has an (Any?, Any?) overload. A TipsSnippetDataType3? argument picks this
     * one by static type.
     */
    final override fun onDataUpdated(type: TipsSnippetDataType3?) {
        delegate.onDataUpdated(type)
    }

    final override fun handleSelectAction(data: ActionItemData?) {
        delegate.handleSelectAction(data)
    }

    final override fun onSubtitleClick(type: ImageTextSnippetDataType32?) {
        delegate.onSubtitleClick(type)
    }

    /**
     * The WeakReference is handed on without calling get(), so this holder never keeps the View
     * alive. By the time the delegate reads it, the reference may already be cleared.
     */
    final override fun onImageTextSnippetType39Bound(view: WeakReference<View>, type: ImageTextSnippetDataType39?) {
        delegate.onImageTextSnippetType39Bound(view, type)
    }

    /**
     * Two Ints in a row, position then selectedColor. Swapping them would still compile, so the
     * order must match the delegate. data is non-null.
     */
    final override fun onGridSnippetItemClicked(position: Int, selectedColor: Int, data: SwitchColorItemData) {
        delegate.onGridSnippetItemClicked(position, selectedColor, data)
    }

    final override fun onProgressSnippetItemSelected(data: ProgressSnippetData?) {
        delegate.onProgressSnippetItemSelected(data)
    }

    final override fun onBottomTagSelected(data: V3ImageTextData?) {
        delegate.onBottomTagSelected(data)
    }

    final override fun handleDeselectAction(data: ActionItemData?) {
        delegate.handleDeselectAction(data)
    }

    /**
     * actionModel is a String? that follows the action, and both may be null.
     */
    final override fun handleNavigateAction(actionItemData: ActionItemData?, actionModel: String?) {
        delegate.handleNavigateAction(actionItemData, actionModel)
    }

    final override fun onImageTextSnippetType4Clicked(type: ImageTextSnippetDataType4?) {
        delegate.onImageTextSnippetType4Clicked(type)
    }

    /**
     * state is a non-null String. The other onStateChanged overload takes a Boolean and a
     * V3ImageTextSnippetDataType43?.
     */
    final override fun onStateChanged(state: String) {
        delegate.onStateChanged(state)
    }

    final override fun handleToggleAction(data: ActionItemData?) {
        delegate.handleToggleAction(data)
    }

    final override fun onBannerSnippetViewed(data: FragmentResponseCallback?) {
        delegate.onBannerSnippetViewed(data)
    }

    final override fun onTipPillAmountChanged(data: ZTipPillViewData?, url: String?) {
        delegate.onTipPillAmountChanged(data, url)
    }

    final override fun handleOpenAction(data: ActionItemData?) {
        delegate.handleOpenAction(data)
    }

    /**
     * Stops here. showCBs is dropped.
     */
    final override fun onShuffleStateChanged(showCBs: Boolean) {
    }

    final override fun onActionSnippetItemAction(actionItemData: ActionItemData?, snippetType: ActionSnippetItem?) {
        delegate.onActionSnippetItemAction(actionItemData, snippetType)
    }

    final override fun handleRedirectAction(data: ActionItemData?) {
        delegate.handleRedirectAction(data)
    }

    final override fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        delegate.onSnippetHeaderType2Clicked(data)
    }

    /**
     * The layout is nullable and comes after the action.
     */
    final override fun handleLayoutAction(data: ActionItemData?, layout: LinearLayout?) {
        delegate.handleLayoutAction(data, layout)
    }

    /**
     * item is a non-null SwitchItem and text may be null.
     */
    final override fun onSwitchItemChanged(item: SwitchItem, text: String?) {
        delegate.onSwitchItemChanged(item, text)
    }

    final override fun onMultilineTextSnippetType3Clicked(type: MultilineTextSnippetDataType3?) {
        delegate.onMultilineTextSnippetType3Clicked(type)
    }

    final override fun onImageTextSnippetType22Clicked(type: ImageTextSnippetDataType22?) {
        delegate.onImageTextSnippetType22Clicked(type)
    }

    final override fun onCloseButtonClicked(data: ButtonData?) {
        delegate.onCloseButtonClicked(data)
    }

    /**
     * onCrystalOfferClicked, Viewed, Selected and Dismissed all accept a null
     * CrystalOfferSnippetData?.
     */
    final override fun onCrystalOfferClicked(snippetData: CrystalOfferSnippetData?) {
        delegate.onCrystalOfferClicked(snippetData)
    }

    final override fun onPageResumed() {
        delegate.onPageResumed()
    }

    final override fun handlePaymentAction(data: ActionItemData?, position: Int?) {
        delegate.handlePaymentAction(data, position)
    }

    final override fun handleDeeplinkAction(data: ActionItemData?) {
        delegate.handleDeeplinkAction(data)
    }

    /**
     * Stops here. The video size is dropped.
     */
    final override fun onVideoDimensionsChanged(videoSize: com.google.android.exoplayer2.video.VideoSize?) {
    }

    /**
     * overlayData is UniversalItemData?, the same type onOverlayAnimationClick takes on its own.
     */
    final override fun handleItemAction(data: ActionItemData?, overlayData: UniversalItemData?) {
        delegate.handleItemAction(data, overlayData)
    }

    final override fun onV2ImageTextSnippetType2Clicked(type: V2ImageTextSnippetDataType2?) {
        delegate.onV2ImageTextSnippetType2Clicked(type)
    }

    final override fun handleCallAction(data: ActionItemData?) {
        delegate.handleCallAction(data)
    }

    final override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {
        delegate.onV2ImageTextSnippetType64Clicked(data)
    }

    /**
     * clickAction is non-null here, unlike most single-action routes.
     */
    final override fun handleMessageAction(clickAction: ActionItemData) {
        delegate.handleMessageAction(clickAction)
    }

    final override fun onPagePaused() {
        delegate.onPagePaused()
    }

    final override fun onSubtitleClick(type: V3ImageTextSnippetDataType22?) {
        delegate.onSubtitleClick(type)
    }

    final override fun onRetryButtonClicked(data: ButtonData?) {
        delegate.onRetryButtonClicked(data)
    }

    final override fun onImageTextData(type: ImageTextSnippetDataType5?) {
        delegate.onImageTextData(type)
    }

    /**
     * Stops here. The playback parameters are dropped.
     */
    final override fun onPlaybackSettingsChanged(params: com.google.android.exoplayer2.PlaybackParameters?) {
    }

    /**
     * The list may be null or empty and is passed on without copying or filtering.
     */
    final override fun onFieldDataChanged(type: FormFieldDataType2?, data: ActionItemData?, list: List<ActionItemData>?) {
        delegate.onFieldDataChanged(type, data, list)
    }

    final override fun handleNotifyAction(data: ActionItemData?) {
        delegate.handleNotifyAction(data)
    }

    /**
     * bindTitle and bindContainer both take TextViewSnippetData?. bindTitle pairs it with a
     * non-null ZTextView, and bindContainer with a non-null LinearLayout.
     */
    final override fun bindTitle(view: ZTextView, data: TextViewSnippetData?) {
        delegate.bindTitle(view, data)
    }

    final override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        delegate.onTooltipSnippetType2Clicked(data)
    }

    /**
     * onSnippetSelected has overloads for ZV3ImageTextSnippetDataType25?,
     * ImageTextSnippetDataType35? and ImageTextSnippetDataType8?.
     */
    final override fun onSnippetSelected(type: ZV3ImageTextSnippetDataType25?) {
        delegate.onSnippetSelected(type)
    }

    /**
     * value is a Long, id a non-null String and text nullable. The Long is not checked for sign or
     * range.
     */
    final override fun onTimerScheduled(value: Long, id: String, text: String?) {
        delegate.onTimerScheduled(value, id, text)
    }

    /**
     * This is the TicketSnippetType6Data? overload of onTicketClicked. onSecondaryTicketClicked
     * takes the same type.
     */
    final override fun onTicketClicked(data: TicketSnippetType6Data?) {
        delegate.onTicketClicked(data)
    }

    final override fun handleSubscribeAction(data: ActionItemData?) {
        delegate.handleSubscribeAction(data)
    }

    final override fun onTitleClicked(data: TextSnippetType15Data?) {
        delegate.onTitleClicked(data)
    }

    /**
     * The flag comes first and then the data. onV3ImageTextSnippetType21Toggled,
     * onV2ImageTextSnippetType23Toggled and onV2ImageTextSnippetType68Toggled all put the data
     * first.
     */
    final override fun onV3ImageTextSnippetType34Toggled(flag: Boolean, data: V3ImageTextSnippetType34Data?) {
        delegate.onV3ImageTextSnippetType34Toggled(flag, data)
    }

    final override fun onBackPressed() {
        delegate.onBackPressed()
    }

    final override fun onImageTextSnippetType26Viewed(type: ImageTextSnippetDataType26?) {
        delegate.onImageTextSnippetType26Viewed(type)
    }

    final override fun onCancelButtonClicked(data: ButtonData?) {
        delegate.onCancelButtonClicked(data)
    }

    final override fun onCrystalSnippetSelected(data: CrystalSnippetDataType1) {
        delegate.onCrystalSnippetSelected(data)
    }

    /**
     * The flag follows the nullable IconData?.
     */
    final override fun onCloseIconClicked(data: IconData?, flag: Boolean) {
        delegate.onCloseIconClicked(data, flag)
    }

    final override fun onButtonClick(type: ImageTextSnippetDataType32?) {
        delegate.onButtonClick(type)
    }

    /**
     * Stops here. First-frame notifications never reach the delegate.
     */
    final override fun onFirstFrameRendered() {
    }

    final override fun onTimerSnippetType2Action(data: ActionItemData?, type: TimerSnippetDataType2?) {
        delegate.onTimerSnippetType2Action(data, type)
    }

    /**
     * PlayerState? is forwarded, unlike the exoplayer2 callbacks nearby, which end here without
     * calling the delegate.
     */
    final override fun onPlayerStateChanged(data: PlayerState?) {
        delegate.onPlayerStateChanged(data)
    }

    final override fun onSecondaryTicketClicked(data: TicketSnippetType6Data?) {
        delegate.onSecondaryTicketClicked(data)
    }

    /**
     * The non-null view sits between the flag and the tips snippet.
     */
    final override fun onTipViewFocusChanged(flag: Boolean, view: View, type: TipsSnippetDataType3?) {
        delegate.onTipViewFocusChanged(flag, view, type)
    }

    /**
     * data is non-null here, while handleSubscribeAction accepts null.
     */
    final override fun handleUnsubscribeAction(data: ActionItemData) {
        delegate.handleUnsubscribeAction(data)
    }

    final override fun bindSnippet(data: TextSnippetType20Data?) {
        delegate.bindSnippet(data)
    }

    /**
     * This two-argument onActionItemClicked adds an ImageTextV2Data? after the action. The
     * one-argument overload takes the action alone.
     */
    final override fun onActionItemClicked(data: ActionItemData?, snippetDataType2: ImageTextV2Data?) {
        delegate.onActionItemClicked(data, snippetDataType2)
    }

    final override fun onImageTextSnippetType15Clicked(type: ImageTextSnippetDataType15?) {
        delegate.onImageTextSnippetType15Clicked(type)
    }

    final override fun handleLoginAction(data: ActionItemData?) {
        delegate.handleLoginAction(data)
    }

    final override fun onV2ImageTextSnippetType29Clicked(type: V2ImageTextSnippetDataType29?) {
        delegate.onV2ImageTextSnippetType29Clicked(type)
    }

    final override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {
        delegate.onV2ImageTextSnippetType60Clicked(data)
    }

    /**
     * Returns the delegate's ActionItemData?, null included; this holder adds no fallback.
     */
    final override fun getV2ImageTextSnippetType72Action(type: V2ImageTextSnippetDataType72?): ActionItemData? {
        return delegate.getV2ImageTextSnippetType72Action(type)
    }

    /**
     * Stops here. Repeat mode changes are dropped.
     */
    final override fun onRepeatModeChanged(state: Int) {
    }

    final override fun handleLogoutAction(data: ActionItemData?) {
        delegate.handleLogoutAction(data)
    }

    final override fun onAccordionType7Clicked(type: AccordionSnippetDataType7?) {
        delegate.onAccordionType7Clicked(type)
    }

    final override fun onV2ImageTextSnippetType2Viewed(type: V2ImageTextSnippetDataType2?) {
        delegate.onV2ImageTextSnippetType2Viewed(type)
    }

    final override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
        delegate.onPillSnippetType1Clicked(data)
    }

    /**
     * Both arguments are non-null and passed by reference.
     */
    final override fun onVideoPlaybackInfoChanged(data: VideoData, playbackInfo: PlaybackInfo) {
        delegate.onVideoPlaybackInfoChanged(data, playbackInfo)
    }

    final override fun onTrackingEventFired(eventName: String, list: List<String>?) {
        delegate.onTrackingEventFired(eventName, list)
    }

    /**
     * V2ImageTextSnippetDataType15? is also used by one onItemLongPressed overload and one
     * onItemSelected overload.
     */
    final override fun onItemHighlighted(type: V2ImageTextSnippetDataType15?) {
        delegate.onItemHighlighted(type)
    }

    /**
     * Stops here. Changes to the available player commands are dropped.
     */
    final override fun onCommandsChanged(commands: com.google.android.exoplayer2.Player.Commands?) {
    }

    final override fun onImageTextSnippetType21Viewed(type: ImageTextSnippetDataType21?) {
        delegate.onImageTextSnippetType21Viewed(type)
    }

    final override fun onTipPillViewed(data: ZTipPillViewData?) {
        delegate.onTipPillViewed(data)
    }

    final override fun onType59SnippetClicked(type: V2ImageTextSnippetDataType59?) {
        delegate.onType59SnippetClicked(type)
    }

    final override fun onImageTextSnippetType38Selected(type: ImageTextSnippetDataType38?) {
        delegate.onImageTextSnippetType38Selected(type)
    }

    final override fun onHeaderSnippetType9Clicked(type: HeaderSnippetDataType9?) {
        delegate.onHeaderSnippetType9Clicked(type)
    }

    final override fun onV2ImageTextSnippetType79Expanded(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Expanded(data)
    }

    /**
     * onScratchCardRevealed and onScratchCardReset take ScratchCardSnippetDataType1?.
     */
    final override fun onScratchCardRevealed(type: ScratchCardSnippetDataType1?) {
        delegate.onScratchCardRevealed(type)
    }

    final override fun onSubmitEnabledChanged(flag: Boolean?) {
        delegate.onSubmitEnabledChanged(flag)
    }

    final override fun onImageSnippetClicked(data: ImageSnippetData?) {
        delegate.onImageSnippetClicked(data)
    }

    /**
     * FormSnippetData? also goes to onFormSnippetTextChanged, together with the input text and the
     * field.
     */
    final override fun onFormSnippetClicked(data: FormSnippetData?) {
        delegate.onFormSnippetClicked(data)
    }

    final override fun onV2ImageTextSnippetType14Selected(type: V2ImageTextSnippetDataType14?) {
        delegate.onV2ImageTextSnippetType14Selected(type)
    }

    /**
     * Four arguments: action, timeline data, flag, text. Only the flag is non-null.
     */
    final override fun onTimelineType1Action(data: ActionItemData?, type: TimelineDataType1?, flag: Boolean, text: String?) {
        delegate.onTimelineType1Action(data, type, flag, text)
    }

    /**
     * Stops here. The Int is dropped.
     */
    final override fun onSuppressionReasonChanged(value: Int) {
    }

    final override fun onVideoSnippetType4Clicked(type: VideoSnippetDataType4?) {
        delegate.onVideoSnippetType4Clicked(type)
    }

    final override fun onV2ImageTextSnippetType79Collapsed(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Collapsed(data)
    }

    final override fun handleProfileAction(data: ActionItemData?, text: String?) {
        delegate.handleProfileAction(data, text)
    }

    final override fun onImageTextChanged(type: ImageTextSnippetDataType1?) {
        delegate.onImageTextChanged(type)
    }

    final override fun onV2ImageTextSnippetType72Viewed(type: V2ImageTextSnippetDataType72?) {
        delegate.onV2ImageTextSnippetType72Viewed(type)
    }

    /**
     * clickAction comes first and the BaseTrackingData? second, and both may be null.
     */
    final override fun fireAction(clickAction: ActionItemData?, recommendationData: BaseTrackingData?) {
        delegate.fireAction(clickAction, recommendationData)
    }

    final override fun onImageTextSnippetType41Clicked(type: ImageTextSnippetDataType41?) {
        delegate.onImageTextSnippetType41Clicked(type)
    }

    /**
     * item is a non-null PlaceholderSnippetData. onPlaceholderSnippetBound takes
     * PlaceholderSnippetData3?, a different type.
     */
    final override fun onPlaceholderSnippetClicked(item: PlaceholderSnippetData) {
        delegate.onPlaceholderSnippetClicked(item)
    }

    final override fun onItemClick(type: ImageTextSnippetDataType24?) {
        delegate.onItemClick(type)
    }

    final override fun onCrystalOfferViewed(data: CrystalOfferSnippetData?) {
        delegate.onCrystalOfferViewed(data)
    }

    final override fun onCheckBoxSnippetType4Clicked(data: CheckBoxSnippetType4Data?) {
        delegate.onCheckBoxSnippetType4Clicked(data)
    }

    final override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item?) {
        delegate.onTextSnippetType17ItemClicked(item)
    }

    final override fun onImpression(type: V2ImageTextSnippetDataType69?) {
        delegate.onImpression(type)
    }

    final override fun onPromoSnippetAction(type: PromoSnippetDataType3?, data: ActionItemData?) {
        delegate.onPromoSnippetAction(type, data)
    }

    final override fun onV2ImageTextSnippetType14Dismissed(type: V2ImageTextSnippetDataType14?) {
        delegate.onV2ImageTextSnippetType14Dismissed(type)
    }

    final override fun onFocusStateChanged(flag: Boolean) {
        delegate.onFocusStateChanged(flag)
    }

    final override fun handleSettingsAction(actionItemData: ActionItemData) {
        delegate.handleSettingsAction(actionItemData)
    }

    /**
     * onDataClicked has overloads for V3ImageTextSnippetDataType50? and
     * V3ImageTextSnippetDataType38?. onSoundStateChanged also takes the Type50 data.
     */
    final override fun onDataClicked(type: V3ImageTextSnippetDataType50?) {
        delegate.onDataClicked(type)
    }

    final override fun onV3ImageTextSnippetType58Clicked(type: V3ImageTextSnippetDataType58?) {
        delegate.onV3ImageTextSnippetType58Clicked(type)
    }

    final override fun onItemIdSelected(text: String?) {
        delegate.onItemIdSelected(text)
    }

    final override fun handleHelpAction(data: ActionItemData?) {
        delegate.handleHelpAction(data)
    }

    final override fun onV3ImageTextSnippetType26Clicked(type: V3ImageTextSnippetDataType26?) {
        delegate.onV3ImageTextSnippetType26Clicked(type)
    }

    final override fun handleSupportAction(data: ActionItemData?) {
        delegate.handleSupportAction(data)
    }

    /**
     * view is non-null, and nothing here checks whether it is attached.
     */
    final override fun onViewAttached(view: View) {
        delegate.onViewAttached(view)
    }

    final override fun onSelectionSnippetViewed(data: SnippetDataType51?) {
        delegate.onSelectionSnippetViewed(data)
    }

    final override fun handleFeedbackAction(data: ActionItemData?) {
        delegate.handleFeedbackAction(data)
    }

    /**
     * PillSnippetType2Data? drives the Clicked, TagClicked and TextChanged routes.
     * PillSnippetType1Data? has its own click route.
     */
    final override fun onPillSnippetType2Clicked(data: PillSnippetType2Data?) {
        delegate.onPillSnippetType2Clicked(data)
    }

    final override fun onImageTextSnippetType18Selected(type: ImageTextSnippetDataType18?) {
        delegate.onImageTextSnippetType18Selected(type)
    }

    final override fun onInfoRailType14Viewed(data: InfoRailType14Data?) {
        delegate.onInfoRailType14Viewed(data)
    }

    final override fun handleOrderAction(data: ActionItemData?) {
        delegate.handleOrderAction(data)
    }

    /**
     * Six arguments, all nullable, in a fixed order: action, snippet click data, API call
     * listener, callback handler, next-action listener and parent view. The listeners are passed
     * on as references, and this holder never calls them.
     */
    final override fun handleClickActionEvent(clickAction: ActionItemData?, data: SnippetClickHandlerData?, apiCallActionListener: ApiCallActionListener?, actionCallbackHandler: ActionCallbackHandler?, nextActionListener: NextActionListener?, snippetParent: View?) {
        delegate.handleClickActionEvent(
            clickAction,
            data,
            apiCallActionListener,
            actionCallbackHandler,
            nextActionListener,
            snippetParent
        )
    }

    final override fun onAccordionToggle(type: V3ImageTextSnippetDataType22?) {
        delegate.onAccordionToggle(type)
    }

    /**
     * Six arguments: a non-null background ImageView and PlayerView, the nullable video data and
     * PlayerEngine?, a non-null MediaSource and an Int position, passed on in that order.
     */
    final override fun onVideoSnippetType7PlayerReady(bgImage: ImageView, view: PlayerView, type: VideoSnippetDataType7?, listener: PlayerEngine?, mediaSource: MediaSource, position: Int) {
        delegate.onVideoSnippetType7PlayerReady(bgImage, view, type, listener, mediaSource, position)
    }

    final override fun onActionSnippetSelected(data: EmptySnippetData3?) {
        delegate.onActionSnippetSelected(data)
    }

    final override fun onTextSnippetType6Clicked(data: ZTextSnippetType6Data?) {
        delegate.onTextSnippetType6Clicked(data)
    }

    final override fun handleTrackAction(data: ActionItemData?) {
        delegate.handleTrackAction(data)
    }

    final override fun onMultilineTextSnippetType1Clicked(type: MultilineTextSnippetDataType1?) {
        delegate.onMultilineTextSnippetType1Clicked(type)
    }

    final override fun onKeyboardStateChanged(flag: Boolean) {
        delegate.onKeyboardStateChanged(flag)
    }

    final override fun handleLocationAction(actionItemData: ActionItemData) {
        delegate.handleLocationAction(actionItemData)
    }

    /**
     * callBack is non-null and passed on as the same instance.
     */
    final override fun onToggleButtonVoted(data: ToggleButtonData?, callBack: VoteResultCallback) {
        delegate.onToggleButtonVoted(data, callBack)
    }

    final override fun onItemSelected(data: SnippetData?) {
        delegate.onItemSelected(data)
    }

    final override fun onCrystalSnippetDismissed(data: CrystalSnippetDataType1) {
        delegate.onCrystalSnippetDismissed(data)
    }

    final override fun onImageTextSnippetType39ButtonClicked(type: ImageTextSnippetDataType39?, listener: RightButtonApiListener?) {
        delegate.onImageTextSnippetType39ButtonClicked(type, listener)
    }

    final override fun handleAddressAction(data: ActionItemData?) {
        delegate.handleAddressAction(data)
    }

    final override fun onImageTextSnippetType48Action(data: ActionItemData?, type: ImageTextSnippetDataType48?) {
        delegate.onImageTextSnippetType48Action(data, type)
    }

    final override fun onPositionChanged(position: Int) {
        delegate.onPositionChanged(position)
    }

    final override fun handleMapAction(data: ActionItemData?) {
        delegate.handleMapAction(data)
    }

    final override fun onVideoClicked(data: VideoData) {
        delegate.onVideoClicked(data)
    }

    /**
     * onScrolledToEnd and onLoadMoreRequested are separate no-argument routes, and hasMoreData
     * asks the delegate.
     */
    final override fun onScrolledToEnd() {
        delegate.onScrolledToEnd()
    }

    final override fun handleTimerAction(data: ActionItemData?) {
        delegate.handleTimerAction(data)
    }

    final override fun onSoundChanged(flag: Boolean) {
        delegate.onSoundChanged(flag)
    }

    final override fun onDataSelected(data: V2ImageTextSnippetType22Data?) {
        delegate.onDataSelected(data)
    }

    final override fun onCrystalOfferSelected(data: CrystalOfferSnippetData?) {
        delegate.onCrystalOfferSelected(data)
    }

    final override fun handleCountdownAction(data: ActionItemData?) {
        delegate.handleCountdownAction(data)
    }

    /**
     * Stops here. The reason and both positions are dropped. onDiscontinuity, which takes a single
     * Int, is also empty.
     */
    final override fun onPositionJump(reason: Int, oldPosition: com.google.android.exoplayer2.Player.PositionInfo?, newPosition: com.google.android.exoplayer2.Player.PositionInfo?) {
    }

    final override fun onV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {
        delegate.onV2ImageTextSnippetType45Clicked(type)
    }

    final override fun onSnippetClicked(type: ImageTextSnippetDataType3?) {
        delegate.onSnippetClicked(type)
    }

    final override fun onImageTextSnippetType36Clicked(type: ImageTextSnippetDataType36?) {
        delegate.onImageTextSnippetType36Clicked(type)
    }

    final override fun handleStepperAction(data: ActionItemData?) {
        delegate.handleStepperAction(data)
    }

    /**
     * The action comes first, then the ImageTextSnippetType65Data?.
     * onImageTextSnippetType65ActionViewed has the same pair.
     */
    final override fun onImageTextSnippetType65Action(data: ActionItemData?, itemData: ImageTextSnippetType65Data?) {
        delegate.onImageTextSnippetType65Action(data, itemData)
    }

    final override fun handleCounterAction(data: ActionItemData?) {
        delegate.handleCounterAction(data)
    }

    final override fun onStatusChanged(tag: String?) {
        delegate.onStatusChanged(tag)
    }

    /**
     * SnippetHeaderType2Data? has Clicked and Viewed routes. The Type3 and Type4 header data have
     * click routes only.
     */
    final override fun onSnippetHeaderType2Viewed(data: SnippetHeaderType2Data?) {
        delegate.onSnippetHeaderType2Viewed(data)
    }

    final override fun onStateChanged(flag: Boolean, type: V3ImageTextSnippetDataType43?) {
        delegate.onStateChanged(flag, type)
    }

    final override fun onMultilineTextSnippetType7Viewed(type: MultilineTextSnippetDataType7?) {
        delegate.onMultilineTextSnippetType7Viewed(type)
    }

    final override fun handleQuantityAction(data: ActionItemData?) {
        delegate.handleQuantityAction(data)
    }

    final override fun handleTimelineAction(data: ActionItemData?) {
        delegate.handleTimelineAction(data)
    }

    /**
     * Expanded takes V3ImageTextSnippetDataType30? and so accepts null, like Collapsed and unlike
     * the Clicked, Viewed, Selected and Dismissed routes for the same type.
     */
    final override fun onV3ImageTextSnippetType30Expanded(type: V3ImageTextSnippetDataType30?) {
        delegate.onV3ImageTextSnippetType30Expanded(type)
    }

    final override fun handleTicketAction(data: ActionItemData?, text: String?) {
        delegate.handleTicketAction(data, text)
    }

    final override fun bindContainer(view: LinearLayout, data: TextViewSnippetData?) {
        delegate.bindContainer(view, data)
    }

    /**
     * No-op. The list is not forwarded, unlike onTimerItemsUpdated, which does forward its list.
     */
    final override fun onCaptionsChanged(list: List<*>?) {
    }

    final override fun handleGalleryAction(clickAction: ActionItemData?) {
        delegate.handleGalleryAction(clickAction)
    }

    /**
     * isTyping comes first, then the pill, then isRedSelected and actionId. The last two are
     * adjacent Booleans, so a swap would still compile; keep the delegate's order.
     */
    final override fun onTipValidated(isTyping: Boolean, data: ZTipPillViewData?, isRedSelected: Boolean, actionId: Boolean) {
        delegate.onTipValidated(isTyping, data, isRedSelected, actionId)
    }

    final override fun onMultilineTextSnippetType2Clicked(type: MultilineTextSnippetDataType2?) {
        delegate.onMultilineTextSnippetType2Clicked(type)
    }

    /**
     * The listener is passed on untouched, and this holder never calls it.
     */
    final override fun onActionClicked(data: ActionItemData?, listener: ApiCallActionListener?) {
        delegate.onActionClicked(data, listener)
    }

    /**
     * formField is a non-null IdentifierSettable passed by reference.
     */
    final override fun onFormFieldUpdated(formField: IdentifierSettable) {
        delegate.onFormFieldUpdated(formField)
    }

    /**
     * actionData may be null but the ImageTextSnippetDataType37 is non-null. In
     * onImageTextSnippetType37Action both are nullable.
     */
    final override fun onImageTextSnippetType37ActionConfirmed(actionData: ActionItemData?, data: ImageTextSnippetDataType37) {
        delegate.onImageTextSnippetType37ActionConfirmed(actionData, data)
    }

    final override fun onViewPagerSnippetType6Action(data: ActionItemData?, data1: ViewPagerSnippetType6Data?) {
        delegate.onViewPagerSnippetType6Action(data, data1)
    }

    final override fun onImageTextType32ItemSelected(data: ImageTextSnippetType32Data?) {
        delegate.onImageTextType32ItemSelected(data)
    }

    final override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {
        delegate.onTextSnippetType13Clicked(data)
    }

    final override fun onConfirmButtonClicked(data: ButtonData?) {
        delegate.onConfirmButtonClicked(data)
    }

    final override fun onCarouselSnippetClicked(data: ImageTextSnippetType7Data?) {
        delegate.onCarouselSnippetClicked(data)
    }

    final override fun onShareButtonClicked(data: ButtonData?) {
        delegate.onShareButtonClicked(data)
    }

    /**
     * The flag comes second, after the placeholder data.
     */
    final override fun onPlaceholderSnippetBound(data: PlaceholderSnippetData3?, flag: Boolean) {
        delegate.onPlaceholderSnippetBound(data, flag)
    }

    /**
     * This is the only onSnippetClicked overload with a non-null parameter, so a typed null can
     * never select it.
     */
    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType34) {
        delegate.onSnippetClicked(data)
    }

    final override fun onTagLayoutItemType2Clicked(data: TagLayoutItemType2Data?) {
        delegate.onTagLayoutItemType2Clicked(data)
    }

    final override fun onV2ImageTextSnippetType10Expanded(type: V2ImageTextSnippetDataType10?) {
        delegate.onV2ImageTextSnippetType10Expanded(type)
    }

    /**
     * The action comes first and the pill second. onTipPillAmountEntered and
     * onTipPillAmountChanged start with the pill.
     */
    final override fun onTipPillAction(data: ActionItemData?, data1: ZTipPillViewData?) {
        delegate.onTipPillAction(data, data1)
    }

    final override fun onV3ImageTextSnippetType34Viewed(data: V3ImageTextSnippetType34Data?) {
        delegate.onV3ImageTextSnippetType34Viewed(data)
    }

    final override fun onPillSnippetType2TagClicked(data: PillSnippetType2Data?, tag: PillSnippetType2Tag?) {
        delegate.onPillSnippetType2TagClicked(data, tag)
    }

    final override fun onRetryStateChanged(flag: Boolean) {
        delegate.onRetryStateChanged(flag)
    }

    final override fun onIconTooltipShown(tag: String?, view: StaticIconView?, toolTipDataContainer: ZTooltipDataContainer) {
        delegate.onIconTooltipShown(tag, view, toolTipDataContainer)
    }

    final override fun onTagSnippetViewed(data: TagSnippetData?) {
        delegate.onTagSnippetViewed(data)
    }

    final override fun onRemoveClicked(type: V2ImageTextSnippetDataType69?) {
        delegate.onRemoveClicked(type)
    }

    /**
     * map is a star-projected HashMap<*,*>?. Its keys and values are untyped here and reach the
     * delegate without a cast.
     */
    final override fun handleVideoAction(data: ActionItemData?, map: HashMap<*,*>?) {
        delegate.handleVideoAction(data, map)
    }

    final override fun onImageTextSnippetType13Clicked(data: ImageTextSnippetDataType13) {
        delegate.onImageTextSnippetType13Clicked(data)
    }

    final override fun onImageTextSnippetType33Selected(data: ImageTextSnippetDataType33) {
        delegate.onImageTextSnippetType33Selected(data)
    }

    final override fun onImageTextSnippetType36Viewed(type: ImageTextSnippetDataType36?) {
        delegate.onImageTextSnippetType36Viewed(type)
    }

    final override fun handleAudioAction(actionItemData: ActionItemData) {
        delegate.handleAudioAction(actionItemData)
    }

    /**
     * tabData is non-null and the empty-state data is nullable.
     */
    final override fun onCategorySelected(tabData: TransactionCategoryData, data: TabsEmptyStateData?) {
        delegate.onCategorySelected(tabData, data)
    }

    final override fun onTransactionClicked(data: TransactionItemData?) {
        delegate.onTransactionClicked(data)
    }

    final override fun onImageTextSnippetType36Action(data: ActionItemData?, type: ImageTextSnippetDataType36?) {
        delegate.onImageTextSnippetType36Action(data, type)
    }

    /**
     * The list is a List<*>? passed on without checking its element types. onCaptionsChanged drops
     * its list instead.
     */
    final override fun onTimerItemsUpdated(value: Long, list: List<*>?) {
        delegate.onTimerItemsUpdated(value, list)
    }

    final override fun onAccordionToggled(type: AccordionSnippetDataType10?) {
        delegate.onAccordionToggled(type)
    }

    final override fun onPrimaryAction(data: V2ImageTextSnippetType76Data?) {
        delegate.onPrimaryAction(data)
    }

    final override fun onInfoRailType5Selected(data: InfoRailType5Data?) {
        delegate.onInfoRailType5Selected(data)
    }

    final override fun onSnippetCardClicked(tag: String?, data: SnippetCardData?) {
        delegate.onSnippetCardClicked(tag, data)
    }

    /**
     * The non-null view comes first and the nullable plan data second.
     */
    final override fun onPlanWidgetType3Clicked(view: View, type: PlanWidgetSnippetDataType3?) {
        delegate.onPlanWidgetType3Clicked(view, type)
    }

    final override fun handleStoryAction(data: ActionItemData?) {
        delegate.handleStoryAction(data)
    }

    final override fun handleFeedAction(data: ActionItemData?) {
        delegate.handleFeedAction(data)
    }

    final override fun onImageTextSnippetType43Action(data: ActionItemData?, type: ImageTextSnippetDataType43?) {
        delegate.onImageTextSnippetType43Action(data, type)
    }

    final override fun onV2ImageTextSnippetType56Clicked(type: V2ImageTextSnippetDataType56?) {
        delegate.onV2ImageTextSnippetType56Clicked(type)
    }

    final override fun onMetadataStateChanged(flag: Boolean) {
        delegate.onMetadataStateChanged(flag)
    }

    final override fun handlePageAction(data: ActionItemData?) {
        delegate.handlePageAction(data)
    }

    final override fun onHeaderSnippetType7Clicked(type: HeaderSnippetDataType7?) {
        delegate.onHeaderSnippetType7Clicked(type)
    }

    /**
     * Both arguments are nullable, and the bottom item data comes before the text.
     */
    final override fun onV3Type34BottomItemClicked(data: V3Type34BottomContainerItemData?, text: String?) {
        delegate.onV3Type34BottomItemClicked(data, text)
    }

    /**
     * The V2ImageTextSnippetType68Data parameter is non-null here, while
     * onV2ImageTextSnippetType68Toggled accepts the same type as null.
     */
    final override fun onV2ImageTextSnippetType68Clicked(t: V2ImageTextSnippetType68Data) {
        delegate.onV2ImageTextSnippetType68Clicked(t)
    }

    final override fun onInfoButtonClicked(data: ButtonData?) {
        delegate.onInfoButtonClicked(data)
    }

    /**
     * quantity is a String?, not a number, and maxQuantity is a Long. No parsing or comparison
     * happens here, and quantityStepperEnabled is forwarded as given.
     */
    final override fun onTimerUpdated(quantity: String?, maxQuantity: Long, quantityStepperEnabled: Boolean) {
        delegate.onTimerUpdated(quantity, maxQuantity, quantityStepperEnabled)
    }

    final override fun onSecondaryAction(data: V2ImageTextSnippetType76Data?) {
        delegate.onSecondaryAction(data)
    }

    final override fun onV3ImageTextSnippetType30Dismissed(item: V3ImageTextSnippetDataType30) {
        delegate.onV3ImageTextSnippetType30Dismissed(item)
    }

    final override fun handleSnippetAction(data: ActionItemData?) {
        delegate.handleSnippetAction(data)
    }

    /**
     * EmptyVideoData? comes first and the flag second, like the other bound routes.
     */
    final override fun onEmptyVideoBound(data: EmptyVideoData?, flag: Boolean) {
        delegate.onEmptyVideoBound(data, flag)
    }

    final override fun onTapped(type: ImageTextSnippetDataType7?) {
        delegate.onTapped(type)
    }

    final override fun onSelectionSnippetSelected(data: SnippetDataType51?) {
        delegate.onSelectionSnippetSelected(data)
    }

    final override fun handleOverlayAction(data: ActionItemData?) {
        delegate.handleOverlayAction(data)
    }

    /**
     * onMaxQuantityAdded and the onMetadataInterface stepper routes all take MetadataInterface?.
     * Only the add-allowed check and the increment click return a Boolean.
     */
    final override fun onMaxQuantityAdded(metadataInterface: MetadataInterface?) {
        delegate.onMaxQuantityAdded(metadataInterface)
    }

    /**
     * Takes no argument. The delegate's Boolean is returned on every call, and nothing is cached.
     */
    final override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return delegate.onMetadataInterfaceAddStepperActionAllowed()
    }

    /**
     * Decrement returns nothing while increment returns the delegate's Boolean, so a caller cannot
     * learn the result of a decrement through this holder.
     */
    final override fun onMetadataInterfaceStepperDecrementClicked(metadataInterface: MetadataInterface?) {
        delegate.onMetadataInterfaceStepperDecrementClicked(metadataInterface)
    }

    /**
     * The delegate's Boolean for the increment is returned as it is.
     */
    final override fun onMetadataInterfaceStepperIncrementClicked(metadataInterface: MetadataInterface?): Boolean {
        return delegate.onMetadataInterfaceStepperIncrementClicked(metadataInterface)
    }

    final override fun onMetadataInterfaceStepperTapped(metadataInterface: MetadataInterface?) {
        delegate.onMetadataInterfaceStepperTapped(metadataInterface)
    }

    /**
     * The name is spelled onMetdataInterfaceItemViewed and must be spelled the same way on both
     * sides for the override and the forward to keep working.
     */
    final override fun onMetdataInterfaceItemViewed(metadataInterface: MetadataInterface?) {
        delegate.onMetdataInterfaceItemViewed(metadataInterface)
    }

    final override fun onOverlayAnimationClick(overlayData: UniversalItemData?) {
        delegate.onOverlayAnimationClick(overlayData)
    }

    final override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        delegate.onRadioButtonSnippet6SelectedChanged(data)
    }

    final override fun onSuffixButtonClicked(data: TextData?) {
        delegate.onSuffixButtonClicked(data)
    }

    /**
     * data is a non-null ZRadioButtonData and position is a non-null Int.
     */
    final override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
        delegate.onZRadioButtonChecked(data, position)
    }

    /**
     * Stops here. The metadata is dropped.
     */
    final override fun onMetadataReceived(metadata: com.google.android.exoplayer2.metadata.Metadata?) {
    }

    final override fun onFilterButtonClicked(data: ButtonData?) {
        delegate.onFilterButtonClicked(data)
    }

    final override fun handleAccordionAction(data: ActionItemData?) {
        delegate.handleAccordionAction(data)
    }

    /**
     * Stops here. The Int is dropped.
     */
    final override fun onDiscontinuity(value: Int) {
    }

    final override fun onSecondaryAction(type: ImageTextSnippetDataType30?) {
        delegate.onSecondaryAction(type)
    }

    final override fun onSortButtonClicked(data: ButtonData?) {
        delegate.onSortButtonClicked(data)
    }

    final override fun onMoreButtonClicked(data: ButtonData?) {
        delegate.onMoreButtonClicked(data)
    }

    final override fun onV3ImageTextSnippetType59Viewed(type: V3ImageTextSnippetDataType59?) {
        delegate.onV3ImageTextSnippetType59Viewed(type)
    }

    final override fun handleProgressAction(position: Int, data: ActionItemData?) {
        delegate.handleProgressAction(position, data)
    }

    final override fun handleSliderAction(data: ActionItemData?) {
        delegate.handleSliderAction(data)
    }

    final override fun onTagInteraction(data: TagLayoutDataType6?) {
        delegate.onTagInteraction(data)
    }

    /**
     * extraData is non-null, unlike most handle*Action parameters.
     */
    final override fun handleSwitchAction(extraData: ActionItemData) {
        delegate.handleSwitchAction(extraData)
    }

    final override fun handleCheckboxAction(data: ActionItemData?) {
        delegate.handleCheckboxAction(data)
    }

    final override fun onTextSnippetType7Viewed(data: TextSnippetType7UiData?) {
        delegate.onTextSnippetType7Viewed(data)
    }

    /**
     * Stops here. Cue group changes are dropped.
     */
    final override fun onCaptionGroupChanged(cues: com.google.android.exoplayer2.text.CueGroup?) {
    }

    final override fun onImageTextSnippetType33Dismissed(data: ImageTextSnippetDataType33) {
        delegate.onImageTextSnippetType33Dismissed(data)
    }

    /**
     * id is a non-null Int and source a String?.
     */
    final override fun onActionResult(id: Int, source: String?) {
        delegate.onActionResult(id, source)
    }

    final override fun onV2ImageTextSnippetType23Selected(type: V2ImageTextSnippetDataType23?) {
        delegate.onV2ImageTextSnippetType23Selected(type)
    }

    final override fun onImageTextSnippetType22Viewed(type: ImageTextSnippetDataType22?) {
        delegate.onImageTextSnippetType22Viewed(type)
    }

    /**
     * applied is Boolean?, so null passes through as null, not as false.
     */
    final override fun onFlagChanged(voucherCode: String?, applied: Boolean?) {
        delegate.onFlagChanged(voucherCode, applied)
    }

    final override fun onType59SecondaryButtonClicked(type: V2ImageTextSnippetDataType59?) {
        delegate.onType59SecondaryButtonClicked(type)
    }

    final override fun onSnippetSelected(type: ImageTextSnippetDataType35?) {
        delegate.onSnippetSelected(type)
    }

    final override fun handleRadioAction(data: ActionItemData?) {
        delegate.handleRadioAction(data)
    }

    final override fun onImageTextSnippetType37Clicked(data: ImageTextSnippetDataType37) {
        delegate.onImageTextSnippetType37Clicked(data)
    }

    final override fun onV3ImageTextSnippetType59Selected(type: V3ImageTextSnippetDataType59?) {
        delegate.onV3ImageTextSnippetType59Selected(type)
    }

    final override fun onItemClicked(data: ZRadioButton3Data?) {
        delegate.onItemClicked(data)
    }

    /**
     * SnippetDataType41? has only this viewed route.
     */
    final override fun onSnippetType41Viewed(data: SnippetDataType41?) {
        delegate.onSnippetType41Viewed(data)
    }

    /**
     * position comes first, then the Type67 data. onV2ImageTextSnippetType67Clicked takes the data
     * alone.
     */
    final override fun onV2ImageTextSnippetType67ItemClicked(position: Int, data: V2ImageTextSnippetType67Data?) {
        delegate.onV2ImageTextSnippetType67ItemClicked(position, data)
    }

    final override fun onTimelineItemSelected(data: TimelineData?, type: TimelineDataType3?) {
        delegate.onTimelineItemSelected(data, type)
    }

    final override fun handleInputAction(data: ActionItemData?) {
        delegate.handleInputAction(data)
    }

    final override fun onLeftIconClick(type: InteractiveSnippetDataType3?) {
        delegate.onLeftIconClick(type)
    }

    final override fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?) {
        delegate.onV3ImageTextSnippetType74Viewed(type)
    }

    final override fun onItemChanged(position: Int, payload: Any?) {
        delegate.onItemChanged(position, payload)
    }

    final override fun handleFormAction(data: ActionItemData?) {
        delegate.handleFormAction(data)
    }

    /**
     * onV2ImageTextSnippetType23Toggled carries an extra flag compared with onV2ImageTextSnippetType23Clicked, onV2ImageTextSnippetType23Viewed and onV2ImageTextSnippetType23Selected, which take the same type alone.
     */
    final override fun onV2ImageTextSnippetType23Toggled(type: V2ImageTextSnippetDataType23?, flag: Boolean) {
        delegate.onV2ImageTextSnippetType23Toggled(type, flag)
    }

    final override fun onV3ImageTextSnippetType34Selected(data: V3ImageTextSnippetType34Data?) {
        delegate.onV3ImageTextSnippetType34Selected(data)
    }

    final override fun onProgressStateChanged(flag: Boolean) {
        delegate.onProgressStateChanged(flag)
    }

    final override fun onCounterSnippetViewed(data: ImageTextSnippetType65Data?) {
        delegate.onCounterSnippetViewed(data)
    }

    final override fun onImageTextSnippetType36Selected(type: ImageTextSnippetDataType36?) {
        delegate.onImageTextSnippetType36Selected(type)
    }

    final override fun onClick(data: CalculationsSnippetData?) {
        delegate.onClick(data)
    }

    /**
     * Stops here. Track set changes are dropped.
     */
    final override fun onTrackSetChanged(tracks: com.google.android.exoplayer2.Tracks?) {
    }

    final override fun handleCalendarAction(data: ActionItemData?) {
        delegate.handleCalendarAction(data)
    }

    final override fun onV3ImageTextSnippetType30Collapsed(type: V3ImageTextSnippetDataType30?) {
        delegate.onV3ImageTextSnippetType30Collapsed(type)
    }

    final override fun onSnippetViewed(data: OrderHistorySnippetType2Data?) {
        delegate.onSnippetViewed(data)
    }

    final override fun handleDateAction(data: ActionItemData?) {
        delegate.handleDateAction(data)
    }

    /**
     * This is the only onItemClick overload with a non-null parameter.
     */
    final override fun onItemClick(item: ZMultiScrollViewRvDataItem) {
        delegate.onItemClick(item)
    }

    /**
     * onDismissClick and the ImageTextSnippetDataType24? overload of onItemClick share a parameter
     * type.
     */
    final override fun onDismissClick(type: ImageTextSnippetDataType24?) {
        delegate.onDismissClick(type)
    }

    final override fun handleTimeAction(data: ActionItemData?) {
        delegate.handleTimeAction(data)
    }

    final override fun handleScratchAction(data: ActionItemData?) {
        delegate.handleScratchAction(data)
    }

    final override fun onUrlOpened(url: String) {
        delegate.onUrlOpened(url)
    }

    /**
     * Takes no arguments and is separate from the many Dismissed routes that carry data.
     */
    final override fun onDismissed() {
        delegate.onDismissed()
    }

    /**
     * The Boolean result comes straight from delegate.hasMoreData.
     */
    final override fun hasMoreData(): Boolean {
        return delegate.hasMoreData()
    }

    final override fun onV3ImageTextSnippetType34Dismissed(data: V3ImageTextSnippetType34Data?) {
        delegate.onV3ImageTextSnippetType34Dismissed(data)
    }

    final override fun onV3ImageTextSnippetType42Viewed(type: ZV3ImageTextSnippetDataType42?) {
        delegate.onV3ImageTextSnippetType42Viewed(type)
    }

    final override fun onV3ImageTextSnippetType15Clicked(type: V3ImageTextSnippetDataType15?) {
        delegate.onV3ImageTextSnippetType15Clicked(type)
    }

    /**
     * The data comes first and the flag second.
     */
    final override fun onSoundStateChanged(type: V3ImageTextSnippetDataType50?, flag: Boolean) {
        delegate.onSoundStateChanged(type, flag)
    }

    /**
     * ToggleVoteSnippetData is non-null here.
     */
    final override fun onToggleVoteClicked(data: ToggleVoteSnippetData) {
        delegate.onToggleVoteClicked(data)
    }

    final override fun handleVoucherAction(data: ActionItemData?) {
        delegate.handleVoucherAction(data)
    }

    final override fun handleWalletAction(data: ActionItemData?) {
        delegate.handleWalletAction(data)
    }

    /**
     * The snippet data comes first and checked second, the reverse of onImageTextCheckBox3Changed.
     */
    final override fun onEmptySnippetBound(data: EmptySnippetData2?, checked: Boolean) {
        delegate.onEmptySnippetBound(data, checked)
    }

    final override fun handleBalanceAction(data: ActionItemData?) {
        delegate.handleBalanceAction(data)
    }

    final override fun onDataClicked(type: V3ImageTextSnippetDataType38?) {
        delegate.onDataClicked(type)
    }

    final override fun handlePlanAction(data: ActionItemData?) {
        delegate.handlePlanAction(data)
    }

    /**
     * inputFieldText is a non-null CharSequence passed as it is, with no toString() call. field
     * may be null.
     */
    final override fun onFormSnippetTextChanged(data: FormSnippetData?, inputFieldText: CharSequence, field: ZTextInputField?) {
        delegate.onFormSnippetTextChanged(data, inputFieldText, field)
    }

    final override fun handleMembershipAction(actionItemData: ActionItemData) {
        delegate.handleMembershipAction(actionItemData)
    }

    final override fun handlePromoAction(data: ActionItemData?) {
        delegate.handlePromoAction(data)
    }

    final override fun handleReferralAction(data: ActionItemData?) {
        delegate.handleReferralAction(data)
    }

    final override fun onImageTextSnippetType23Clicked(type: ImageTextSnippetDataType23?) {
        delegate.onImageTextSnippetType23Clicked(type)
    }

    final override fun onDoneButtonClicked(data: ButtonData?) {
        delegate.onDoneButtonClicked(data)
    }

    final override fun onV2ImageTextSnippetType62Clicked(type: V2ImageTextSnippetDataType62?) {
        delegate.onV2ImageTextSnippetType62Clicked(type)
    }

    final override fun onMultilineTextSnippetType1Action(data: ActionItemData?, type: MultilineTextSnippetDataType1?) {
        delegate.onMultilineTextSnippetType1Action(data, type)
    }

    final override fun onSavingSnippetAction(data: ActionItemData?, savingSnippetData: SavingSnippetData?) {
        delegate.onSavingSnippetAction(data, savingSnippetData)
    }

    final override fun onVideoTextSnippetAction(data: ActionItemData?, videoTextSnippetData: VideoTextSnippetData?) {
        delegate.onVideoTextSnippetAction(data, videoTextSnippetData)
    }

    /**
     * text is a non-null String here.
     */
    final override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
        delegate.onPillSnippetType2TextChanged(data, text)
    }

    final override fun onImageTextSnippetType6Clicked(type: ImageTextSnippetDataType6?) {
        delegate.onImageTextSnippetType6Clicked(type)
    }

    /**
     * Both Ints are dropped, and nothing reaches the delegate.
     */
    final override fun onOtpTextChanged(width: Int, height: Int) {
    }

    final override fun onVideoStateChanged(videoData: VideoData, playPosition: Long, adPosition: Long, sourceId: Boolean, adMuted: Boolean) {
        // The signature is the same as onVideoProgress's, but the call goes to delegate.onVideoStateChanged. Positional order
        // matters just as it does there.
        delegate.onVideoStateChanged(videoData, playPosition, adPosition, sourceId, adMuted)
    }

    final override fun onV3ImageTextSnippetType34Expanded(data: V3ImageTextSnippetType34Data?) {
        delegate.onV3ImageTextSnippetType34Expanded(data)
    }

    /**
     * Stops here. Skip-silence changes are dropped.
     */
    final override fun onSkipSilenceChanged(flag: Boolean) {
    }

    final override fun onSnippetItemClick(type: ImageTextSnippetDataType8?) {
        delegate.onSnippetItemClick(type)
    }

    final override fun onSnippetHeaderType4Clicked(data: SnippetHeaderType4DataV2?) {
        delegate.onSnippetHeaderType4Clicked(data)
    }

    final override fun onItemDismissed(data: SnippetData?) {
        delegate.onItemDismissed(data)
    }

    final override fun handleInviteAction(data: ActionItemData?) {
        delegate.handleInviteAction(data)
    }

    final override fun onCrystalOfferDismissed(data: CrystalOfferSnippetData?) {
        delegate.onCrystalOfferDismissed(data)
    }

    final override fun onItemLongPressed(type: V2ImageTextSnippetDataType15?) {
        delegate.onItemLongPressed(type)
    }

    final override fun onItemSelected(type: V2ImageTextSnippetDataType15?) {
        delegate.onItemSelected(type)
    }

    /**
     * The action comes first and the ButtonData? second.
     */
    final override fun onButtonAction(data: ActionItemData?, data1: ButtonData?) {
        delegate.onButtonAction(data, data1)
    }

    final override fun onAddClicked(type: V2ImageTextSnippetDataType69?) {
        delegate.onAddClicked(type)
    }

    final override fun onImageTextSnippetType36Dismissed(type: ImageTextSnippetDataType36?) {
        delegate.onImageTextSnippetType36Dismissed(type)
    }

    final override fun onBottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {
        delegate.onBottomContainerClicked(data)
    }

    final override fun handleContactAction(data: ActionItemData?) {
        delegate.handleContactAction(data)
    }

    final override fun onV2ImageTextSnippetType44Clicked(type: V2ImageTextSnippetDataType44?) {
        delegate.onV2ImageTextSnippetType44Clicked(type)
    }

    /**
     * data is Any?, so any object or null can come first. The two actions follow, and both may be
     * null.
     */
    final override fun handleAction(data: Any?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?) {
        delegate.handleAction(data, clickAction, secondaryClickAction)
    }

    /**
     * The two actions share a type, so swapping clickAction and longPressAction would compile
     * without complaint.
     */
    final override fun onClickableSnippetAction(gridData: ClickableSnippetData?, clickAction: ActionItemData?, longPressAction: ActionItemData?) {
        delegate.onClickableSnippetAction(gridData, clickAction, longPressAction)
    }

    final override fun handlePhoneAction(data: ActionItemData?) {
        delegate.handlePhoneAction(data)
    }

    final override fun onTabViewed(tabId: String, text: String?) {
        delegate.onTabViewed(tabId, text)
    }

    final override fun onTextBoxStateChanged(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, flag: Boolean) {
        delegate.onTextBoxStateChanged(root, textboxView, flag)
    }

    final override fun onTimelineType3Viewed(type: TimelineDataType3?) {
        delegate.onTimelineType3Viewed(type)
    }

    final override fun handleEmailAction(data: ActionItemData?) {
        delegate.handleEmailAction(data)
    }

    final override fun onV2ImageTextSnippetType79Shown(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Shown(data)
    }

    final override fun onEnabledStateChanged(flag: Boolean) {
        delegate.onEnabledStateChanged(flag)
    }

    final override fun onImageTextSnippetType38Dismissed(type: ImageTextSnippetDataType38?) {
        delegate.onImageTextSnippetType38Dismissed(type)
    }

    /**
     * position comes first, then the text, then the action.
     */
    final override fun handleTextAction(position: Int, text: String?, data: ActionItemData?) {
        delegate.handleTextAction(position, text, data)
    }

    final override fun onItemSelected(data: ZRadioButton3Data?) {
        delegate.onItemSelected(data)
    }

    final override fun onSnippetHeaderType3Clicked(data: SnippetHeaderType3Data?) {
        delegate.onSnippetHeaderType3Clicked(data)
    }

    final override fun onBottomSheetStateChanged(flag: Boolean) {
        delegate.onBottomSheetStateChanged(flag)
    }

    /**
     * isSelected comes first, the action second and the tips snippet third.
     */
    final override fun onSaveTipToggled(isSelected: Boolean, data: ActionItemData?, type: TipsSnippetDataType3?) {
        delegate.onSaveTipToggled(isSelected, data, type)
    }

    final override fun handleCameraAction(data: ActionItemData?) {
        delegate.handleCameraAction(data)
    }

    final override fun onImageTextSnippetType65ActionViewed(actionItemData: ActionItemData?, itemData: ImageTextSnippetType65Data?) {
        delegate.onImageTextSnippetType65ActionViewed(actionItemData, itemData)
    }

    final override fun handleUploadAction(data: ActionItemData?) {
        delegate.handleUploadAction(data)
    }

    final override fun onTipPillRemoved(data: ZTipPillViewData?) {
        delegate.onTipPillRemoved(data)
    }

    /**
     * Takes no arguments. onRetryButtonClicked and onRetryStateChanged are separate routes.
     */
    final override fun onRetryClicked() {
        delegate.onRetryClicked()
    }

    final override fun onV2ImageTextSnippetType18Clicked(type: V2ImageTextSnippetDataType18?) {
        delegate.onV2ImageTextSnippetType18Clicked(type)
    }

    final override fun onDataChanged(type: ImageTextSnippetDataType2?) {
        delegate.onDataChanged(type)
    }

    final override fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {
        delegate.onHorizontalListActionViewed(data)
    }

    final override fun onLoadMoreRequested() {
        delegate.onLoadMoreRequested()
    }

    final override fun onV2ImageTextSnippetType79Hidden(data: V2ImageTextSnippetType79Data?) {
        delegate.onV2ImageTextSnippetType79Hidden(data)
    }

    /**
     * Two Ints, so a swap between them would compile without complaint.
     */
    final override fun onItemRangeChanged(position: Int, flag: Int) {
        delegate.onItemRangeChanged(position, flag)
    }

    final override fun handleDownloadAction(data: ActionItemData?) {
        delegate.handleDownloadAction(data)
    }

    final override fun onSnackbarSnippetType4Clicked(type: SnackbarSnippetDataType4?) {
        delegate.onSnackbarSnippetType4Clicked(type)
    }

    final override fun onDataChanged(data: CheckBoxSnippetType5Data?) {
        delegate.onDataChanged(data)
    }

    final override fun onScratchCardReset(snippetData: ScratchCardSnippetDataType1?) {
        delegate.onScratchCardReset(snippetData)
    }

    /**
     * The ApiCallButtonListener? is handed to the delegate, and this class never calls it.
     */
    final override fun onApiCallButtonClicked(data: ButtonData?, listener: ApiCallButtonListener?) {
        delegate.onApiCallButtonClicked(data, listener)
    }

    final override fun onImageTextSnippetType17Clicked(type: ImageTextSnippetDataType17?) {
        delegate.onImageTextSnippetType17Clicked(type)
    }

    /**
     * No-op. eventParams is dropped here, as it is in onActionEventReceived.
     */
    final override fun onActionEventChanged(eventParams: com.google.android.exoplayer2.PlaybackException?) {
    }

    final override fun onImageTextSnippetType27Viewed(type: ImageTextSnippetDataType27?) {
        delegate.onImageTextSnippetType27Viewed(type)
    }

    final override fun onTitleLongClicked(actionType: ZOrderHistorySnippetType1Data?) {
        delegate.onTitleLongClicked(actionType)
    }

    final override fun handleCopyAction(data: ActionItemData?) {
        delegate.handleCopyAction(data)
    }

    final override fun onActionClick(data: ActionItemData?, cookingProgressData: V3ImageTextSnippetType6Data?) {
        delegate.onActionClick(data, cookingProgressData)
    }

    final override fun onType24SnippetVisible(type: V3ImageTextSnippetDataType24?) {
        delegate.onType24SnippetVisible(type)
    }

    /**
     * Returns the delegate's Boolean for the given flag; no state is kept here.
     */
    final override fun onCheckedChanged(flag: Boolean): Boolean {
        return delegate.onCheckedChanged(flag)
    }

    final override fun handleScanAction(data: ActionItemData?, flag: Boolean) {
        delegate.handleScanAction(data, flag)
    }

    /**
     * Both arguments are Any?, so only their order tells them apart, and a swap would compile.
     */
    final override fun onDataUpdated(first: Any?, second: Any?) {
        delegate.onDataUpdated(first, second)
    }

    /**
     * The data comes first and the flag second, and the data may be null.
     */
    final override fun onV2ImageTextSnippetType68Toggled(data: V2ImageTextSnippetType68Data?, flag: Boolean) {
        delegate.onV2ImageTextSnippetType68Toggled(data, flag)
    }

    final override fun onSnippetClick(type: V2ImageTextSnippetDataType71?) {
        delegate.onSnippetClick(type)
    }

    final override fun handleBarcodeAction(clickAction: ActionItemData) {
        delegate.handleBarcodeAction(clickAction)
    }

    /**
     * The Int and the Boolean are both dropped.
     */
    final override fun onPlayWhenReadyChanged(volume: Int, muted: Boolean) {
    }

    /**
     * autoPlay comes before cachedTime, and data is non-null.
     */
    final override fun onVideoAutoPlayChanged(data: VideoData, autoPlay: Boolean, cachedTime: Long) {
        delegate.onVideoAutoPlayChanged(data, autoPlay, cachedTime)
    }

    final override fun onEmptyStateShown() {
        delegate.onEmptyStateShown()
    }

    final override fun onSnippetSelected(data: ImageTextSnippetDataType8?) {
        delegate.onSnippetSelected(data)
    }

    final override fun onImageTextSnippetType16Clicked(dataType16: ImageTextSnippetDataType16) {
        delegate.onImageTextSnippetType16Clicked(dataType16)
    }

    /**
     * In this onItemAction overload the action is a String?, not an ActionItemData?.
     */
    final override fun onItemAction(action: String?, data: SnippetContainerData?) {
        delegate.onItemAction(action, data)
    }

    /**
     * This is the TimelineDataType3? overload of onRightButtonClicked. The ButtonData? overload is
     * a separate route.
     */
    final override fun onRightButtonClicked(data: TimelineDataType3?) {
        delegate.onRightButtonClicked(data)
    }

    final override fun onTitleClicked(data: ImageTextSnippetDataType18?) {
        delegate.onTitleClicked(data)
    }

    /**
     * The list is List<String?>?, so both the list and its elements may be null, which is looser
     * than onTrackingEvent's List<String>?. It is forwarded without filtering out nulls.
     */
    final override fun trackEvent(s: String, list: List<String?>?) {
        delegate.trackEvent(s, list)
    }
}
