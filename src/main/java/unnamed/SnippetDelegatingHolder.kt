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
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37Toggle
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2Type65ItemData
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
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Item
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
     * O7 and X1 are left open.
     */
    final override fun A1(data: CrystalSnippetDataType1) {
        delegate.A1(data)
    }

    /**
     * Both arguments may be null, and the pair is forwarded as is. Nothing here checks whether
     * data or clickData is present before the delegate is called.
     */
    final override fun A2(data: ActionItemData?, clickData: TextSnippetType3.ClickData?) {
        delegate.A2(data, clickData)
    }

    final override fun A3(data: ActionItemData?) {
        delegate.A3(data)
    }

    /**
     * No-op. The flag is dropped and delegate is never called, so nothing reaches the handler for
     * this event. Being final, a subclass cannot add a reaction here either.
     */
    final override fun A4(flag: Boolean) {
    }

    final override fun A5(type: ImageTextSnippetDataType28?) {
        delegate.A5(type)
    }

    final override fun A6(type: ImageTextSnippetDataType9?) {
        delegate.A6(type)
    }

    /**
     * The Boolean goes through unchanged, alongside data, which may be null.
     */
    final override fun A7(data: ZTipPillViewData?, flag: Boolean) {
        delegate.A7(data, flag)
    }

    final override fun A8(type: FormFieldDataType2?, data: ActionItemData?) {
        delegate.A8(type, data)
    }

    final override fun A9(data: TextSnippetType7UiData?) {
        delegate.A9(data)
    }

    /**
     * No-op. Neither the item nor the reason code reaches delegate.
     */
    final override fun Ab(item: PlaybackMediaItem, reason: Int) {
    }

    final override fun Ac(data: ActionItemData?) {
        delegate.Ac(data)
    }

    /**
     * Ad, La, Pd and o9 all take the same non-null V3ImageTextSnippetDataType30, and each forwards
     * to its own namesake. A mismatched name when editing still compiles, so each body must keep
     * calling the method it overrides.
     */
    final override fun Ad(item: V3ImageTextSnippetDataType30) {
        delegate.Ad(item)
    }

    final override fun Ae(type: V2ImageTextSnippetDataType1?) {
        delegate.Ae(type)
    }

    final override fun B0(data: ButtonData?) {
        delegate.B0(data)
    }

    final override fun B1(data: ProgressSnippetType1Data?) {
        delegate.B1(data)
    }

    final override fun B2(data: ZTipPillViewData?) {
        delegate.B2(data)
    }

    /**
     * The position is passed on even when data is null. No range check is made here, so a negative
     * or out-of-range index reaches the delegate as is.
     */
    final override fun B3(data: IndexedSnippetData?, position: Int) {
        delegate.B3(data, position)
    }

    final override fun B4(data: IconData?) {
        delegate.B4(data)
    }

    final override fun B6(type: V3ImageTextSnippetDataType16?) {
        delegate.B6(type)
    }

    final override fun B7(data: ActionItemData?) {
        delegate.B7(data)
    }

    final override fun Ba(actionItemData: ActionItemData) {
        delegate.Ba(actionItemData)
    }

    final override fun Bb(anchorView: LinearLayout, nudgeInfoData: NudgeInfoData) {
        delegate.Bb(anchorView, nudgeInfoData)
    }

    final override fun Bd(type: ImageTextSnippetDataType11?) {
        delegate.Bd(type)
    }

    /**
     * Be, Ld and zd share the ErrorData? signature but route to three different delegate methods.
     */
    final override fun Be(data: ErrorData?) {
        delegate.Be(data)
    }

    final override fun C(data: ActionItemData?, type: InfoRailType3?) {
        delegate.C(data, type)
    }

    /**
     * Both parameters have the same type, so swapping type and type1 would compile silently. The
     * order must match the delegate's C0 exactly.
     */
    final override fun C0(type: PromoSnippetDataType3?, type1: PromoSnippetDataType3?) {
        delegate.C0(type, type1)
    }

    final override fun C1(type: TagLayoutItemDataType3?) {
        delegate.C1(type)
    }

    final override fun C2(data: V2ImageTextSnippetType79Data?) {
        delegate.C2(data)
    }

    final override fun C3(data: ImageTextV2Data?) {
        delegate.C3(data)
    }

    final override fun C4(data: InfoRailType14Data?) {
        delegate.C4(data)
    }

    final override fun C5(data: InfoSnippetData?) {
        delegate.C5(data)
    }

    final override fun C6(type: V3ImageTextSnippetDataType24?) {
        delegate.C6(type)
    }

    final override fun C8(type: V2ImageTextSnippetDataType38?) {
        delegate.C8(type)
    }

    /**
     * The Long and the resolution String are forwarded untouched; nothing here checks or converts
     * them.
     */
    final override fun C9(data: PlayerEngine, value: Long, resolution: String) {
        delegate.C9(data, value, resolution)
    }

    /**
     * Ca, fc and k8 share the (ActionItemData?, String?) signature and stay separate routes on the
     * delegate.
     */
    final override fun Ca(data: ActionItemData?, text: String?) {
        delegate.Ca(data, text)
    }

    final override fun Cb(type: V2TitleSubtitleSnippetDataType84?) {
        delegate.Cb(type)
    }

    final override fun Cc(type: TimelineDataType3?) {
        delegate.Cc(type)
    }

    final override fun Cd(data: ActionItemData?) {
        delegate.Cd(data)
    }

    final override fun Ce(data: ActionItemData?) {
        delegate.Ce(data)
    }

    /**
     * D0 and w6 differ only in the type of root. Each must keep calling its own namesake, because
     * the root types are not interchangeable.
     */
    final override fun D0(root: TextFieldType5Snippet, textboxView: TextBoxSnippet, flag: Boolean) {
        delegate.D0(root, textboxView, flag)
    }

    final override fun D1(data: V2ImageTextSnippetType63Data?) {
        delegate.D1(data)
    }

    final override fun D2(type: ZV3ImageTextSnippetDataType53?) {
        delegate.D2(type)
    }

    /**
     * selectedDate is a java.util.Date, which is mutable, and the same instance is handed over. A
     * change made by either side after the call is visible to the other.
     */
    final override fun D3(selectedDate: Date, type: CalendarSnippetDataType1?) {
        delegate.D3(selectedDate, type)
    }

    final override fun D4(type: V3ImageTextSnippetDataType74?) {
        delegate.D4(type)
    }

    final override fun D5(data: ActionItemData?) {
        delegate.D5(data)
    }

    final override fun D6(data: ActionItemData?) {
        delegate.D6(data)
    }

    final override fun D7(type: V2TextSnippetDataType83?) {
        delegate.D7(type)
    }

    final override fun D8(data: ActionItemData?) {
        delegate.D8(data)
    }

    final override fun D9(data: ButtonData?) {
        delegate.D9(data)
    }

    final override fun Da(type: V2ImageTextSnippetDataType59?) {
        delegate.Da(type)
    }

    /**
     * Db and p8 take (Int, ActionItemData?) in the same order. Keep each routed to its own name.
     */
    final override fun Db(position: Int, data: ActionItemData?) {
        delegate.Db(position, data)
    }

    /**
     * Dc and R3 share this signature; X adds a trailing position Int.
     */
    final override fun Dc(data: OrderHistorySnippetType2Data?, data1: ActionItemData?) {
        delegate.Dc(data, data1)
    }

    final override fun Dd(type: V2ImageTextSnippetDataType20?) {
        delegate.Dd(type)
    }

    final override fun E0(type: V2ImageTextSnippetDataType13?) {
        delegate.E0(type)
    }

    /**
     * E1, H6 and Hb share the non-null V2ImageTextSnippetDataType32 parameter but route to three
     * distinct delegate methods.
     */
    final override fun E1(data: V2ImageTextSnippetDataType32) {
        delegate.E1(data)
    }

    /**
     * The argument order is String?, Long, Boolean, and it must match delegate.E2 as written.
     */
    final override fun E2(text: String?, value: Long, flag: Boolean) {
        delegate.E2(text, value, flag)
    }

    final override fun E3(data: SelectableSnippetData?, flag: Boolean) {
        delegate.E3(data, flag)
    }

    final override fun E4(data: AccordionSnippetDataType10ExpandedContainerItemData?) {
        delegate.E4(data)
    }

    final override fun E5(data: ActionItemData?) {
        delegate.E5(data)
    }

    final override fun E6(data: ImageTextSnippetType32Data?) {
        delegate.E6(data)
    }

    final override fun E7(data: ButtonData?) {
        delegate.E7(data)
    }

    /**
     * E9 and Wb take the same event type. Each forwards only to its namesake.
     */
    final override fun E9(event: InteractionEventSource.InteractionEvent?) {
        delegate.E9(event)
    }

    final override fun Ea(data: ActionItemData?) {
        delegate.Ea(data)
    }

    final override fun Eb(data: ActionItemData?, tag: String?) {
        delegate.Eb(data, tag)
    }

    final override fun Ec(data: ImageTextSnippetDataType12) {
        delegate.Ec(data)
    }

    final override fun Ed(type: V2ImageTextSnippetDataType58?) {
        delegate.Ed(type)
    }

    final override fun Ee(data: ActionItemData?) {
        delegate.Ee(data)
    }

    /**
     * F0 and Vd share the (String?, ButtonData?) signature and stay separate routes.
     */
    final override fun F0(text: String?, data: ButtonData?) {
        delegate.F0(text, data)
    }

    final override fun F1(data: SnippetRowData?) {
        delegate.F1(data)
    }

    final override fun F2(flag: Boolean) {
        delegate.F2(flag)
    }

    final override fun F3(data: OrderHistorySnippetType2Data?) {
        delegate.F3(data)
    }

    final override fun F4(data: ActionItemData?) {
        delegate.F4(data)
    }

    final override fun F5(data: ActionItemData?) {
        delegate.F5(data)
    }

    /**
     * No-op. The selection object is neither read nor forwarded.
     */
    final override fun F6(selections: TrackSelection) {
    }

    final override fun F7(data: ActionItemData?) {
        delegate.F7(data)
    }

    final override fun F8(type: V2ImageTextSnippetDataType23?) {
        delegate.F8(type)
    }

    final override fun F9(data: TicketSnippetType8Data?) {
        delegate.F9(data)
    }

    final override fun Fa(type: V3ImageTextSnippetDataType49?, flag: Boolean) {
        delegate.Fa(type, flag)
    }

    final override fun Fb(type: V2ImageTextSnippetDataType69?) {
        delegate.Fb(type)
    }

    final override fun Fc(data: SnippetDataType41?) {
        delegate.Fc(data)
    }

    final override fun Fd(data: ActionItemData?) {
        delegate.Fd(data)
    }

    /**
     * data and snippetData may each be null independently, and position is passed without a range
     * check.
     */
    final override fun G(data: ActionItemData?, snippetData: CrystalSnippetDataType1?, position: Int) {
        delegate.G(data, snippetData, position)
    }

    final override fun G0(data: ActionItemData?) {
        delegate.G0(data)
    }

    final override fun G1(isScrolling: Boolean) {
        delegate.G1(isScrolling)
    }

    /**
     * No-op. Both the position and the flag are discarded here.
     */
    final override fun G2(position: Int, flag: Boolean) {
    }

    final override fun G3() {
        delegate.G3()
    }

    final override fun G4(data: ZCollapsibleButtonRendererData?) {
        delegate.G4(data)
    }

    final override fun G6(showTransient: Boolean) {
        delegate.G6(showTransient)
    }

    final override fun G8(data: ImageTextSnippetType65Data?) {
        delegate.G8(data)
    }

    final override fun G9(horizontalRvData: HorizontalRvData, view: View?) {
        delegate.G9(horizontalRvData, view)
    }

    /**
     * Gb, Q6 and r1 all take (TimelineData?, TimelineDataType3?). They are three routes, not one.
     */
    final override fun Gb(data: TimelineData?, dataType3: TimelineDataType3?) {
        delegate.Gb(data, dataType3)
    }

    /**
     * All three arguments are nullable and are forwarded in the order given, with no defaulting.
     */
    final override fun Gc(data: ActionItemData?, actionType: ActionSource?, tag: TagData?) {
        delegate.Gc(data, actionType, tag)
    }

    final override fun Gd(type: V3ImageTextSnippetDataType41?) {
        delegate.Gd(type)
    }

    /**
     * No-op. The flag is not forwarded.
     */
    final override fun Ge(flag: Boolean) {
    }

    final override fun H(data: SnippetDataType51?) {
        delegate.H(data)
    }

    final override fun H0(data: ActionItemData?) {
        delegate.H0(data)
    }

    final override fun H1(type: AccordionSnippetDataType10?) {
        delegate.H1(type)
    }

    final override fun H2(type: ImageTextSnippetDataType18?) {
        delegate.H2(type)
    }

    /**
     * H3 and e8 share the (String, List<String>?) signature. The list may be null and is passed on
     * as is, not replaced by an empty list.
     */
    final override fun H3(eventName: String, list: List<String>?) {
        delegate.H3(eventName, list)
    }

    /**
     * H5 and w4 share the (String, String?) signature; tabId is non-null while text may be null.
     */
    final override fun H5(tabId: String, text: String?) {
        delegate.H5(tabId, text)
    }

    final override fun H6(data: V2ImageTextSnippetDataType32) {
        delegate.H6(data)
    }

    final override fun H7(
        videoData: PlayerEngine,
        playPosition: Long,
        adPosition: Long,
        sourceId: Boolean,
        adMuted: Boolean
    ) {
        // The two Longs and the two Booleans are positional. Swapping playPosition with
        // adPosition, or sourceId with adMuted, would still compile, so the order must stay
        // exactly as the delegate's H7 expects. ud has the same signature and forwards to its own
        // namesake.
        delegate.H7(videoData, playPosition, adPosition, sourceId, adMuted)
    }

    final override fun H8(type: V3ImageTextSnippetDataType24?) {
        delegate.H8(type)
    }

    final override fun H9(type: V2ImageTextSnippetDataType77?) {
        delegate.H9(type)
    }

    final override fun Ha(type: ImageTextSnippetDataType32?) {
        delegate.Ha(type)
    }

    final override fun Hb(data: V2ImageTextSnippetDataType32) {
        delegate.Hb(data)
    }

    final override fun Hd(actionItemData: ActionItemData, flag: Boolean) {
        delegate.Hd(actionItemData, flag)
    }

    /**
     * No-op. The state Int is dropped.
     */
    final override fun I(state: Int) {
    }

    final override fun I0(type: MultilineTextSnippetDataType10?) {
        delegate.I0(type)
    }

    /**
     * No-op. isPlaying does not reach the delegate.
     */
    final override fun I1(isPlaying: Boolean) {
    }

    final override fun I2(data: ImageTextSnippetType76Data?) {
        delegate.I2(data)
    }

    /**
     * I3 and Sa share the (String, String?, ActionItemData) signature. Each keeps its own route.
     */
    final override fun I3(tabId: String, text: String?, data: ActionItemData) {
        delegate.I3(tabId, text, data)
    }

    final override fun I5(data: IconData?) {
        delegate.I5(data)
    }

    final override fun I6(data: ActionItemData?) {
        delegate.I6(data)
    }

    final override fun I7(type: V3ImageTextSnippetDataType35?) {
        delegate.I7(type)
    }

    final override fun I8(type: ImageTextSnippetDataType14?) {
        delegate.I8(type)
    }

    final override fun I9(data: ActionItemData?) {
        delegate.I9(data)
    }

    final override fun Ia(data: ButtonData?) {
        delegate.Ia(data)
    }

    final override fun Ib(type: V2ImageTextSnippetDataType10?) {
        delegate.Ib(type)
    }

    final override fun Ic(type: V2ImageTextSnippetDataType14?) {
        delegate.Ic(type)
    }

    final override fun Id(data: VideoTextSnippetData2?) {
        delegate.Id(data)
    }

    final override fun J(data: ActionItemData?) {
        delegate.J(data)
    }

    /**
     * position is nullable here, and a null position reaches the delegate unchanged.
     */
    final override fun J0(text: String?, data: ActionItemData?, position: Int?) {
        delegate.J0(text, data, position)
    }

    final override fun J1(data: ZTipPillViewData?, tipPillChecked: Boolean) {
        delegate.J1(data, tipPillChecked)
    }

    final override fun J4(data: ActionItemData?) {
        delegate.J4(data)
    }

    final override fun J5(data: TicketSnippetType2Data?) {
        delegate.J5(data)
    }

    /**
     * No-op. Neither the player nor its events are forwarded.
     */
    final override fun J6(player: ItemListenerHost, events: ItemListenerHost.PlayerEvents) {
    }

    /**
     * position is passed even when data and type are null.
     */
    final override fun J7(data: PostOrderReviewActionData?, type: CrystalSnippetDataType1?, position: Int) {
        delegate.J7(data, type, position)
    }

    final override fun J8(data: ZRadioButton5Data?) {
        delegate.J8(data)
    }

    final override fun J9() {
        delegate.J9()
    }

    final override fun Ja(data: V3ImageTextSnippetDataType37) {
        delegate.Ja(data)
    }

    final override fun Jb(data: ZHorizontalListActionData?) {
        delegate.Jb(data)
    }

    final override fun Jc(type: ImageTextSnippetDataType38?) {
        delegate.Jc(type)
    }

    final override fun Jd(data: ActionItemData?) {
        delegate.Jd(data)
    }

    final override fun Je(type: PromoSnippetDataType3?) {
        delegate.Je(type)
    }

    final override fun K(type: ImageTextSnippetDataType40?) {
        delegate.K(type)
    }

    final override fun K0(data: ButtonData?) {
        delegate.K0(data)
    }

    final override fun K1(data: ActionItemData?) {
        delegate.K1(data)
    }

    final override fun K2(data: ActionItemData?) {
        delegate.K2(data)
    }

    final override fun K3(data: RailItemsData?) {
        delegate.K3(data)
    }

    /**
     * clickAction is non-null while data may be null. Callers must supply clickAction even when
     * there is no snippet data.
     */
    final override fun K4(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
        delegate.K4(data, clickAction)
    }

    final override fun K5(type: V3ImageTextSnippetDataType49?) {
        delegate.K5(type)
    }

    final override fun K6(type: ImageTextSnippetDataType25?) {
        delegate.K6(type)
    }

    /**
     * isFromLongPress is forwarded as is, so the delegate receives the distinction between a tap
     * and a long press unaltered.
     */
    final override fun K7(type: InteractiveSnippetDataType1?, text: String?, isFromLongPress: Boolean) {
        delegate.K7(type, text, isFromLongPress)
    }

    final override fun K8(data: ActionItemData?, snippetData: ImageTextSnippetType32Data?) {
        delegate.K8(data, snippetData)
    }

    final override fun Ka(data: ActionItemData?) {
        delegate.Ka(data)
    }

    /**
     * Three arguments, all nullable, are forwarded in this order with no defaults.
     */
    final override fun Kb(text: String?, data: ActionItemData?, data1: InputTextSnippetType5Data?) {
        delegate.Kb(text, data, data1)
    }

    final override fun Kc(data: ImageTextSnippetType38Data?) {
        delegate.Kc(data)
    }

    final override fun Kd(data: TextSnippetType15Data?) {
        delegate.Kd(data)
    }

    final override fun Ke(type: ImageTextSnippetDataType39?) {
        delegate.Ke(type)
    }

    final override fun L0(data: ActionItemData?) {
        delegate.L0(data)
    }

    /**
     * L1, Wa and i0 all take EmptySnippetData3? but reach three different delegate methods.
     */
    final override fun L1(data: EmptySnippetData3?) {
        delegate.L1(data)
    }

    /**
     * halfScreen is an Int? and a null value is passed on, not replaced by a default.
     */
    final override fun L2(data: ActionItemData?, halfScreen: Int?) {
        delegate.L2(data, halfScreen)
    }

    final override fun L4(type: InteractiveSnippetDataType2?) {
        delegate.L4(type)
    }

    final override fun L5(type: V3ImageTextSnippetDataType59?) {
        delegate.L5(type)
    }

    final override fun L6(data: ActionItemData?) {
        delegate.L6(data)
    }

    final override fun L7(data: InfoRailType5Data?) {
        delegate.L7(data)
    }

    /**
     * No-op. The timeline and reason are both ignored.
     */
    final override fun L8(timeline: PlaybackTimeline, reason: Int) {
    }

    final override fun La(item: V3ImageTextSnippetDataType30) {
        delegate.La(item)
    }

    final override fun Lb(actionItemData: ActionItemData) {
        delegate.Lb(actionItemData)
    }

    final override fun Lc(type: FormFieldDataType3?) {
        delegate.Lc(type)
    }

    final override fun Ld(data: ErrorData?) {
        delegate.Ld(data)
    }

    final override fun Le(data: V2ImageTextSnippetType79Data?) {
        delegate.Le(data)
    }

    final override fun M(type: MultilineTextSnippetDataType7?) {
        delegate.M(type)
    }

    final override fun M2(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
        delegate.M2(view, data)
    }

    final override fun M4(type: V2ImageTextSnippetDataType14?) {
        delegate.M4(type)
    }

    final override fun M5(data: ActionItemData?, type: ImageTextSnippetDataType37?) {
        delegate.M5(data, type)
    }

    final override fun M6(type: V3ImageTextSnippetDataType49?) {
        delegate.M6(type)
    }

    /**
     * No-op. The playlist metadata is not forwarded.
     */
    final override fun M7(playlistMetadata: PlaylistMetadata) {
    }

    final override fun M8(type: V2ImageTextSnippetDataType3?) {
        delegate.M8(type)
    }

    final override fun M9(type: V3ImageTextSnippetDataType2?) {
        delegate.M9(type)
    }

    final override fun Mb(data: ActionItemData?) {
        delegate.Mb(data)
    }

    final override fun Mc(data: ActionItemData?) {
        delegate.Mc(data)
    }

    final override fun Md(data: InfoSnippetData?) {
        delegate.Md(data)
    }

    final override fun N(data: CrystalSnippetDataType1) {
        delegate.N(data)
    }

    /**
     * N0 and S5 share the (Int, PagerItemData?) signature and remain separate routes.
     */
    final override fun N0(position: Int, data: PagerItemData?) {
        delegate.N0(position, data)
    }

    final override fun N1(type: V2ImageTextSnippetDataType19?) {
        delegate.N1(type)
    }

    final override fun N2(data: ActionItemData?) {
        delegate.N2(data)
    }

    final override fun N3(flag: Boolean) {
        delegate.N3(flag)
    }

    final override fun N4(data: ActionItemData?) {
        delegate.N4(data)
    }

    final override fun N5(type: ImageTextSnippetDataType31?) {
        delegate.N5(type)
    }

    final override fun N6(type: V2ImageTextSnippetDataType53?) {
        delegate.N6(type)
    }

    /**
     * sourceId is non-null and is passed through unchanged beside the nullable data.
     */
    final override fun N7(data: ToggleButtonData?, sourceId: String) {
        delegate.N7(data, sourceId)
    }

    final override fun N8(type: ImageTextSnippetDataType21?) {
        delegate.N8(type)
    }

    final override fun N9(type: V2ImageTextSnippetDataType47?) {
        delegate.N9(type)
    }

    final override fun Na(type: TimerSnippetDataType3?) {
        delegate.Na(type)
    }

    final override fun Nb(data: ActionItemData?) {
        delegate.Nb(data)
    }

    final override fun Nc(data: ActionItemData?) {
        delegate.Nc(data)
    }

    final override fun Nd(data: VideoTextSnippetData2?) {
        delegate.Nd(data)
    }

    final override fun O0(data: V2ImageTextSnippetType79Data?) {
        delegate.O0(data)
    }

    final override fun O3(data: TicketSnippetType1Data?) {
        delegate.O3(data)
    }

    final override fun O4(data: TagLayoutDataType5?) {
        delegate.O4(data)
    }

    final override fun O5(type: ImageTextSnippetDataType26?) {
        delegate.O5(type)
    }

    /**
     * Open, unlike the final forwards around it. A subclass may override this method; if it does
     * not call super, delegate.O7 is skipped for this event.
     */
    override fun O7(view: SnippetView, type: V2ImageTextSnippetDataType20?) {
        delegate.O7(view, type)
    }

    final override fun O8(type: V2ImageTextSnippetDataType10?) {
        delegate.O8(type)
    }

    final override fun Oa(item: TitleRvData) {
        delegate.Oa(item)
    }

    final override fun Ob(data: ImageTextV2Data?) {
        delegate.Ob(data)
    }

    final override fun Oc(type: V3ImageTextSnippetDataType22?) {
        delegate.Oc(type)
    }

    final override fun Od(data: ActionItemData?) {
        delegate.Od(data)
    }

    final override fun P0(type: V2ImageTextSnippetDataType23?) {
        delegate.P0(type)
    }

    /**
     * No-op. The Float volume is dropped.
     */
    final override fun P2(volume: Float) {
    }

    final override fun P4(data: V3ImageTextSnippetType34Data?) {
        delegate.P4(data)
    }

    final override fun P5(view: ZV2ImageTextSnippetType74, type: V2ImageTextSnippetDataType74?) {
        delegate.P5(view, type)
    }

    final override fun P6(position: Int) {
        delegate.P6(position)
    }

    final override fun P8(type: ImageTextSnippetDataType10?) {
        delegate.P8(type)
    }

    final override fun P9(type: ZV3ImageTextSnippetDataType42?) {
        delegate.P9(type)
    }

    /**
     * position is an Int? and is forwarded even when null. S4 takes the same first two parameters
     * without it.
     */
    final override fun Pa(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem2?, position: Int?) {
        delegate.Pa(baseTabSnippetData, item, position)
    }

    final override fun Pd(item: V3ImageTextSnippetDataType30) {
        delegate.Pd(item)
    }

    final override fun Q(data: ActionItemData?) {
        delegate.Q(data)
    }

    final override fun Q2(type: V3ImageTextSnippetDataType21?, showFullMenu: Boolean) {
        delegate.Q2(type, showFullMenu)
    }

    final override fun Q3(type: InteractiveSnippetDataType3?) {
        delegate.Q3(type)
    }

    final override fun Q4(data: ActionItemData?) {
        delegate.Q4(data)
    }

    final override fun Q6(data: TimelineData?, dataType3: TimelineDataType3?) {
        delegate.Q6(data, dataType3)
    }

    final override fun Q7(type: TagLayoutItemDataType1?) {
        delegate.Q7(type)
    }

    final override fun Q8(data: TooltipSnippetType1Data?) {
        delegate.Q8(data)
    }

    final override fun Q9(item: TickerSnippetType2Item?) {
        delegate.Q9(item)
    }

    /**
     * A null position reaches the delegate as is.
     */
    final override fun Qb(data: ActionItemData?, position: Int?) {
        delegate.Qb(data, position)
    }

    final override fun Qd(data: TextSnippetType3Data?) {
        delegate.Qd(data)
    }

    final override fun R(data: ActionItemData?) {
        delegate.R(data)
    }

    /**
     * The checked state comes first and the snippet data second, the opposite of t9. Each must
     * match its own delegate signature.
     */
    final override fun R1(checked: Boolean, snippetData: ImageTextCheckBox3Data?) {
        delegate.R1(checked, snippetData)
    }

    /**
     * R2 and Z9 both take FragmentResponseCallback? and reach separate delegate methods.
     */
    final override fun R2(data: FragmentResponseCallback?) {
        delegate.R2(data)
    }

    final override fun R3(data: OrderHistorySnippetType2Data?, data1: ActionItemData?) {
        delegate.R3(data, data1)
    }

    final override fun R4() {
        delegate.R4()
    }

    final override fun R5(type: ImageTextSnippetDataType38?) {
        delegate.R5(type)
    }

    final override fun R6(type: V3ImageTextSnippetDataType21?) {
        delegate.R6(type)
    }

    final override fun R7(type: V3ImageTextSnippetDataType22?) {
        delegate.R7(type)
    }

    final override fun R8(data: TicketSnippetType3Data?) {
        delegate.R8(data)
    }

    final override fun R9(data: ImageTextSnippetDataType33) {
        delegate.R9(data)
    }

    final override fun Rb(type: V2ImageTextSnippetDataType82?) {
        delegate.Rb(type)
    }

    final override fun Rc(data: ActionItemData?) {
        delegate.Rc(data)
    }

    /**
     * The flag is forwarded along with two nullable arguments, with none of them checked here.
     */
    final override fun Rd(flag: Boolean, data: ZTipPillViewData?, type: TipsSnippetDataType3?) {
        delegate.Rd(flag, data, type)
    }

    final override fun S0(type: ImageTextSnippetDataType18?) {
        delegate.S0(type)
    }

    final override fun S1(data: ActionItemData?) {
        delegate.S1(data)
    }

    final override fun S2(data: ActionItemData?) {
        delegate.S2(data)
    }

    final override fun S3(type: ImageTextSnippetDataType29?) {
        delegate.S3(type)
    }

    final override fun S4(baseTabSnippetData: TabSnippetInteraction, item: SelectableItem2?) {
        delegate.S4(baseTabSnippetData, item)
    }

    final override fun S5(position: Int, data: PagerItemData?) {
        delegate.S5(position, data)
    }

    final override fun S6(data: ActionItemData?) {
        delegate.S6(data)
    }

    /**
     * S8, T3 and f4 take a Boolean? and pass null through as null, not as false.
     */
    final override fun S8(flag: Boolean?) {
        delegate.S8(flag)
    }

    final override fun S9(type: HeaderSnippetDataType6?) {
        delegate.S9(type)
    }

    final override fun Sa(tabId: String, text: String?, data: ActionItemData) {
        delegate.Sa(tabId, text, data)
    }

    final override fun Sb(data: ZRadioButton5Data?) {
        delegate.Sb(data)
    }

    final override fun Sc(data: V2ImageTextSnippetType79Data?) {
        delegate.Sc(data)
    }

    final override fun T1(data: ZTipPillViewData?, text: String?) {
        delegate.T1(data, text)
    }

    final override fun T2(type: InteractiveSnippetDataType2?) {
        delegate.T2(type)
    }

    final override fun T3(flag: Boolean?) {
        delegate.T3(flag)
    }

    final override fun T4(type: V2ImageTextSnippetDataType69?) {
        delegate.T4(type)
    }

    final override fun T5(data: ActionItemData?) {
        delegate.T5(data)
    }

    final override fun T6(type: V2ImageTextSnippetDataType10?) {
        delegate.T6(type)
    }

    final override fun T7(data: V2ImageTextSnippetType67Data?) {
        delegate.T7(data)
    }

    final override fun T8(type: ImageTextSnippetDataType27?) {
        delegate.T8(type)
    }

    final override fun T9(type: V2ImageTextSnippetDataType72?) {
        delegate.T9(type)
    }

    final override fun Ta(data: ActionItemData?) {
        delegate.Ta(data)
    }

    /**
     * position and view are passed together, and view may be null.
     */
    final override fun Tb(tooltipData: TooltipActionData, position: Int, view: View?) {
        delegate.Tb(tooltipData, position, view)
    }

    final override fun Tc(button: ZButton?, container: ZTooltipDataContainer?) {
        delegate.Tc(button, container)
    }

    final override fun Td(data: InfoRailType5Data?) {
        delegate.Td(data)
    }

    /**
     * The exception is only handed to the delegate. It is not rethrown here, so the caller's flow
     * continues unless the delegate throws.
     */
    final override fun U0(e: Exception) {
        delegate.U0(e)
    }

    final override fun U1(data: ActionItemData?) {
        delegate.U1(data)
    }

    final override fun U2(data: ImageTextSnippetType32Data?) {
        delegate.U2(data)
    }

    final override fun U3(data: ActionItemData?) {
        delegate.U3(data)
    }

    final override fun U4(flag: Boolean) {
        delegate.U4(flag)
    }

    /**
     * anchorView is non-null, while text and data may be null.
     */
    final override fun U5(text: String?, anchorView: StaticIconView, data: IconData?) {
        delegate.U5(text, anchorView, data)
    }

    final override fun U6(type: MultilineTextSnippetDataType11?) {
        delegate.U6(type)
    }

    final override fun U7(type: V2ImageTextSnippetDataType47?) {
        delegate.U7(type)
    }

    final override fun U8(flag: Boolean) {
        delegate.U8(flag)
    }

    final override fun U9(data: SelectCountryCodeActionData?) {
        delegate.U9(data)
    }

    final override fun Ua(data: ActionItemData?) {
        delegate.Ua(data)
    }

    final override fun Ub(type: V2ImageTextSnippetDataType59?) {
        delegate.Ub(type)
    }

    final override fun Uc(layout: LinearLayout?, container: ZTooltipDataContainer?) {
        delegate.Uc(layout, container)
    }

    final override fun Ud(type: V3ImageTextSnippetDataType21?) {
        delegate.Ud(type)
    }

    /**
     * The result is whatever the delegate returns; this holder supplies no default of its own.
     */
    final override fun V(): Boolean {
        return delegate.V()
    }

    final override fun V1(data: ActionItemData?) {
        delegate.V1(data)
    }

    final override fun V2(type: HeaderSnippetDataType5?) {
        delegate.V2(type)
    }

    final override fun V3(data: ActionItemData?) {
        delegate.V3(data)
    }

    final override fun V4(data: ActionItemData?) {
        delegate.V4(data)
    }

    final override fun V5(data: ActionItemData?) {
        delegate.V5(data)
    }

    /**
     * The Boolean result comes straight from delegate.V6.
     */
    final override fun V6(): Boolean {
        return delegate.V6()
    }

    /**
     * A null code is passed to the delegate, and its Boolean answer is returned unchanged.
     */
    final override fun V7(code: String?): Boolean {
        return delegate.V7(code)
    }

    final override fun V8(data: V2ImageTextSnippetDataType33) {
        delegate.V8(data)
    }

    final override fun V9(type: InteractiveSnippetDataType3?) {
        delegate.V9(type)
    }

    /**
     * Both parameters are String?, so swapping text and text1 would compile silently. The order
     * must match delegate.Va.
     */
    final override fun Va(text: String?, text1: String?) {
        delegate.Va(text, text1)
    }

    final override fun Vb(data: ButtonData?, snippetType: ImageTextSnippetDataType43?) {
        delegate.Vb(data, snippetType)
    }

    final override fun Vc(accordionDataType1: AccordionSnippetDataType1) {
        delegate.Vc(accordionDataType1)
    }

    final override fun Vd(text: String?, data: ButtonData?) {
        delegate.Vd(text, data)
    }

    final override fun W(actionItemData: ActionItemData) {
        delegate.W(actionItemData)
    }

    final override fun W0(data: V3ImageTextData?) {
        delegate.W0(data)
    }

    final override fun W2(data: ActionItemData?) {
        delegate.W2(data)
    }

    final override fun W4(type: V2RestaurantCardDataType4?) {
        delegate.W4(type)
    }

    /**
     * W5 and k1 share the (Boolean, V3ImageTextSnippetDataType43?) signature and route separately.
     */
    final override fun W5(flag: Boolean, type: V3ImageTextSnippetDataType43?) {
        delegate.W5(flag, type)
    }

    final override fun W6(type: AccordionSnippetDataType5?) {
        delegate.W6(type)
    }

    /**
     * actionType may be null and is passed as is.
     */
    final override fun W7(data: ActionItemData?, actionType: ActionSource?) {
        delegate.W7(data, actionType)
    }

    final override fun W8(type: ImageTextSnippetDataType42?) {
        delegate.W8(type)
    }

    final override fun W9(type: ImageTextSnippetDataType30?) {
        delegate.W9(type)
    }

    final override fun Wa(data: EmptySnippetData3?) {
        delegate.Wa(data)
    }

    final override fun Wb(event: InteractionEventSource.InteractionEvent?) {
        delegate.Wb(event)
    }

    final override fun Wc(type: V2ImageTextSnippetDataType17?) {
        delegate.Wc(type)
    }

    final override fun Wd(data: ActionItemData?) {
        delegate.Wd(data)
    }

    final override fun X(data: OrderHistorySnippetType2Data?, data1: ActionItemData?, position: Int) {
        delegate.X(data, data1, position)
    }

    /**
     * Open, unlike most methods here. An override in a subclass that skips super means delegate.X1
     * never runs for this event.
     */
    override fun X1(view: ZV2ImageTextSnippetType40, type: V2ImageTextSnippetDataType40?) {
        delegate.X1(view, type)
    }

    /**
     * url is non-null, and the Boolean result is the delegate's, unchanged.
     */
    final override fun X2(url: String): Boolean {
        return delegate.X2(url)
    }

    final override fun X3(type: V2ImageTextSnippetDataType9?) {
        delegate.X3(type)
    }

    final override fun X4(data: ActionItemData?) {
        delegate.X4(data)
    }

    final override fun X5(text: String?) {
        delegate.X5(text)
    }

    final override fun X6(data: MultilineTextSnippetDataType122?) {
        delegate.X6(data)
    }

    final override fun X7(data: ButtonData?) {
        delegate.X7(data)
    }

    /**
     * No-op. eventParams is not forwarded. y9 takes the same type and is also a no-op.
     */
    final override fun X8(eventParams: ActionEvent) {
    }

    final override fun Xb(data: ActionItemData?) {
        delegate.Xb(data)
    }

    final override fun Xc(data: ActionItemData?) {
        delegate.Xc(data)
    }

    final override fun Xd(type: V2ImageTextSnippetDataType46?) {
        delegate.Xd(type)
    }

    final override fun Y0(data: ImageTextSnippetType76Data?) {
        delegate.Y0(data)
    }

    final override fun Y2(data: TextSnippetType10Data) {
        delegate.Y2(data)
    }

    final override fun Y4(data: ButtonData?) {
        delegate.Y4(data)
    }

    final override fun Y5(enable: Boolean) {
        delegate.Y5(enable)
    }

    final override fun Y6(type: V2ImageTextSnippetDataType82?) {
        delegate.Y6(type)
    }

    final override fun Y7(data: ImageTextSnippetDataType33) {
        delegate.Y7(data)
    }

    /**
     * Y8 and r7 share the (Int, Any?) signature. payload is untyped here and is handed over
     * without a cast or check.
     */
    final override fun Y8(position: Int, payload: Any?) {
        delegate.Y8(position, payload)
    }

    final override fun Y9(type: V2ImageTextSnippetDataType10?) {
        delegate.Y9(type)
    }

    final override fun Ya(data: ButtonData?) {
        delegate.Ya(data)
    }

    final override fun Yb(type: TipsSnippetDataType3?) {
        delegate.Yb(type)
    }

    final override fun Yc(data: ActionItemData?) {
        delegate.Yc(data)
    }

    final override fun Yd(type: ImageTextSnippetDataType32?) {
        delegate.Yd(type)
    }

    /**
     * Only the WeakReference is passed, never the View itself. The referent may already be cleared
     * when the delegate reads it, so it can come back null there.
     */
    final override fun Z(view: WeakReference<View>, type: ImageTextSnippetDataType39?) {
        delegate.Z(view, type)
    }

    /**
     * position and selectedColor are both Ints. Swapping them would compile, so their order must
     * match the delegate.
     */
    final override fun Z1(position: Int, selectedColor: Int, data: SwitchColorItemData) {
        delegate.Z1(position, selectedColor, data)
    }

    final override fun Z2(data: ImageTextSnippetType76Data?) {
        delegate.Z2(data)
    }

    final override fun Z3(data: V3ImageTextData?) {
        delegate.Z3(data)
    }

    final override fun Z4(data: ActionItemData?) {
        delegate.Z4(data)
    }

    /**
     * Both arguments are nullable and are forwarded without checks.
     */
    final override fun Z5(actionItemData: ActionItemData?, actionModel: String?) {
        delegate.Z5(actionItemData, actionModel)
    }

    final override fun Z6(type: ImageTextSnippetDataType4?) {
        delegate.Z6(type)
    }

    final override fun Z7(state: String) {
        delegate.Z7(state)
    }

    final override fun Z8(data: ActionItemData?) {
        delegate.Z8(data)
    }

    final override fun Z9(data: FragmentResponseCallback?) {
        delegate.Z9(data)
    }

    final override fun Zb(data: ZTipPillViewData?, url: String?) {
        delegate.Zb(data, url)
    }

    final override fun Zc(data: ActionItemData?) {
        delegate.Zc(data)
    }

    /**
     * No-op. showCBs is dropped.
     */
    final override fun a0(showCBs: Boolean) {
    }

    final override fun a1(actionItemData: ActionItemData?, snippetType: SnippetItemState?) {
        delegate.a1(actionItemData, snippetType)
    }

    final override fun a2(data: ActionItemData?) {
        delegate.a2(data)
    }

    final override fun a3(data: SnippetHeaderType2Data?) {
        delegate.a3(data)
    }

    final override fun a5(data: ActionItemData?, layout: LinearLayout?) {
        delegate.a5(data, layout)
    }

    final override fun a6(item: SwitchItem, text: String?) {
        delegate.a6(item, text)
    }

    final override fun a7(type: MultilineTextSnippetDataType3?) {
        delegate.a7(type)
    }

    final override fun a8(type: ImageTextSnippetDataType22?) {
        delegate.a8(type)
    }

    final override fun a9(data: ButtonData?) {
        delegate.a9(data)
    }

    final override fun aa(snippetData: CrystalOfferSnippetData?) {
        delegate.aa(snippetData)
    }

    final override fun ab() {
        delegate.ab()
    }

    final override fun ac(data: ActionItemData?, position: Int?) {
        delegate.ac(data, position)
    }

    final override fun ad(data: ActionItemData?) {
        delegate.ad(data)
    }

    /**
     * No-op. The video size is not passed on.
     */
    final override fun b(videoSize: VideoSizeInfo) {
    }

    final override fun b0(data: ActionItemData?, overlayData: OverlayAnimationData?) {
        delegate.b0(data, overlayData)
    }

    final override fun b2(type: V2ImageTextSnippetDataType2?) {
        delegate.b2(type)
    }

    final override fun b3(data: ActionItemData?) {
        delegate.b3(data)
    }

    final override fun b5(data: V2ImageTextSnippetType64Data?) {
        delegate.b5(data)
    }

    final override fun b6(clickAction: ActionItemData) {
        delegate.b6(clickAction)
    }

    final override fun b7() {
        delegate.b7()
    }

    final override fun b8(type: V3ImageTextSnippetDataType22?) {
        delegate.b8(type)
    }

    final override fun b9(data: ButtonData?) {
        delegate.b9(data)
    }

    final override fun ba(type: ImageTextSnippetDataType5?) {
        delegate.ba(type)
    }

    /**
     * No-op. The playback params are ignored.
     */
    final override fun bb(params: PlaybackParams) {
    }

    /**
     * A null list is passed as null, not as an empty list.
     */
    final override fun bc(
        type: FormFieldDataType2?,
        data: ActionItemData?,
        list: List<ActionItemData>?
    ) {
        delegate.bc(type, data, list)
    }

    final override fun bd(data: ActionItemData?) {
        delegate.bd(data)
    }

    final override fun be(view: ZTextView, data: TextViewSnippetData?) {
        delegate.be(view, data)
    }

    final override fun c0(data: TooltipSnippetType2Data?) {
        delegate.c0(data)
    }

    final override fun c1(type: ZV3ImageTextSnippetDataType25?) {
        delegate.c1(type)
    }

    /**
     * The argument order is Long, String, String?; id is non-null.
     */
    final override fun c2(value: Long, id: String, text: String?) {
        delegate.c2(value, id, text)
    }

    final override fun c3(data: TicketSnippetType6Data?) {
        delegate.c3(data)
    }

    final override fun c4(data: ActionItemData?) {
        delegate.c4(data)
    }

    final override fun c5(data: TextSnippetType15Data?) {
        delegate.c5(data)
    }

    final override fun c6(flag: Boolean, data: V3ImageTextSnippetType34Data?) {
        delegate.c6(flag, data)
    }

    final override fun c7() {
        delegate.c7()
    }

    final override fun c8(type: ImageTextSnippetDataType26?) {
        delegate.c8(type)
    }

    final override fun ca(data: ButtonData?) {
        delegate.ca(data)
    }

    final override fun cc(data: CrystalSnippetDataType1) {
        delegate.cc(data)
    }

    final override fun cd(data: IconData?, flag: Boolean) {
        delegate.cd(data, flag)
    }

    final override fun ce(type: ImageTextSnippetDataType32?) {
        delegate.ce(type)
    }

    /**
     * No-op taking no arguments. Nothing happens here.
     */
    final override fun d() {
    }

    final override fun d0(data: ActionItemData?, type: TimerSnippetDataType2?) {
        delegate.d0(data, type)
    }

    final override fun d1(data: MultiItemData?) {
        delegate.d1(data)
    }

    final override fun d2(data: TicketSnippetType6Data?) {
        delegate.d2(data)
    }

    /**
     * The non-null view sits between a flag and nullable data, and all three go on in this order.
     */
    final override fun d3(flag: Boolean, view: View, type: TipsSnippetDataType3?) {
        delegate.d3(flag, view, type)
    }

    final override fun d5(data: ActionItemData) {
        delegate.d5(data)
    }

    final override fun d6(data: TextSnippetType20Data?) {
        delegate.d6(data)
    }

    final override fun d7(data: ActionItemData?, snippetDataType2: ImageTextV2Data?) {
        delegate.d7(data, snippetDataType2)
    }

    final override fun d9(type: ImageTextSnippetDataType15?) {
        delegate.d9(type)
    }

    final override fun da(data: ActionItemData?) {
        delegate.da(data)
    }

    final override fun db(type: V2ImageTextSnippetDataType29?) {
        delegate.db(type)
    }

    final override fun dd(data: V2ImageTextSnippetType60Data?) {
        delegate.dd(data)
    }

    /**
     * This returns the delegate's ActionItemData? unchanged, which may be null, so callers must
     * handle a null result.
     */
    final override fun de(type: V2ImageTextSnippetDataType72?): ActionItemData? {
        return delegate.de(type)
    }

    /**
     * No-op. The state Int is dropped, as it is in I.
     */
    final override fun e(state: Int) {
    }

    final override fun e0(data: ActionItemData?) {
        delegate.e0(data)
    }

    final override fun e3(type: AccordionSnippetDataType7?) {
        delegate.e3(type)
    }

    final override fun e5(type: V2ImageTextSnippetDataType2?) {
        delegate.e5(type)
    }

    final override fun e6(data: PillSnippetType1Data?) {
        delegate.e6(data)
    }

    final override fun e7(data: PlayerEngine, playbackInfo: PlaybackInfo) {
        delegate.e7(data, playbackInfo)
    }

    final override fun e8(eventName: String, list: List<String>?) {
        delegate.e8(eventName, list)
    }

    final override fun ea(type: V2ImageTextSnippetDataType15?) {
        delegate.ea(type)
    }

    /**
     * No-op. The commands object is not forwarded.
     */
    final override fun eb(commands: ItemListenerHost.AvailableCommands) {
    }

    final override fun ec(type: ImageTextSnippetDataType21?) {
        delegate.ec(type)
    }

    final override fun ed(data: ZTipPillViewData?) {
        delegate.ed(data)
    }

    final override fun ee(type: V2ImageTextSnippetDataType59?) {
        delegate.ee(type)
    }

    final override fun f0(type: ImageTextSnippetDataType38?) {
        delegate.f0(type)
    }

    final override fun f1(type: HeaderSnippetDataType9?) {
        delegate.f1(type)
    }

    final override fun f2(data: V2ImageTextSnippetType79Data?) {
        delegate.f2(data)
    }

    final override fun f3(type: ScratchCardSnippetDataType1?) {
        delegate.f3(type)
    }

    final override fun f4(flag: Boolean?) {
        delegate.f4(flag)
    }

    final override fun f5(data: SnippetSectionData?) {
        delegate.f5(data)
    }

    final override fun f6(data: InputFieldSnippetData?) {
        delegate.f6(data)
    }

    final override fun f7(type: V2ImageTextSnippetDataType14?) {
        delegate.f7(type)
    }

    /**
     * Four arguments in this order, two of them nullable, are forwarded as is.
     */
    final override fun f8(data: ActionItemData?, type: TimelineDataType1?, flag: Boolean, text: String?) {
        delegate.f8(data, type, flag, text)
    }

    /**
     * No-op. The Int value is discarded.
     */
    final override fun f9(value: Int) {
    }

    final override fun fa(type: VideoSnippetDataType4?) {
        delegate.fa(type)
    }

    final override fun fb(data: V2ImageTextSnippetType79Data?) {
        delegate.fb(data)
    }

    final override fun fc(data: ActionItemData?, text: String?) {
        delegate.fc(data, text)
    }

    final override fun fd(type: ImageTextSnippetDataType1?) {
        delegate.fd(type)
    }

    final override fun fe(type: V2ImageTextSnippetDataType72?) {
        delegate.fe(type)
    }

    /**
     * Both arguments are nullable and go to delegate.fireAction unchanged, so any null handling
     * lives there.
     */
    final override fun fireAction(
        clickAction: ActionItemData?,
        recommendationData: BaseTrackingData?
    ) {
        delegate.fireAction(clickAction, recommendationData)
    }

    final override fun g0(type: ImageTextSnippetDataType41?) {
        delegate.g0(type)
    }

    final override fun g1(item: SnippetListItem) {
        delegate.g1(item)
    }

    final override fun g2(type: ImageTextSnippetDataType24?) {
        delegate.g2(type)
    }

    final override fun g3(data: CrystalOfferSnippetData?) {
        delegate.g3(data)
    }

    final override fun g5(data: CheckBoxSnippetType4Data?) {
        delegate.g5(data)
    }

    final override fun g6(item: TextSnippetType17Item?) {
        delegate.g6(item)
    }

    final override fun g7(type: V2ImageTextSnippetDataType69?) {
        delegate.g7(type)
    }

    final override fun g8(type: PromoSnippetDataType3?, data: ActionItemData?) {
        delegate.g8(type, data)
    }

    final override fun g9(type: V2ImageTextSnippetDataType14?) {
        delegate.g9(type)
    }

    final override fun ga(flag: Boolean) {
        delegate.ga(flag)
    }

    final override fun gc(actionItemData: ActionItemData) {
        delegate.gc(actionItemData)
    }

    final override fun gd(type: V3ImageTextSnippetDataType50?) {
        delegate.gd(type)
    }

    final override fun ge(type: V3ImageTextSnippetDataType58?) {
        delegate.ge(type)
    }

    final override fun h(text: String?) {
        delegate.h(text)
    }

    final override fun h0(data: ActionItemData?) {
        delegate.h0(data)
    }

    final override fun h1(type: V3ImageTextSnippetDataType26?) {
        delegate.h1(type)
    }

    final override fun h2(data: ActionItemData?) {
        delegate.h2(data)
    }

    final override fun h3(view: View) {
        delegate.h3(view)
    }

    final override fun h4(data: SnippetDataType51?) {
        delegate.h4(data)
    }

    final override fun h5(data: ActionItemData?) {
        delegate.h5(data)
    }

    final override fun h7(data: PillSnippetType2Data?) {
        delegate.h7(data)
    }

    final override fun h8(type: ImageTextSnippetDataType18?) {
        delegate.h8(type)
    }

    final override fun h9(data: InfoRailType14Data?) {
        delegate.h9(data)
    }

    final override fun ha(data: ActionItemData?) {
        delegate.ha(data)
    }

    /**
     * All six arguments are nullable and are passed in the declared order. Any listener or parent
     * view left null stays null for the delegate.
     */
    final override fun handleClickActionEvent(
        clickAction: ActionItemData?,
        data: SnippetClickHandlerData?,
        apiCallActionListener: ApiCallActionListener?,
        actionCallbackHandler: ActionCallbackHandler?,
        nextActionListener: NextActionListener?,
        snippetParent: View?
    ) {
        delegate.handleClickActionEvent(
            clickAction,
            data,
            apiCallActionListener,
            actionCallbackHandler,
            nextActionListener,
            snippetParent
        )
    }

    final override fun hd(type: V3ImageTextSnippetDataType22?) {
        delegate.hd(type)
    }

    /**
     * Six arguments go through in order. The views and media source are non-null, while type and
     * listener may be null. position is not range-checked here.
     */
    final override fun he(
        bgImage: ImageView,
        view: PlayerView,
        type: VideoSnippetDataType7?,
        listener: VideoPlaybackListener?,
        mediaSource: MediaSource,
        position: Int
    ) {
        delegate.he(bgImage, view, type, listener, mediaSource, position)
    }

    final override fun i0(data: EmptySnippetData3?) {
        delegate.i0(data)
    }

    final override fun i1(data: ZTextSnippetType6Data?) {
        delegate.i1(data)
    }

    final override fun i2(data: ActionItemData?) {
        delegate.i2(data)
    }

    final override fun i4(type: MultilineTextSnippetDataType1?) {
        delegate.i4(type)
    }

    final override fun i5(flag: Boolean) {
        delegate.i5(flag)
    }

    final override fun i6(actionItemData: ActionItemData) {
        delegate.i6(actionItemData)
    }

    /**
     * The ToggleCallback is non-null and is handed to the delegate as is.
     */
    final override fun i7(data: ToggleButtonData?, callBack: ImageTextSnippetType37Toggle.ToggleCallback) {
        delegate.i7(data, callBack)
    }

    final override fun i8(data: TextSnippetWrapper?) {
        delegate.i8(data)
    }

    final override fun i9(data: CrystalSnippetDataType1) {
        delegate.i9(data)
    }

    /**
     * The listener may be null and is passed through unchanged.
     */
    final override fun ia(type: ImageTextSnippetDataType39?, listener: RightButtonApiListener?) {
        delegate.ia(type, listener)
    }

    final override fun ib(data: ActionItemData?) {
        delegate.ib(data)
    }

    final override fun ic(data: ActionItemData?, type: ImageTextSnippetDataType48?) {
        delegate.ic(data, type)
    }

    final override fun id(position: Int) {
        delegate.id(position)
    }

    final override fun ie(data: ActionItemData?) {
        delegate.ie(data)
    }

    final override fun j0(data: PlayerEngine) {
        delegate.j0(data)
    }

    final override fun j1() {
        delegate.j1()
    }

    final override fun j2(data: ActionItemData?) {
        delegate.j2(data)
    }

    final override fun j3(flag: Boolean) {
        delegate.j3(flag)
    }

    final override fun j4(data: PopupData?) {
        delegate.j4(data)
    }

    final override fun j5(data: CrystalOfferSnippetData?) {
        delegate.j5(data)
    }

    final override fun j6(data: ActionItemData?) {
        delegate.j6(data)
    }

    /**
     * No-op. The reason and both positions are dropped.
     */
    final override fun j7(
        reason: Int,
        oldPosition: ItemListenerHost.PositionInfo,
        newPosition: ItemListenerHost.PositionInfo
    ) {
    }

    final override fun j9(type: V2ImageTextSnippetDataType45?) {
        delegate.j9(type)
    }

    final override fun ja(type: ImageTextSnippetDataType3?) {
        delegate.ja(type)
    }

    final override fun jb(type: ImageTextSnippetDataType36?) {
        delegate.jb(type)
    }

    final override fun jc(data: ActionItemData?) {
        delegate.jc(data)
    }

    final override fun jd(data: ActionItemData?, itemData: V2Type65ItemData?) {
        delegate.jd(data, itemData)
    }

    final override fun je(data: ActionItemData?) {
        delegate.je(data)
    }

    final override fun k(tag: String?) {
        delegate.k(tag)
    }

    final override fun k0(data: SnippetHeaderType2Data?) {
        delegate.k0(data)
    }

    final override fun k1(flag: Boolean, type: V3ImageTextSnippetDataType43?) {
        delegate.k1(flag, type)
    }

    final override fun k2(type: MultilineTextSnippetDataType7?) {
        delegate.k2(type)
    }

    final override fun k4(data: ActionItemData?) {
        delegate.k4(data)
    }

    final override fun k6(data: ActionItemData?) {
        delegate.k6(data)
    }

    final override fun k7(type: V3ImageTextSnippetDataType30?) {
        delegate.k7(type)
    }

    final override fun k8(data: ActionItemData?, text: String?) {
        delegate.k8(data, text)
    }

    final override fun k9(view: LinearLayout, data: TextViewSnippetData?) {
        delegate.k9(view, data)
    }

    /**
     * No-op. The list is not forwarded, unlike n3, which does forward its list.
     */
    final override fun ka(list: List<*>) {
    }

    final override fun kb(clickAction: ActionItemData?) {
        delegate.kb(clickAction)
    }

    /**
     * Three Booleans share this signature, so reordering isTyping, isRedSelected and actionId
     * would compile silently. They must stay in the delegate's order.
     */
    final override fun kc(
        isTyping: Boolean,
        data: ZTipPillViewData?,
        isRedSelected: Boolean,
        actionId: Boolean
    ) {
        delegate.kc(isTyping, data, isRedSelected, actionId)
    }

    final override fun kd(type: MultilineTextSnippetDataType2?) {
        delegate.kd(type)
    }

    /**
     * The listener may be null and is passed on unchanged.
     */
    final override fun ke(data: ActionItemData?, listener: ApiCallActionListener?) {
        delegate.ke(data, listener)
    }

    final override fun l1(formField: IdentifierSettable) {
        delegate.l1(formField)
    }

    /**
     * actionData may be null, but the snippet data must not be.
     */
    final override fun l2(actionData: ActionItemData?, data: ImageTextSnippetDataType37) {
        delegate.l2(actionData, data)
    }

    final override fun l3(data: ActionItemData?, data1: ViewPagerSnippetType6Data?) {
        delegate.l3(data, data1)
    }

    final override fun l4(data: ImageTextSnippetType32Data?) {
        delegate.l4(data)
    }

    final override fun l5(data: TextSnippetType13Data?) {
        delegate.l5(data)
    }

    final override fun l7(data: ButtonData?) {
        delegate.l7(data)
    }

    final override fun l8(data: ImageTextSnippetType7Data?) {
        delegate.l8(data)
    }

    final override fun l9(data: ButtonData?) {
        delegate.l9(data)
    }

    final override fun lb(data: PlaceholderSnippetData?, flag: Boolean) {
        delegate.lb(data, flag)
    }

    final override fun lc(data: V2ImageTextSnippetDataType34) {
        delegate.lc(data)
    }

    final override fun ld(data: TagLayoutItemType2Data?) {
        delegate.ld(data)
    }

    final override fun le(type: V2ImageTextSnippetDataType10?) {
        delegate.le(type)
    }

    final override fun m0(data: ActionItemData?, data1: ZTipPillViewData?) {
        delegate.m0(data, data1)
    }

    final override fun m1(data: V3ImageTextSnippetType34Data?) {
        delegate.m1(data)
    }

    final override fun m3(data: PillSnippetType2Data?, tag: PillSnippetType2Tag?) {
        delegate.m3(data, tag)
    }

    final override fun m5(flag: Boolean) {
        delegate.m5(flag)
    }

    /**
     * toolTipDataContainer is non-null, while tag and view may be null.
     */
    final override fun m6(
        tag: String?,
        view: StaticIconView?,
        toolTipDataContainer: ZTooltipDataContainer
    ) {
        delegate.m6(tag, view, toolTipDataContainer)
    }

    final override fun m7(data: ImageTextSnippetType38Data?) {
        delegate.m7(data)
    }

    final override fun m8(type: V2ImageTextSnippetDataType69?) {
        delegate.m8(type)
    }

    /**
     * The same map instance is handed over, not a copy, and a null map stays null.
     */
    final override fun m9(data: ActionItemData?, map: HashMap<*, *>?) {
        delegate.m9(data, map)
    }

    final override fun ma(data: ImageTextSnippetDataType13) {
        delegate.ma(data)
    }

    final override fun mb(data: ImageTextSnippetDataType33) {
        delegate.mb(data)
    }

    final override fun mc(type: ImageTextSnippetDataType36?) {
        delegate.mc(type)
    }

    final override fun md(actionItemData: ActionItemData) {
        delegate.md(actionItemData)
    }

    /**
     * tabData is required, while the empty-state data may be null.
     */
    final override fun me(tabData: TransactionCategoryData, data: TabsEmptyStateData?) {
        delegate.me(tabData, data)
    }

    final override fun n1(data: TransactionItemData?) {
        delegate.n1(data)
    }

    final override fun n2(data: ActionItemData?, type: ImageTextSnippetDataType36?) {
        delegate.n2(data, type)
    }

    /**
     * A null list is forwarded as null.
     */
    final override fun n3(value: Long, list: List<*>?) {
        delegate.n3(value, list)
    }

    final override fun n4(type: AccordionSnippetDataType10?) {
        delegate.n4(type)
    }

    final override fun n5(data: V2ImageTextSnippetType76Data?) {
        delegate.n5(data)
    }

    final override fun n8(data: InfoRailType5Data?) {
        delegate.n8(data)
    }

    final override fun n9(tag: String?, data: SnippetCardData?) {
        delegate.n9(tag, data)
    }

    final override fun na(view: View, type: PlanWidgetSnippetDataType3?) {
        delegate.na(view, type)
    }

    final override fun nb(data: ActionItemData?) {
        delegate.nb(data)
    }

    final override fun nc(data: ActionItemData?) {
        delegate.nc(data)
    }

    final override fun nd(data: ActionItemData?, type: ImageTextSnippetDataType43?) {
        delegate.nd(data, type)
    }

    final override fun ne(type: V2ImageTextSnippetDataType56?) {
        delegate.ne(type)
    }

    final override fun o0(flag: Boolean) {
        delegate.o0(flag)
    }

    final override fun o1(data: ActionItemData?) {
        delegate.o1(data)
    }

    final override fun o2(type: HeaderSnippetDataType7?) {
        delegate.o2(type)
    }

    final override fun o3(data: V3Type34BottomContainerItemData?, text: String?) {
        delegate.o3(data, text)
    }

    final override fun o4(t: V2ImageTextSnippetType68Data) {
        delegate.o4(t)
    }

    final override fun o5(data: ButtonData?) {
        delegate.o5(data)
    }

    /**
     * maxQuantity is a Long and quantity is a String?. Both go through unconverted, and nothing
     * here compares one with the other.
     */
    final override fun o7(
        quantity: String?,
        maxQuantity: Long,
        quantityStepperEnabled: Boolean
    ) {
        delegate.o7(quantity, maxQuantity, quantityStepperEnabled)
    }

    final override fun o8(data: V2ImageTextSnippetType76Data?) {
        delegate.o8(data)
    }

    final override fun o9(item: V3ImageTextSnippetDataType30) {
        delegate.o9(item)
    }

    final override fun oa(data: ActionItemData?) {
        delegate.oa(data)
    }

    final override fun ob(data: EmptyVideoData?, flag: Boolean) {
        delegate.ob(data, flag)
    }

    final override fun oc(type: ImageTextSnippetDataType7?) {
        delegate.oc(type)
    }

    final override fun od(data: SnippetDataType51?) {
        delegate.od(data)
    }

    final override fun oe(data: ActionItemData?) {
        delegate.oe(data)
    }

    final override fun onMaxQuantityAdded(metadataInterface: MetadataInterface?) {
        delegate.onMaxQuantityAdded(metadataInterface)
    }

    /**
     * The result is the delegate's answer, returned unchanged; no default is applied here.
     */
    final override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return delegate.onMetadataInterfaceAddStepperActionAllowed()
    }

    final override fun onMetadataInterfaceStepperDecrementClicked(metadataInterface: MetadataInterface?) {
        delegate.onMetadataInterfaceStepperDecrementClicked(metadataInterface)
    }

    /**
     * The Boolean result from the delegate is returned as is.
     */
    final override fun onMetadataInterfaceStepperIncrementClicked(metadataInterface: MetadataInterface?): Boolean {
        return delegate.onMetadataInterfaceStepperIncrementClicked(metadataInterface)
    }

    final override fun onMetadataInterfaceStepperTapped(metadataInterface: MetadataInterface?) {
        delegate.onMetadataInterfaceStepperTapped(metadataInterface)
    }

    final override fun onMetdataInterfaceItemViewed(metadataInterface: MetadataInterface?) {
        delegate.onMetdataInterfaceItemViewed(metadataInterface)
    }

    final override fun onOverlayAnimationClick(overlayData: OverlayAnimationData?) {
        delegate.onOverlayAnimationClick(overlayData)
    }

    final override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        delegate.onRadioButtonSnippet6SelectedChanged(data)
    }

    final override fun onSuffixButtonClicked(data: TextData?) {
        delegate.onSuffixButtonClicked(data)
    }

    final override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
        delegate.onZRadioButtonChecked(data, position)
    }

    /**
     * No-op. The Metadata is not forwarded.
     */
    final override fun p(metadata: Metadata) {
    }

    final override fun p0(data: ButtonData?) {
        delegate.p0(data)
    }

    final override fun p2(data: ActionItemData?) {
        delegate.p2(data)
    }

    /**
     * No-op. The Int is dropped.
     */
    final override fun p3(value: Int) {
    }

    final override fun p4(type: ImageTextSnippetDataType30?) {
        delegate.p4(type)
    }

    final override fun p5(data: ButtonData?) {
        delegate.p5(data)
    }

    final override fun p6(data: ButtonData?) {
        delegate.p6(data)
    }

    final override fun p7(type: V3ImageTextSnippetDataType59?) {
        delegate.p7(type)
    }

    final override fun p8(position: Int, data: ActionItemData?) {
        delegate.p8(position, data)
    }

    final override fun p9(data: ActionItemData?) {
        delegate.p9(data)
    }

    final override fun pb(data: TagLayoutDataType6?) {
        delegate.pb(data)
    }

    final override fun pc(extraData: ActionItemData) {
        delegate.pc(extraData)
    }

    final override fun pd(data: ActionItemData?) {
        delegate.pd(data)
    }

    final override fun pe(data: TextSnippetType7UiData?) {
        delegate.pe(data)
    }

    /**
     * No-op. The cue group is not forwarded.
     */
    final override fun q(cues: CueGroupData) {
    }

    final override fun q0(data: ImageTextSnippetDataType33) {
        delegate.q0(data)
    }

    /**
     * id is a non-null Int, while source may be null.
     */
    final override fun q3(id: Int, source: String?) {
        delegate.q3(id, source)
    }

    final override fun q5(type: V2ImageTextSnippetDataType23?) {
        delegate.q5(type)
    }

    final override fun q6(type: ImageTextSnippetDataType22?) {
        delegate.q6(type)
    }

    /**
     * applied is a Boolean?, and null is passed through as null.
     */
    final override fun q7(voucherCode: String?, applied: Boolean?) {
        delegate.q7(voucherCode, applied)
    }

    final override fun q8(type: V2ImageTextSnippetDataType59?) {
        delegate.q8(type)
    }

    final override fun q9(type: ImageTextSnippetDataType35?) {
        delegate.q9(type)
    }

    final override fun qa(data: ActionItemData?) {
        delegate.qa(data)
    }

    final override fun qb(data: ImageTextSnippetDataType37) {
        delegate.qb(data)
    }

    final override fun qc(type: V3ImageTextSnippetDataType59?) {
        delegate.qc(type)
    }

    final override fun qd(data: ZRadioButton3Data?) {
        delegate.qd(data)
    }

    final override fun qe(data: SnippetDataType41?) {
        delegate.qe(data)
    }

    final override fun r0(position: Int, data: V2ImageTextSnippetType67Data?) {
        delegate.r0(position, data)
    }

    final override fun r1(data: TimelineData?, type: TimelineDataType3?) {
        delegate.r1(data, type)
    }

    final override fun r2(data: ActionItemData?) {
        delegate.r2(data)
    }

    final override fun r4(type: InteractiveSnippetDataType3?) {
        delegate.r4(type)
    }

    final override fun r6(type: V3ImageTextSnippetDataType74?) {
        delegate.r6(type)
    }

    final override fun r7(position: Int, payload: Any?) {
        delegate.r7(position, payload)
    }

    final override fun r8(data: ActionItemData?) {
        delegate.r8(data)
    }

    /**
     * r9 carries an extra flag compared with F8, P0 and q5, which take the same type alone.
     */
    final override fun r9(type: V2ImageTextSnippetDataType23?, flag: Boolean) {
        delegate.r9(type, flag)
    }

    final override fun ra(data: V3ImageTextSnippetType34Data?) {
        delegate.ra(data)
    }

    final override fun rb(flag: Boolean) {
        delegate.rb(flag)
    }

    final override fun rc(data: ImageTextSnippetType65Data?) {
        delegate.rc(data)
    }

    final override fun rd(type: ImageTextSnippetDataType36?) {
        delegate.rd(type)
    }

    final override fun s0(data: CalculationsSnippetData?) {
        delegate.s0(data)
    }

    /**
     * No-op. The tracks info is dropped.
     */
    final override fun s1(tracks: TracksInfo) {
    }

    final override fun s3(data: ActionItemData?) {
        delegate.s3(data)
    }

    final override fun s4(type: V3ImageTextSnippetDataType30?) {
        delegate.s4(type)
    }

    final override fun s5(data: OrderHistorySnippetType2Data?) {
        delegate.s5(data)
    }

    final override fun s8(data: ActionItemData?) {
        delegate.s8(data)
    }

    final override fun s9(item: ZMultiScrollViewRvDataItem) {
        delegate.s9(item)
    }

    final override fun sa(type: ImageTextSnippetDataType24?) {
        delegate.sa(type)
    }

    final override fun sb(data: ActionItemData?) {
        delegate.sb(data)
    }

    final override fun sc(data: ActionItemData?) {
        delegate.sc(data)
    }

    final override fun sd(url: String) {
        delegate.sd(url)
    }

    final override fun se() {
        delegate.se()
    }

    /**
     * The Boolean result comes straight from delegate.t.
     */
    final override fun t(): Boolean {
        return delegate.t()
    }

    final override fun t0(data: V3ImageTextSnippetType34Data?) {
        delegate.t0(data)
    }

    final override fun t2(type: ZV3ImageTextSnippetDataType42?) {
        delegate.t2(type)
    }

    final override fun t3(type: V3ImageTextSnippetDataType15?) {
        delegate.t3(type)
    }

    final override fun t5(type: V3ImageTextSnippetDataType50?, flag: Boolean) {
        delegate.t5(type, flag)
    }

    final override fun t6(data: ToggleVoteSnippetData) {
        delegate.t6(data)
    }

    final override fun t7(data: ActionItemData?) {
        delegate.t7(data)
    }

    final override fun t8(data: ActionItemData?) {
        delegate.t8(data)
    }

    /**
     * The snippet data comes first and checked second, the reverse of R1.
     */
    final override fun t9(data: CheckBoxSnippetType3Data?, checked: Boolean) {
        delegate.t9(data, checked)
    }

    final override fun ta(data: ActionItemData?) {
        delegate.ta(data)
    }

    final override fun tb(type: V3ImageTextSnippetDataType38?) {
        delegate.tb(type)
    }

    final override fun tc(data: ActionItemData?) {
        delegate.tc(data)
    }

    /**
     * inputFieldText is non-null and is passed as the same CharSequence instance.
     */
    final override fun td(
        data: InputFieldSnippetData?,
        inputFieldText: CharSequence,
        field: ZTextInputField?
    ) {
        delegate.td(data, inputFieldText, field)
    }

    final override fun te(actionItemData: ActionItemData) {
        delegate.te(actionItemData)
    }

    final override fun u0(data: ActionItemData?) {
        delegate.u0(data)
    }

    final override fun u1(data: ActionItemData?) {
        delegate.u1(data)
    }

    final override fun u2(type: ImageTextSnippetDataType23?) {
        delegate.u2(type)
    }

    final override fun u3(data: ButtonData?) {
        delegate.u3(data)
    }

    final override fun u4(type: V2ImageTextSnippetDataType62?) {
        delegate.u4(type)
    }

    final override fun u5(data: ActionItemData?, type: MultilineTextSnippetDataType1?) {
        delegate.u5(data, type)
    }

    /**
     * Both arguments may be null and are forwarded in this order.
     */
    final override fun u8(data: ActionItemData?, savingSnippetData: SavingSnippetData?) {
        delegate.u8(data, savingSnippetData)
    }

    final override fun u9(data: ActionItemData?, videoTextSnippetData: VideoTextSnippetData?) {
        delegate.u9(data, videoTextSnippetData)
    }

    final override fun ua(data: PillSnippetType2Data?, text: String) {
        delegate.ua(data, text)
    }

    final override fun ub(type: ImageTextSnippetDataType6?) {
        delegate.ub(type)
    }

    /**
     * No-op. Neither width nor height is forwarded.
     */
    final override fun uc(width: Int, height: Int) {
    }

    final override fun ud(
        videoData: PlayerEngine,
        playPosition: Long,
        adPosition: Long,
        sourceId: Boolean,
        adMuted: Boolean
    ) {
        // The signature is the same as H7's, but the call goes to delegate.ud. Positional order
        // matters just as it does there.
        delegate.ud(videoData, playPosition, adPosition, sourceId, adMuted)
    }

    final override fun ue(data: V3ImageTextSnippetType34Data?) {
        delegate.ue(data)
    }

    /**
     * No-op. The flag is discarded.
     */
    final override fun v(flag: Boolean) {
    }

    final override fun v0(type: ImageTextSnippetDataType8?) {
        delegate.v0(type)
    }

    final override fun v1(data: SnippetHeaderType4DataV2?) {
        delegate.v1(data)
    }

    final override fun v2(data: PopupData?) {
        delegate.v2(data)
    }

    final override fun v3(data: ActionItemData?) {
        delegate.v3(data)
    }

    final override fun v4(data: CrystalOfferSnippetData?) {
        delegate.v4(data)
    }

    final override fun v6(type: V2ImageTextSnippetDataType15?) {
        delegate.v6(type)
    }

    final override fun v7(type: V2ImageTextSnippetDataType15?) {
        delegate.v7(type)
    }

    final override fun va(data: ActionItemData?, data1: ButtonData?) {
        delegate.va(data, data1)
    }

    final override fun vb(type: V2ImageTextSnippetDataType69?) {
        delegate.vb(type)
    }

    final override fun vc(type: ImageTextSnippetDataType36?) {
        delegate.vc(type)
    }

    final override fun vd(data: V2ImageTextSnippetDataType34BottomContainer) {
        delegate.vd(data)
    }

    final override fun ve(data: ActionItemData?) {
        delegate.ve(data)
    }

    final override fun w0(type: V2ImageTextSnippetDataType44?) {
        delegate.w0(type)
    }

    /**
     * clickAction and longPressAction have the same type, so swapping them would compile silently.
     * They must stay in this order.
     */
    final override fun w1(
        gridData: ClickableSnippetData?,
        clickAction: ActionItemData?,
        longPressAction: ActionItemData?
    ) {
        delegate.w1(gridData, clickAction, longPressAction)
    }

    final override fun w2(data: ActionItemData?) {
        delegate.w2(data)
    }

    final override fun w4(tabId: String, text: String?) {
        delegate.w4(tabId, text)
    }

    final override fun w6(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, flag: Boolean) {
        delegate.w6(root, textboxView, flag)
    }

    final override fun w7(type: TimelineDataType3?) {
        delegate.w7(type)
    }

    final override fun w9(data: ActionItemData?) {
        delegate.w9(data)
    }

    final override fun wa(data: V2ImageTextSnippetType79Data?) {
        delegate.wa(data)
    }

    final override fun wb(flag: Boolean) {
        delegate.wb(flag)
    }

    final override fun wc(type: ImageTextSnippetDataType38?) {
        delegate.wc(type)
    }

    /**
     * position comes first, then the two nullable arguments.
     */
    final override fun wd(position: Int, text: String?, data: ActionItemData?) {
        delegate.wd(position, text, data)
    }

    final override fun we(data: ZRadioButton3Data?) {
        delegate.we(data)
    }

    final override fun x0(data: SnippetHeaderType3Data?) {
        delegate.x0(data)
    }

    final override fun x2(flag: Boolean) {
        delegate.x2(flag)
    }

    /**
     * The flag is the first of three forwarded arguments, and the last two are nullable.
     */
    final override fun x3(isSelected: Boolean, data: ActionItemData?, type: TipsSnippetDataType3?) {
        delegate.x3(isSelected, data, type)
    }

    final override fun x4(data: ActionItemData?) {
        delegate.x4(data)
    }

    final override fun x5(actionItemData: ActionItemData?, itemData: V2Type65ItemData?) {
        delegate.x5(actionItemData, itemData)
    }

    final override fun x6(data: ActionItemData?) {
        delegate.x6(data)
    }

    final override fun x9(data: ZTipPillViewData?) {
        delegate.x9(data)
    }

    final override fun xa() {
        delegate.xa()
    }

    final override fun xb(type: V2ImageTextSnippetDataType18?) {
        delegate.xb(type)
    }

    final override fun xc(type: ImageTextSnippetDataType2?) {
        delegate.xc(type)
    }

    final override fun xd(data: ZHorizontalListActionData?) {
        delegate.xd(data)
    }

    final override fun xe() {
        delegate.xe()
    }

    final override fun y0(data: V2ImageTextSnippetType79Data?) {
        delegate.y0(data)
    }

    /**
     * position and flag are both Ints. Reordering them would compile silently, so they must stay
     * in the delegate's order.
     */
    final override fun y1(position: Int, flag: Int) {
        delegate.y1(position, flag)
    }

    final override fun y2(data: ActionItemData?) {
        delegate.y2(data)
    }

    final override fun y3(type: SnackbarSnippetDataType4?) {
        delegate.y3(type)
    }

    final override fun y5(data: CheckBoxSnippetType5Data?) {
        delegate.y5(data)
    }

    final override fun y6(snippetData: ScratchCardSnippetDataType1?) {
        delegate.y6(snippetData)
    }

    /**
     * The listener may be null and is handed over unchanged.
     */
    final override fun y7(data: ButtonData?, listener: ApiCallButtonListener?) {
        delegate.y7(data, listener)
    }

    final override fun y8(type: ImageTextSnippetDataType17?) {
        delegate.y8(type)
    }

    /**
     * No-op. eventParams is dropped here, as it is in X8.
     */
    final override fun y9(eventParams: ActionEvent) {
    }

    final override fun ya(type: ImageTextSnippetDataType27?) {
        delegate.ya(type)
    }

    final override fun yb(actionType: ActionSource?) {
        delegate.yb(actionType)
    }

    final override fun yc(data: ActionItemData?) {
        delegate.yc(data)
    }

    final override fun yd(
        data: ActionItemData?,
        cookingProgressData: V3ImageTextSnippetType6Data?
    ) {
        delegate.yd(data, cookingProgressData)
    }

    final override fun z0(type: V3ImageTextSnippetDataType24?) {
        delegate.z0(type)
    }

    /**
     * The flag goes in and the delegate's Boolean comes back unchanged.
     */
    final override fun z1(flag: Boolean): Boolean {
        return delegate.z1(flag)
    }

    final override fun z2(data: ActionItemData?, flag: Boolean) {
        delegate.z2(data, flag)
    }

    /**
     * Both parameters are Any?, so nothing here enforces their types, and swapping them would
     * compile silently.
     */
    final override fun z4(first: Any?, second: Any?) {
        delegate.z4(first, second)
    }

    final override fun z7(data: V2ImageTextSnippetType68Data?, flag: Boolean) {
        delegate.z7(data, flag)
    }

    final override fun z8(type: V2ImageTextSnippetDataType71?) {
        delegate.z8(type)
    }

    final override fun z9(clickAction: ActionItemData) {
        delegate.z9(clickAction)
    }

    /**
     * No-op. The volume Int and muted flag are both dropped.
     */
    final override fun za(volume: Int, muted: Boolean) {
    }

    /**
     * autoPlay and cachedTime are forwarded as given, with no check on the cached time value.
     */
    final override fun zb(data: PlayerEngine, autoPlay: Boolean, cachedTime: Long) {
        delegate.zb(data, autoPlay, cachedTime)
    }

    final override fun zc() {
        delegate.zc()
    }

    final override fun zd(data: ErrorData?) {
        delegate.zd(data)
    }

    final override fun ze(dataType16: ImageTextSnippetDataType16) {
        delegate.ze(dataType16)
    }
}
