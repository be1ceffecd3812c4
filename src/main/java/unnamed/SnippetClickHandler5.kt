package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import unnamed.ImageTextV2Data
import unnamed.TagLayoutDataType5
import unnamed.TagLayoutDataType6
import unnamed.V2ImageTextSnippetType22Data
import unnamed.ZOrderHistorySnippetType1Data
import unnamed.ZTextSnippetType9Data
import unnamed.ZV3ImageTextSnippetDataType45
import android.content.Context
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2ViewData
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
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
import java.lang.ref.WeakReference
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.VoteResultCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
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
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.RightButtonApiListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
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

// Routes snippet clicks either to the interaction click handler or, through the
// host activity, to the app's action handler.
// Click callbacks for snippet types, which forward click actions to the interaction handler
// or run them against the host activity.
/**
 * Handles all click actions dispatched by snippet views.
 *
 * Maps snippet callbacks from SnippetInteraction3 to click actions. Callbacks that carry an action
 * forward it to handleClickActionEvent or performClickAction; bind, visibility and change
 * callbacks are deliberate no-ops unless stated. Most overrides are final, so a subclass can add
 * behaviour but cannot reroute or silence these callbacks. Callbacks with an empty body drop their
 * arguments and trigger no action.
 *
 * Holds the activity only through a WeakReference, so this handler never keeps it alive; every use
 * of the activity must go through runWithActivity.
 */
open class SnippetClickHandler5 (
    val commonsKitTag: String,
    activity: HostActivity,
    val interactionSource: String,
    cm: TrackingData2?
) : SnippetInteraction {
    /**
     * Held weakly so this handler does not keep the host activity from being garbage collected
     * once the activity is gone.
     */
    val activityRef = WeakReference (activity)

    // Hands the action to the globally registered action handler, if any.
    fun handleActionWithContext(context: Context, data: ActionItemData?) {
        // A null action is ignored here. If no handler is registered, the safe call drops the
        // action silently as well.
        if (data != null) {
            ActionHandlerHolder.handler?.handleAction(context, data)
        }
    }

    /**
     * The primary click action is dispatched first, then the snippet's secondary actions. Both run
     * even when the click action is null.
     */
    final override fun onImageTextDataChanged(type: V2ImageTextSnippetDataType1?) {
        handleClickActionEvent(type?.clickAction)
        handleSecondaryActions(type)
    }

    final override fun onButtonClick(buttonData: ButtonData?) {
        runWithActivity {
            handleActionWithContext(it, buttonData?.clickAction)
        }
    }

    final override fun onActionSnippetClick(data: ActionSnippetData?) {
        runWithActivity {
            handleActionWithContext(it, data?.clickAction)
        }
    }

    final override fun onActionTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionAfterDelay(actionItemData: ActionItemData?) {
        runWithActivity {
            handleClickActionEvent(actionItemData)
        }
    }

    final override fun onStepperSnippetClick(data: TextSnippetType7UiData?) {
        runWithActivity {
            handleActionWithContext(it, data?.stepperData?.clickAction)
        }
    }

    /**
     * The button's own action wins over the snippet's action; the snippet action is used when the
     * button or its action is null.
     */
    final override fun onV3Type16Click(type: V3ImageTextSnippetDataType16?) {
        handleClickActionEvent(
            if(type?.buttonData != null && type.buttonData?.clickAction != null) {
                type.buttonData?.clickAction
            } else {
                type?.clickAction
            }
        )
    }

    final override fun onOrderHistoryAction(data: OrderHistorySnippetType2Data?, actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onInfoRailClick(clickActionData : ActionItemData? , data: InfoRailType3?) {
        handleClickActionEvent(clickActionData)
    }

    final override fun onInfoRailType14Click(data: InfoRailType14Data?) {
        handleClickActionEvent(data?.bottomContainer?.clickAction)
    }

    final override fun onV2Type20Click(type: V2ImageTextSnippetDataType20?) {
        handleClickActionEvent(type?.scratchCardCopyContainer?.icon?.clickAction)
    }

    /**
     * Final with an empty body, so this event is dropped here and subclasses cannot override it.
     * The same holds for the other empty final overrides in this class.
     */
    final override fun onProgressChanged(progressData: ProgressSnippetType1Data?) {

    }

    final override fun onV3Type24Click(data: V3ImageTextSnippetDataType24?) {
        runWithActivity {
            handleActionWithContext(it, data?.clickAction)
        }
    }

    final override fun onV2Type84Click(type: V2TitleSubtitleSnippetDataType84?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * This is the only override here left open, so subclasses can replace this click route. Every
     * other callback is final.
     */
    override fun onV2Type38Click(type: V2ImageTextSnippetDataType38?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV2Type79Click(data: V2ImageTextSnippetType79Data?) {
        // Any null link in this chain (container, stepper or limit config) yields a null action.
        handleClickActionEvent(data?.rightContainer?.stepper?.limitConfigData?.clickAction)
    }

    final override fun onCrystalSnippetAction(data: CrystalSnippetDataType1) {

    }

    final override fun onIndexedAction(index: Int, actionItemData: ActionItemData?) {

    }

    final override fun onV2Type59Click(type: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.rightIcon2?.clickAction)
    }

    final override fun onActionItemSelected(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionTouch(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onExpandedItemClicked(snippetData: AccordionSnippetDataType10ExpandedContainerItemData?) {

    }

    final override fun onActionClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionDismiss(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionConfirm(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onFormFieldAction(type: FormFieldDataType2?, actionItemData: ActionItemData?) {

    }

    final override fun showNudge(
        anchorView: LinearLayout,
        nudgeInfoData: NudgeInfoData
    ) {

    }

    final override fun onImageTextType28Click(type: ImageTextSnippetDataType28?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onSnippetClicked(typeImageTextSnippetDataType9: ImageTextSnippetDataType9?) {
        handleClickActionEvent(typeImageTextSnippetDataType9?.clickAction)
    }

    final override fun onActionReceived(actionItemData: ActionItemData?) {

    }

    final override fun onStepperHolderClick(data: ImageTextV2Data?) {
        runWithActivity {
            handleActionWithContext(it, data?.stepperData?.clickAction)
        }
    }

    final override fun onStepperContainerClick(data: ImageTextSnippetType32Data?) {
        handleClickActionEvent(data?.stepperData?.clickAction)
    }

    final override fun onButtonTap(actionItemData: ButtonData?) {
        handleClickActionEvent(actionItemData?.clickAction)
    }

    final override fun setImageTextData(typeImageTextSnippetDataType11: ImageTextSnippetDataType11?) {

    }

    final override fun onActionTap(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onItemPositionChanged(mediaItem: MediaItem?, position: Int) {

    }

    final override fun onTipPillChanged(viewData: ZTipPillViewData?, selected: Boolean) {

    }

    final override fun onTipPillClick(viewData: ZTipPillViewData?) {

    }

    final override fun onIconClick(clickActionData: IconData?) {
        handleClickActionEvent(clickActionData?.clickAction)
    }

    final override fun onTagLayoutClick(data: TagLayoutItemDataType3?) {
        handleClickActionEvent(data?.rightButton?.clickAction)
    }

    final override fun onPromoChanged(currentData: PromoSnippetDataType3?, lastData: PromoSnippetDataType3?) {

    }

    final override fun onActionHolderClick(snippetData: ZTextSnippetType9Data?, position: Int) {
        runWithActivity {
            handleActionWithContext(it, snippetData?.clickAction)
        }
    }

    final override fun onButtonChanged(
        data: ButtonData?
    ) {
        
    }

    final override fun onActionSwipe(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onDateSelected(
        selectedDate: Date,
        snippetData: CalendarSnippetDataType1?
    ) {

    }

    final override fun onZv3Type53Changed(item: ZV3ImageTextSnippetDataType53?) {

    }

    final override fun onStringChanged(value: String?, tag: Long, clearError: Boolean) {

    }

    final override fun onNudgeStateChanged(tick: NullSnippetData?, isEnabled: Boolean) {
        // Writes a process-wide flag on ResourceUtils, so the value chosen here is seen by every
        // reader, not just this snippet.
        ResourceUtils.isDebug = isEnabled
    }

    final override fun onFlagChanged(isEnabled: Boolean) {
        
    }

    final override fun onV3Type30Changed(item: V3ImageTextSnippetDataType30) {
        
    }

    final override fun onV3Type74Changed(currentData: V3ImageTextSnippetDataType74?) {

    }

    final override fun onToggleChanged(snippetData: CardItemData?) {

    }

    final override fun onTextFieldChanged(
        root: TextFieldType5Snippet,
        textboxView: TextBoxSnippet,
        userInput: Boolean
    ) {

    }

    final override fun onV2Type83Click(type: V2TextSnippetDataType83?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onHeaderClicked(currentData: TimelineDataType3?) {

    }

    /**
     * The data here is non-null, but its button may be null, giving a null action.
     */
    final override fun onSnippetSwiped(data: V2ImageTextSnippetDataType32) {
        handleClickActionEvent(data.button?.clickAction)
    }

    final override fun onV2Type63Click(type: V2ImageTextSnippetType63Data?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onResolutionChanged(
        data: VideoData,
        currentPosInMs: Long,
        resolution: String
    ) {

    }

    final override fun onActionLongPress(actionItemData: ActionItemData?) {

    }

    /**
     * Tracking fires only when a right button exists, and before the action is dispatched. The
     * dispatch below still runs with a null action when there is no button.
     */
    final override fun onV2Type13Click(type: V2ImageTextSnippetDataType13?) {
        type?.rightButton?.let {
            TrackingUtils.getTracker()?.trackEvent(it, "tap")
        }
        handleClickActionEvent(type?.rightButton?.clickAction)
    }

    final override fun onInteractionEvent(eventType: SectionHeaderRenderer.SectionHeaderItem?) {

    }

    final override fun onActionWithTag(actionItemData: ActionItemData?, tag: String?) {

    }

    /**
     * The completion callback is passed through with the action so the caller is notified once the
     * API response arrives.
     */
    final override fun onActionWithCallback(actionItemData: ActionItemData?, onComplete: TextSnippetType3.ApiCallHandler?) {
        handleClickActionEvent(actionItemData, listener = onComplete)
    }

    final override fun onVideoPlaybackInfo(data: VideoData, playbackInfo: PlaybackInfo) {
    }

    final override fun onEventTracked(eventName: String, list: List<String>?) {
    }

    final override fun onItemHighlighted(type: V2ImageTextSnippetDataType15?) {
    }

    final override fun onCallbackReceived(commands: ItemListenerHost.AvailableCommands?) {
    }

    final override fun onImageTextType21Action(type: ImageTextSnippetDataType21?) {
    }

    final override fun onTipPillAction(data: ZTipPillViewData?) {
    }

    final override fun onV2Type59ButtonClick(type: V2ImageTextSnippetDataType59?) {
        // A null snippet or missing button does not return early. Null is passed through to
        // handleClickActionEvent.
        val buttonData = type?.buttonData
        val clickAction = buttonData?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onImageTextType38Action(type: ImageTextSnippetDataType38?) {
    }

    final override fun onHeaderType9Click(type: HeaderSnippetDataType9?) {
        val data = type?.bottomContainerData
        val clickAction = data?.clickAction
        handleClickActionEvent(clickAction)
    }

    /**
     * The image and icon callbacks read different parts of rightContainerData, so each needs its
     * own action set.
     */
    final override fun onV2Type79ImageClick(data: V2ImageTextSnippetType79Data?) {
        val data1 = data?.rightContainerData
        val data2 = data1?.imageData
        val clickAction = data2?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onScratchCardRevealed(type: ScratchCardSnippetDataType1?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    /**
     * Runs inside runWithActivity because performClickAction takes the HostActivity as an
     * argument. The action is read when the block runs, not when this method is called.
     */
    final override fun handleDeferredAction(snippetData: ClickActionSnippetData?) {
        runWithActivity handleDeferredAction@{
            action: HostActivity ->
            val data = snippetData?.clickAction
            performClickAction(this, action, data)
        }
    }

    final override fun onFormSnippetAction(formData: FormSnippetData?) {
    }

    final override fun onV2Type14Action(type: V2ImageTextSnippetDataType14?) {
    }

    final override fun onTimelineActionEvent(data: ActionItemData?, type: TimelineDataType1?, flag: Boolean, text: String?) {
    }

    final override fun onItemPositionChanged(position: Int) {
    }

    final override fun onVideoType4Action(type: VideoSnippetDataType4?) {
    }

    final override fun onV2Type79IconClick(data: V2ImageTextSnippetType79Data?) {
        val data1 = data?.rightContainerData
        val data2 = data1?.iconData
        val clickAction = data2?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onActionWithKey(data: ActionItemData?, text: String?) {
    }

    final override fun onImageTextType1Click(type: ImageTextSnippetDataType1?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    final override fun onV2Type72BottomButtonClick(type: V2ImageTextSnippetDataType72?) {
        val bottomButton = type?.bottomButton
        handleClickActionEvent(bottomButton?.clickAction)
    }

    /**
     * trackingData is dropped. Only the action is passed on.
     */
    final override fun fireAction(data: ActionItemData?, trackingData: BaseTrackingData?) {
        handleClickActionEvent(data)
    }

    final override fun onImageTextType41Click(type: ImageTextSnippetDataType41?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * Unlike the other click handlers, this one does nothing when the item has no type, an unknown
     * type, or an item whose data is not of the expected class for its type.
     */
    final override fun onSnippetItemClick(item: CarouselGalleryRvDataItem) {
        val type = item.type
        if (type != null) {
            val itemData = item.itemData
            // Each carousel item type keeps its click action in its own data class
            val data: ActionItemData? = when (type) {
                "type_12" -> (itemData as? ImageTextSnippetDataType12)?.clickAction
                "type_16" -> (itemData as? ImageTextSnippetDataType16)?.clickAction
                "type_19" -> (itemData as? ImageTextSnippetDataType19)?.clickAction
                "type_31" -> (itemData as? ImageTextSnippetDataType31)?.clickAction
                "type_32" -> (itemData as? ImageTextSnippetDataType32)?.clickAction
                "media_image_1" -> (itemData as? MediaSnippetType1Data)?.clickAction
                "crystal_type_1" -> (itemData as? CrystalSnippetDataType1)?.clickAction
                else -> null
            }
            // Tracking runs before the click is dispatched, and only when an action was found.
            if (data != null) {
                val logger = EventLoggerUtils.logger
                // Without a logger the click is still dispatched, just untracked.
                if (logger != null) {
                    logger.onLoading()
                    // The cast yields null when the item data is not a TrackableItem, and that
                    // null is passed on as is.
                    EventTracker.reportFailure(TrackingEventSender.instance, itemData as? TrackableItem, null, 14)
                }
                handleClickActionEvent(data)
            }
        }
    }

    final override fun onDismissClick(type: ImageTextSnippetDataType24?) {
    }

    final override fun onCrystalOfferAction(data: CrystalOfferSnippetData?) {
    }

    /**
     * This is the only override left open, so it is the one callback a subclass can handle.
     */
    override fun onCheckBoxType4Action(data: CheckBoxSnippetType4Data?) {
    }

    final override fun onTextType17Click(item: TextSnippetType17Item?) {
        handleClickActionEvent(item?.clickAction)
    }

    final override fun onRemoveClicked(type: V2ImageTextSnippetDataType69?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onPromoAction(type: PromoSnippetDataType3?, data: ActionItemData?) {
    }

    final override fun onV2Type14ButtonClick(type: V2ImageTextSnippetDataType14?) {
        val button = type?.button
        val clickAction = button?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onToggleChanged(checked: Boolean) {
    }

    final override fun onActionItemReceived(actionItemData: ActionItemData) {
    }

    final override fun onDataClicked(type: V3ImageTextSnippetDataType50?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV3Type58Click(type: V3ImageTextSnippetDataType58?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onTextAction(text: String?) {
    }

    final override fun onActionClick2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV3Type26Action(type: V3ImageTextSnippetDataType26?) {
    }

    final override fun onActionPrepared(data: ActionItemData?) {
    }

    final override fun onViewAttached(view: View) {
    }

    final override fun onSnippetType51Action(data: SnippetDataType51?) {
    }

    final override fun onActionTriggered(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPillType2Action(data: PillSnippetType2Data?) {
    }

    final override fun onImageTextType18Action(type: ImageTextSnippetDataType18?) {
    }

    final override fun onInfoRailClick(data: InfoRailType14Data?) {
        val data1 = data?.clickAction
        handleClickActionEvent(data1)
    }

    /**
     * The HostActivity supplied here is not used. The action goes through handleClickActionEvent
     * like a direct click, only deferred through runWithActivity.
     */
    final override fun runDeferredAction(clickAction: ActionItemData?) {
        runWithActivity runDeferredAction@{
            action: HostActivity ->
            handleClickActionEvent(clickAction)
        }
    }

    /**
     * Every argument is ignored here, including the action itself. The only effect is invalidating
     * the TagRegistry tag keyed by commonsKitTag, so any route that reaches this override only
     * invalidates that tag, whatever action it passes.
     */
    final override fun handleClickActionEvent(data: ActionItemData?, clickHandlerData: SnippetClickHandlerData?, listener: ApiCallActionListener?, handler: ActionCallbackHandler?, nextActionListener: NextActionListener?, view: View?) {
        val registry = TagRegistry.tagRegistry
        val key = commonsKitTag
        TagRegistry.invalidateTag(key)
    }

    final override fun onTitleClick(type: V3ImageTextSnippetDataType22?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    final override fun onVideoBackgroundBound(
        bgImage: ImageView,
        view: PlayerView,
        type: VideoSnippetDataType7?,
        engine: PlayerEngine?,
        mediaSource: VideoMediaSource,
        index: Int
    ) {
    }

    final override fun onEmptySnippetAction(data: EmptySnippetData3?) {
    }

    final override fun onTextSnippetType6Action(data: ZTextSnippetType6Data?) {
    }

    final override fun onActionSelected(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onMultilineTextType1Action(type: MultilineTextSnippetDataType1?) {
    }

    final override fun onEnabledChanged(enabled: Boolean) {
    }

    /**
     * Same path as handleDeferredAction, but takes a non-null action directly instead of reading
     * it from snippet data.
     */
    final override fun runActionWithResult(actionItemData: ActionItemData) {
        runWithActivity runActionWithResult@{
            action: HostActivity ->
            performClickAction(this, action, actionItemData)
        }
    }

    final override fun onToggleButtonAction(data: ToggleButtonData?, callBack: VoteResultCallback) {
    }

    /**
     * Reads actionItemData, not clickAction as handleDeferredAction does, so V2ImageTextType6Data
     * has to carry its action in that field.
     */
    final override fun runTypedAction(snippetData: V2ImageTextType6Data?) {
        runWithActivity runTypedAction@{
            action: HostActivity ->
            val data = snippetData?.actionItemData
            performClickAction(this, action, data)
        }
    }

    /**
     * Uses the bottom button's action. A crystal_type_1 item clicked in a carousel uses its
     * clickAction instead, so the two routes can dispatch different actions for the same data.
     */
    final override fun onCrystalType1Click(data: CrystalSnippetDataType1) {
        handleClickActionEvent(data.bottomButton?.clickAction)
    }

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
    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType58?) {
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
    final override fun onActionSnippetClick2(data: ActionSnippetData?) {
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

    final override fun onActionItemSelected2_(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV2ImageTextSnippetType23Click(data: V2ImageTextSnippetDataType23?) {
    }

    final override fun onItemClick(data: TicketSnippetType8Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3ImageTextSnippetType49Toggle(data: V3ImageTextSnippetDataType49?, checked: Boolean) {
    }

    final override fun onImpression(data: V2ImageTextSnippetDataType69?) {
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

    final override fun onTimelineActionClicked(data: TimelineData?, timeline: TimelineDataType3?) {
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

    final override fun onAccordionDataClicked(data: AccordionSnippetDataType10?) {
    }

    final override fun onImageTextSnippetType18Click(data: ImageTextSnippetDataType18?) {
    }

    final override fun onTabSelected(tabId: String, title: String?) {
    }

    /**
     * Only the image's own click action is used, not the snippet's.
     * onV2ImageTextSnippetType32Click handles the snippet-level action.
     */
    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType32) {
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

    final override fun onButtonClick(data: ImageTextSnippetDataType32?) {
    }

    final override fun onSnippetImpression(data: V2ImageTextSnippetDataType32) {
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

    final override fun onSnippetClicked(data: V3ImageTextSnippetDataType35?) {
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
    final override fun onTicketClicked(data: TicketSnippetType2Data?) {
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

    /**
     * The lookup runs inside runWithActivity, so this stepper action is dispatched only through
     * that call and never directly like most handlers below. Any null along data, stepper or
     * clickAction still reaches handleClickActionEvent as null.
     */
    final override fun onStepperTapped(
        data: StepperSnippetData?,
    ) {
        runWithActivity {
            handleClickActionEvent(
                data?.stepper?.clickAction,
            )
        }
    }

    final override fun onTextSnippetClicked(data: TextSnippetType15Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextType39Clicked(type: ImageTextSnippetDataType39?) {
        handleClickActionEvent(type?.clickAction)
    }

    // The snippet itself carries no click action here.
    final override fun onSnippetTapped(data: SnippetItemData?) {
        handleClickActionEvent(null)
    }

    /**
     * The position is ignored, so the same action is handled identically whatever index it was
     * clicked at.
     */
    final override fun onActionClickedAt(data: ActionItemData?, position: Int?) {
        handleClickActionEvent(data)
    }

    final override fun onInteractiveType2Clicked(type: InteractiveSnippetDataType2?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV3Type59Clicked(type: V3ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * Ignored, skipped, dismissed and no-op actions are deliberately dropped; only the click-style
     * callbacks forward their ActionItemData.
     */
    final override fun onActionIgnored(data: ActionItemData?) {}

    final override fun onActionClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onInfoRailButtonClicked(data: InfoRailType5Data?) {
        // The action comes from the rail's button, not from the rail data itself.
        val clickAction = data?.buttonData?.clickAction
        handleClickActionEvent(clickAction)
    }

    /**
     * Bind and change callbacks with empty bodies fire no action here, and being final they cannot
     * be given one in a subclass.
     */
    final override fun onItemBound(item: SnippetItem?, position: Int) {}

    final override fun onV3Type30Bound(item: V3ImageTextSnippetDataType30) {
    }

    final override fun onActionItemClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onFormFieldChanged(type: FormFieldDataType3?) {}

    final override fun onOrderHistoryClicked(data: OrderHistoryData?) {
        // The data is handed over as is, even when null.
        runWithActivity(CopyTextToClipboardAction(data))
    }

    /**
     * The right button reads its action through d() on the same k0() holder that the bottom-button
     * handler reads through a().
     */
    final override fun onV2Type79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        val clickAction = data?.k0()?.d()?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onMultilineTextClicked(type: MultilineTextSnippetDataType7?) {
        val clickAction = type?.h0()?.a()?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onActionSnippetType4Bound(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
    }

    final override fun onV2Type14Changed(type: V2ImageTextSnippetDataType14?) {}

    /**
     * Only the action item is forwarded; the snippet data passed with it is unused.
     */
    final override fun onType37ActionClicked(data: ActionItemData?, type: ImageTextSnippetDataType37?) {
        handleClickActionEvent(data)
    }

    final override fun onMediaInfoChanged(info: SnippetMediaInfo?) {}

    final override fun onV3Type49Changed(type: V3ImageTextSnippetDataType49?) {}

    final override fun onV2Type3Clicked(type: V2ImageTextSnippetDataType3?) {
        val clickAction = type?.getActionItemData()
        handleClickActionEvent(clickAction)
    }

    final override fun onV3Type2Clicked(type: V3ImageTextSnippetDataType2?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onActionTapped2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Unlike onActionClicked, this dispatch runs inside runWithActivity instead of calling
     * handleClickActionEvent directly.
     */
    final override fun onDeferredActionClicked(data: ActionItemData?) {
        runWithActivity {
            handleClickActionEvent(data)
        }
    }

    final override fun onCardItemChanged(data: CardItemData?) {
    }

    /**
     * The snippet data is non-null here, so only a missing right button or action yields null.
     */
    final override fun onCrystalRightButtonClicked(data: CrystalSnippetDataType1) {
        val clickAction = data.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onIndexedChange(index: Int, data: ViewPagerV2Data?) {
    }

    final override fun onV2Type19Clicked(type: V2ImageTextSnippetDataType19?) {
        val clickAction = type?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onActionNoop(data: ActionItemData?) {
    }

    final override fun onFlagChanged2(flag: Boolean) {
    }

    final override fun onActionSkipped(data: ActionItemData?) {
    }

    final override fun onImageTextSnippetType31Clicked(type: ImageTextSnippetDataType31?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onClick(type: V2ImageTextSnippetDataType53?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    final override fun onType21Bound(type: ImageTextSnippetDataType21?) {
    }

    final override fun onV2Type47BottomClicked(type: V2ImageTextSnippetDataType47?) {
        val clickAction = type?.bottomButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTimerDataChanged(type: TimerSnippetDataType3?) {
    }

    final override fun onActionPressed(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionReleased(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onVideoTextChanged(data: VideoTextSnippetData2?) {
    }

    final override fun onV2Type79BottomClicked(data: V2ImageTextSnippetType79Data?) {
        val clickAction = data?.k0()?.a()?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTicketClicked(data: TicketSnippetType1Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Secondary actions are handled before the tag's click action inside the same activity block.
     * Swapping the two calls changes which runs first.
     */
    final override fun onTagClicked(data: TagContainerData?) {
        runWithActivity {
            handleSecondaryActions(data?.tagData)
            performClickAction(this, it, data?.tagData?.clickAction)
        }
    }

    final override fun onType26Clicked(type: ImageTextSnippetDataType26?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * This is a bind callback, yet it forwards the snippet's click action each time it is called.
     */
    final override fun onV2Type20Bound(view: ImageTextType20View, type: V2ImageTextSnippetDataType20?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV2Type10RightClicked(type: V2ImageTextSnippetDataType10?) {
        val clickAction = type?.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    /**
     * The item is non-null, so only a missing a_4 or action yields null.
     */
    final override fun onTitleClicked(item: TitleRvData) {
        handleClickActionEvent(item.a_4?.clickAction)
    }

    /**
     * The action is taken from the stepper data, not from the snippet, and no secondary actions
     * are handled, unlike onTagClicked.
     */
    final override fun onImageTextV2Clicked(data: ImageTextV2Data?) {
        runWithActivity {
            performClickAction(this, it, data?.stepperData?.clickAction)
        }
    }

    final override fun onSubtitleClick(type: V3ImageTextSnippetDataType22?) {
    }

    final override fun onActionDismissed(data: ActionItemData?) {
    }

    final override fun onV2Type23Changed(type: V2ImageTextSnippetDataType23?) {
    }

    final override fun onFloatChanged(value: Float) {
    }

    final override fun onV3Type34Changed(data: V3ImageTextSnippetType34Data?) {
    }

    final override fun onV2Type74Bound(view: ZV2ImageTextSnippetType74, type: V2ImageTextSnippetDataType74?) {
        // The handler passes itself and the snippet data, which may be null, to
        // ImageTextClickHandler2 and lets runWithActivity run it.
        runWithActivity(ImageTextClickHandler2(this, type))
    }

    final override fun onIntChanged(value: Int) {
    }

    /**
     * Tracking sits outside runWithActivity, so it is not gated by that call. With no tracker from
     * TrackerProvider the tracking step is skipped and the click action still runs.
     */
    final override fun onType10BottomButtonClicked(data: ImageTextSnippetDataType10?) {
        TrackerProvider.getTracker()?.trackButton(data?.bottomButton)
        runWithActivity {
            performClickAction(this, it, data?.bottomButton?.clickAction)
        }
    }

    final override fun onV3Type42Clicked(type: ZV3ImageTextSnippetDataType42?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onActionClicked(baseTabSnippetData: TabSnippetInteraction, selectable: SelectableItem2?, index: Int?) {
    }

    final override fun onV3Type30Clicked(item: V3ImageTextSnippetDataType30) {
    }

    final override fun onActionDispatched(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV3Type21Changed(type: V3ImageTextSnippetDataType21?, flag: Boolean) {
    }

    final override fun onTitleClicked(type: InteractiveSnippetDataType3?) {
    }

    final override fun onActionHandled(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTimelineItemClicked(data: TimelineData?, type: TimelineDataType3?) {
    }

    final override fun onTagLayoutClicked(type: TagLayoutItemDataType1?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
    }

    final override fun onTickerSnippetType2Clicked(data: TickerSnippetType2ViewData?) {
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    /**
     * This is the only override left open, so subclasses can use the count. Here the count is
     * ignored and only the action is forwarded.
     */
    override fun onActionWithCount(data: ActionItemData?, count: Int?) {
        handleClickActionEvent(data)
    }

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

    // Runs the action with the host activity as its context, under the same checks.
    fun runWithContext(action: (Context) -> Unit) {
        runWithActivity(action)
    }

    // Runs a click action in the given context through the handler's action handling.
    fun performClickAction(handler: SnippetClickHandler5, context: Context, data: ActionItemData?) {
        handler.handleActionWithContext(context, data)
    }

    fun performClickAction(context: Context, data: ActionItemData?) {
        performClickAction(this, context, data)
    }

    /**
     * Errors reported to this handler are dropped.
     */
    override fun onError(error: Exception) {
    }

    override fun onBoolean3Changed(isChecked: Boolean?) {
    }

    override fun onVisibilityChanged2(isVisible: Boolean) {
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
    override fun onActionItemChanged2(data: ActionItemData?) {}

    override fun onActionItemClick2(actionItemData: ActionItemData) {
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

    override fun onActionShown(baseTabSnippetData: TabSnippetInteraction, selectableItem: SelectableItem2?) {}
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
    override fun onSnippetClicked(data: ImageTextSnippetDataType29?) { handleClickActionEvent(data?.clickAction) }
    override fun onPrimaryAction(data: ImageTextSnippetDataType30?) {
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
    override fun onImageClick(data: V3ImageTextSnippetDataType22?) {}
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
    override fun onSnippetClicked(data: V2ImageTextSnippetDataType69?) {}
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
    override fun onTopTagSelected(data: V3ImageTextData?) {}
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
        handleClickActionEvent(data?.getBottomContainer()?.getRightButton()?.clickAction)
    }

    override fun onInteractiveType2RightImageClick(data: InteractiveSnippetDataType2?) {
        handleClickActionEvent(data?.rightImage?.clickAction)
    }
    override fun onRightIconClick(data: InteractiveSnippetDataType3?) {}

    override fun onSnippetClick(data: MultilineTextSnippetDataType11?) {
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

    final override fun onTicketClicked(data: TicketSnippetType6Data?) {
        // Dispatches the bottom button's action, not the ticket's own clickAction;
        // onTicketType6Clicked handles that one.
        handleClickActionEvent(data?.bottomContainerData?.button?.clickAction)
    }

    /**
     * The expression body returns whatever handleClickActionEvent returns.
     */
    final override fun onTextSnippetType15ButtonClicked(data: TextSnippetType15Data?) =
        handleClickActionEvent(data?.buttonData?.clickAction)

    final override fun onTipPillClicked(data: ZTipPillViewData?, source: String?) {
        // The source argument does not affect dispatch.
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * The action is dispatched before tracking, so it runs even if tracking fails. When getTracker
     * returns null, nothing is tracked. Otherwise the tracker must be a SnippetTrackerImpl, or the
     * cast throws after the action has already been handled.
     */
    final override fun onTrackedButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
        val tracker = TrackingUtils.getTracker()
        if (tracker != null) {
            (tracker as SnippetTrackerImpl).trackWithType(data, "tap", null)
        }
    }

    final override fun onButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Final and empty. Subclasses cannot add behaviour to this or to the other final no-op
     * callbacks.
     */
    final override fun onSnippetRefresh() {
    }

    final override fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onButtonDataEvent(data: ButtonData?) {
    }

    final override fun onV2ImageTextType64Clicked(data: V2ImageTextSnippetType64Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onMultilineTextType3ButtonClicked(data: MultilineTextSnippetDataType3?) {
        // A null data, button or clickAction passes null on to handleClickActionEvent.
        handleClickActionEvent(data?.button?.clickAction)
    }

    final override fun onV2ImageTextType82Clicked(data: V2ImageTextSnippetDataType82?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemTriggered(data: ActionItemData?) {
        // Forwards the action unchanged, including null. The other ActionItemData callbacks that
        // dispatch behave the same way.
        handleClickActionEvent(data)
    }

    /**
     * The parameter is non-null, so a null from a Java caller fails at entry instead of reaching
     * the handler.
     */
    final override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        handleClickActionEvent(data.actionItemData)
    }

    final override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
    }

    final override fun onPillSnippetType1Clicked(clickAction: PillSnippetType1Data?) {
        handleClickActionEvent(clickAction?.clickAction)
    }

    /**
     * The schedule argument is ignored. This path calls performClickAction directly with this
     * handler and the supplied context rather than handleClickActionEvent. A null clickAction is
     * still passed through.
     */
    final override fun onActionItemWithImageTextClicked(clickAction: ActionItemData?, schedule: ImageTextV2Data?) {
        runWithActivity { context ->
            performClickAction(this, context, clickAction)
        }
    }

    final override fun onV2ImageTextType46Clicked(data: V2ImageTextSnippetDataType46?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2ImageTextType2Clicked(data: V2ImageTextSnippetDataType2?) {
        // Reads clickActionData. onV2ImageTextType2ActionClicked dispatches the same action.
        handleClickActionEvent(data?.clickActionData)
    }

    final override fun onImageTextType5Clicked(data: ImageTextSnippetDataType5?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextType15Clicked(data: ImageTextSnippetDataType15?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3ImageTextType34Toggled(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) {
    }

    final override fun onImageTextType26Event(data: ImageTextSnippetDataType26?) {
    }

    final override fun onV2ImageTextType60Clicked(data: V2ImageTextSnippetType60Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetBind(view: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?) {
        // A null data or clickAction skips performClickAction entirely, so nothing reaches the
        // handler. The view argument is never read.
        runWithActivity { activity ->
            data?.clickAction?.let { action -> performClickAction(this, activity, action) }
        }
    }

    final override fun onTitleClick(data: ImageTextSnippetDataType32?) {
        // Uses the bottom button's action. A tap on the snippet body goes through
        // onImageTextType32Clicked instead.
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onV2ImageTextType9BottomButtonClicked(data: V2ImageTextSnippetDataType9?) {
        // Uses the bottom button's action rather than any action on the snippet itself.
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onActionItemInvoked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onSecondaryTicketClicked(data: TicketSnippetType6Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun bindSnippet(data: TextSnippetType20Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemObserved(data: ActionItemData?) {
    }

    /**
     * The parameter is non-null, unlike the other ActionItemData callbacks.
     */
    final override fun onClickActionReceived(data: ActionItemData) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemActivated(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemClickedWithSourceData(
        data: ActionItemData?,
        ta: ActionSourceData?,
    ) {
        // The source data is not forwarded; only the action is dispatched.
        handleClickActionEvent(data)
    }

    final override fun onActionItemHandled(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * The parameter is non-null, so the click action is read without a safe call.
     */
    final override fun onCrystalSnippetType1Clicked(data: CrystalSnippetDataType1) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onItemEvent(
        position: Int,
        item: Any?,
    ) {
    }

    final override fun onV3ImageTextType25Clicked(data: ZV3ImageTextSnippetDataType25?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetDataEvent(data: SnippetData?) {
    }

    final override fun onTextReceived(source: String?) {
    }

    final override fun onTipsSnippetType3ViewEvent(
        shouldAllow: Boolean,
        view: View,
        data: TipsSnippetDataType3?,
    ) {
    }

    final override fun onActionItemClicked2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionItemClickedInLayout(
        data: ActionItemData?,
        view: LinearLayout?,
    ) {
        // The layout argument is ignored.
        handleClickActionEvent(data)
    }

    final override fun onShareSnippetEvent2(data: ShareSnippetData?) {
    }

    /**
     * Left open and empty so subclasses can react to layout mode changes.
     */
    override fun onLayoutModeChanged(isHorizontal: Boolean) {
    }

    final override fun onUniversalItemActionClicked(
        data: ActionItemData?,
        event: UniversalItemData?,
    ) {
        // The universal item data is ignored.
        handleClickActionEvent(data)
    }

    final override fun onIconEvent(
        clickAction: IconData?,
        hideTooltip: Boolean,
    ) {
    }

    final override fun onSubtitleClick(data: ImageTextSnippetDataType32?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onStateChanged(state: String) {
    }

    final override fun onActionItemTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Always returns false, so every URL is reported as not handled here.
     */
    final override fun handleUrl(url: String): Boolean {
        return false
    }

    final override fun onSnippetDataSelected(data: SnippetData?) {
    }

    final override fun onButtonDataClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onClickActionSubmitted(data: ActionItemData) {
    }

    final override fun onV2ImageTextType2ActionClicked(data: V2ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickActionData)
    }

    final override fun onV2ImageTextType10ButtonClicked(data: V2ImageTextSnippetDataType10?) {
        // The activity passed to the block is unused. The dispatch happens only when
        // runWithActivity actually invokes the block.
        runWithActivity {
            // A null at any step of the chain passes null on.
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun onActionItemChosen(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onSnippetButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onAccordionType7Event(data: AccordionSnippetDataType7?) {
    }

    final override fun onActionItemEvent(data: ActionItemData?) {
    }

    final override fun onActionItemNotified(data: ActionItemData?) {
    }

    final override fun onPositionChanged(position: Int) {
    }

    final override fun onActionItemSelected3(data: ActionItemData?) {
    }

    final override fun onSnippetReset() {
    }

    final override fun onV2ImageTextSnippetType29Clicked(data: V2ImageTextSnippetDataType29?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetViewEvent(data: SnippetViewEvent?) {
    }

    final override fun onAccordionToggle(data: V3ImageTextSnippetDataType22?) {
    }

    /**
     * Open and empty. The click action and extra params are only acted on if a subclass overrides
     * this.
     */
    override fun onFormFieldType2Event(
        source: FormFieldDataType2?,
        clickAction: ActionItemData?,
        extraParams: List<ActionItemData>?,
    ) {
    }

    /**
     * Returns the action without dispatching it, and returns null when data is null. The caller
     * decides what to do with it.
     */
    final override fun getV2ImageTextType72ClickAction(data: V2ImageTextSnippetDataType72?): ActionItemData? {
        return data?.clickAction
    }

    final override fun onSnippetLifecycleEvent(data: SnippetLifecycleData?) {
    }

    final override fun onBottomTagSelected(data: V3ImageTextData?) {
    }

    final override fun onSwitchColorItemEvent(
        selectedType: Int,
        type: Int,
        data: SwitchColorItemData,
    ) {
    }

    final override fun onSnippetAction() {
    }

    final override fun onTimerSnippetType2Event(
        data: ActionItemData?,
        parent: TimerSnippetDataType2?,
    ) {
    }

    final override fun onImageTextType39ViewEvent(
        view: WeakReference<View>,
        data: ImageTextSnippetDataType39?,
    ) {
    }

    final override fun onSwitchItemEvent(
        item: SwitchItem,
        query: String?,
    ) {
    }

    final override fun onTextViewEvent(
        view: ZTextView,
        data: TextViewSnippetData?,
    ) {
    }

    final override fun onImageTextType33Event(data: ImageTextSnippetDataType33) {
    }

    final override fun onImageTextType22Event(data: ImageTextSnippetDataType22?) {
    }

    final override fun onImageTextType4Clicked(data: ImageTextSnippetDataType4?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionItemClickedWithSource(
        link: ActionItemData?,
        type: String?,
    ) {
        // The type string is ignored; only the action is dispatched.
        handleClickActionEvent(link)
    }

    final override fun onButtonDataReceived(data: ButtonData?) {
    }

    final override fun onCrystalOfferSnippetEvent(data: CrystalOfferSnippetData?) {
    }

    final override fun onTipsSnippetType3Event(data: TipsSnippetDataType3?) {
    }

    /**
     * Not final, unlike most callbacks, so subclasses can replace this. Here the index is ignored
     * and only the action is dispatched.
     */
    override fun onActionItemClickedAtIndex(data: ActionItemData?, index: Int?) {
        handleClickActionEvent(data)
    }

    final override fun onBindingEvent(data: SnippetBindingData?) {
    }

    final override fun onSnippetStateEvent(data: SnippetStateData?) {
    }

    final override fun onTimedEvent(time: Long, id: String, value: String?) {
    }

    final override fun onSnippetNotify() {
    }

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

    final override fun onAccordionToggled(data: AccordionSnippetDataType10?) { /* no-op */ }

    final override fun onAddClicked(data: V2ImageTextSnippetDataType69?) { /* no-op */ }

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
                val key = commonsKitTag

                // The action's post params are nested under the "postback_params" key. HashMap
                // accepts null values, so the key is still sent when the params are null.
                val reqBODY = HashMap<String, Any?>()
                reqBODY["postback_params"] = postBodyParams

                // commonsKitTag selects both the base URL joined here and the service created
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

    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType34) {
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

    final override fun onV3Type43Toggled2(isToggled: Boolean, data: V3ImageTextSnippetDataType43?) { /* no-op */ }

    final override fun onButtonClick2(data: ButtonData?) {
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

    final override fun onActionItemSelected4_(actionItemData: ActionItemData) {
        // Unlike most handlers, this one receives a non-null action and passes it straight to
        // performClickAction.
        runWithActivity { performClickAction(this, it, actionItemData) }
    }

    final override fun onViewPagerType6Click(data: ActionItemData?, layoutConfig: ViewPagerSnippetType6Data?) {
        // Tracking runs before the activity check, so a tap is recorded even when the activity is
        // gone. It is skipped only when there is no bottom button or no tracker.
        layoutConfig?.bottomContainer?.button?.let { button ->
            TrackingRegistry.getTracker()?.trackEvent(button, "tap")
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

    final override fun onImageTextType33Click2(layoutData: ImageTextSnippetDataType33) { /* no-op */ }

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

    override fun onActionItemHandled2(data: ActionItemData?) {
    }

    override fun onV2Type23VisibilityChanged(type: V2ImageTextSnippetDataType23?, isVisible: Boolean) {
    }


    override fun onV3Type34Bound(data: V3ImageTextSnippetType34Data?) {
        // No implementation needed for click handler
    }

    override fun onItemClick(snippetItem: ZMultiScrollViewRvDataItem) {
        // Only "image_text_snippet_type_1" items are acted on; any other type string falls through
        // the when and the click is dropped without any action.
        when (snippetItem.type) {
            "image_text_snippet_type_1" -> {
                // The safe cast gives null when itemData is not an ImageTextSnippetDataType1, and
                // that null clickAction is still handed to handleClickActionEvent.
                val data = snippetItem.itemData as? ImageTextSnippetDataType1
                handleClickActionEvent(data?.clickAction)
            }
        }
    }

    override fun onActionItemSelected4(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onZV3Type42TagClicked(type: ZV3ImageTextSnippetDataType42?) {
        // The right tag's own action is used rather than the snippet's, so a tag without
        // clickAction sends null.
        handleClickActionEvent(type?.rightTag?.clickAction)
    }

    override fun onOverlayAnimationClick(item: UniversalItemData?) {
        // Keeps the interface's default behaviour; removing the super call would silently turn
        // this into a no-op.
        super.onOverlayAnimationClick(item)
    }

    override fun onIndexChanged(index: Int) {
    }

    override fun onV3ImageTextType30Viewed(data: V3ImageTextSnippetDataType30) {
    }

    override fun onV3Type30Bound2(data: V3ImageTextSnippetDataType30?) {
    }

    override fun onActionItemLongPressed2(data: ActionItemData?) {
        // Long press, toggle, confirm, swipe, remove and double tap all dispatch the item exactly
        // as a plain click does; dismiss, cancel and appear do nothing.
        handleClickActionEvent(data)
    }

    override fun onV2ImageTextType67Changed(position: Int, data: V2ImageTextSnippetType67Data?) {
    }

    override fun onFlagChanged5(flag: Boolean) {
    }

    override fun onType34BottomContainerItemAction(
        data: V3Type34BottomContainerItemData?,
        actionId: String?
    ) {
    }

    override fun onRadioButtonSnippet6SelectedChanged(
        data: ZRadioButton6Data?
    ) {
        super.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onMetadataReceived(metadata: Metadata?) {
    }


    override fun onV3ImageTextType74Bound(type: V3ImageTextSnippetDataType74?) {
    }

    override fun onV2ImageTextType23Bound(type: V2ImageTextSnippetDataType23?) {
    }

    override fun onSoundStateChanged(data: V3ImageTextSnippetDataType50?, isVisible: Boolean) {
        // Debug mode follows this snippet's visibility: set to true when it becomes visible and
        // back to false when it leaves view, so whichever type 50 snippet reported last decides
        // the setting.
        SoundState.settingsUpdater.setDebugMode(isVisible)
    }

    override fun onSuffixButtonClicked(data: TextData?) {
        handleClickActionEvent(data?.suffixButton?.clickAction)
    }

    override fun onExtraActionClicked(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    override fun onActionItemDismissed2(data: ActionItemData?) {
    }

    override fun onActionItemAppeared(data: ActionItemData?) {
    }

    override fun onTimelineItemSelected(data: TimelineData?, timeLineDataType3: TimelineDataType3?) {
    }

    override fun onRequestChanged(streamKeys: mt6) {
    }

    override fun onToggleChanged2(checked: Boolean) {
    }

    override fun onIndexedActionItemChanged(index: Int, data: ActionItemData?) {
    }

    override fun onUrlChanged(url: String) {
    }

    override fun onStateChanged(player: d41?) {
    }

    override fun onImageTextType35Clicked(data: ImageTextSnippetDataType35?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onZRadioButtonChecked(
        data: ZRadioButtonData,
        checkedId: Int
    ) {
    }

    override fun onItemSelected(data: ZRadioButton3Data?) {
    }

    /**
     * Always true, so every interaction routed here is treated as enabled regardless of snippet
     * state.
     */
    override fun isInteractionEnabled(): Boolean {
        return true
    }

    override fun onImageTextType22Bound(type: ImageTextSnippetDataType22?) {
    }


    override fun onIndexedTextChanged(index: Int, text: String?) {
    }

    override fun onSelectionUpdated(data: SnippetDataType51?) {
    }

    override fun onButtonTapped(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onButtonBound(data: ButtonData?) {
    }


    override fun onNamedFlagChanged(name: String?, flag: Boolean?) {
    }

    override fun onClick(status: CalculationsSnippetData?) {
    }

    override fun onActionItemTapped2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onToggleVoted(snippetData: ToggleVoteSnippetData) {
        handleClickActionEvent(snippetData.rightButton?.clickAction)
    }

    override fun onV2ImageTextType76Clicked(data: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onV3Type15Clicked(clickedVal: V3ImageTextSnippetDataType15?) {
        // This action is dispatched from inside runWithActivity rather than directly, so it runs
        // only if and when that helper invokes the block.
        runWithActivity {
            handleClickActionEvent(clickedVal?.clickAction)
        }
    }

    override fun onItemUpdated(text: String?, value: Long, flag: Boolean) {
    }

    override fun onImageTextType33Clicked(data: ImageTextSnippetDataType33) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onActionItemPressed2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onHeaderType7Clicked(data: HeaderSnippetDataType7?) {
        handleClickActionEvent(data?.actionItemData)
    }

    override fun onV2ImageTextType56Clicked(data: V2ImageTextSnippetDataType56?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onSwitchChanged(data: EmptyVideoData?, checked: Boolean) {
        // The switch's checked state is written straight into debug mode, so this and the type 50
        // visibility callback both write the same setting and the later call wins.
        SoundState.settingsUpdater.setDebugMode(checked)
    }

    override fun onImageTextType36Bound(type: ImageTextSnippetDataType36?) {
    }

    override fun onImageTextType37Clicked(data: ImageTextSnippetDataType37) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onV3BottomButtonClicked(type: V3ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.bottomButton?.clickAction)
    }


    override fun onTapped(type: ImageTextSnippetDataType7?) {
        handleClickActionEvent(type?.clickAction)
    }


    override fun onV3ImageTextType59Clicked(type: V3ImageTextSnippetDataType59?) {
        // Only the button inside the middle container triggers an action here; the bottom button
        // is routed separately through onV3BottomButtonClicked.
        handleClickActionEvent(type?.middleContainer?.button?.clickAction)
    }

    override fun onEventReceived(data: SnippetDataType41?) {
    }

    override fun onSecondaryAction(data: ImageTextSnippetDataType30?) {
        // Uses performClickAction with the activity supplied by runWithActivity instead of
        // handleClickActionEvent, so this path needs that activity to be available.
        runWithActivity {
            performClickAction(this, it, data?.clickAction)
        }
    }

    override fun onV2ImageTextType68Clicked(data: V2ImageTextSnippetType68Data) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onActionItemToggled(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onMaxQuantityAdded(metadataInterface: MetadataInterface?) {
        super.onMaxQuantityAdded(metadataInterface)
    }

    override fun onActionItemCancelled2(data: ActionItemData?) {
    }

    override fun onPayloadChanged(payload: ZV3ImageTextSnippetDataType45?) {
    }

    override fun onV3Type34BottomToolTipClicked(data: V3ImageTextSnippetType34Data?) {
        // Only the tooltip's right button action is dispatched; a null at any link in the chain
        // passes null on.
        handleClickActionEvent(data?.bottomToolTipData?.rightButtonData?.clickAction)
    }

    override fun onActionItemConfirmed2(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onActionItemSwiped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onActionItemRemoved(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onActionItemClicked3(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onRefreshRequested2() {
    }

    override fun onLeftIconClick(type: InteractiveSnippetDataType3?) {
        handleClickActionEvent(type?.clickAction)
    }

    override fun onIndexedObjectChanged(index: Int, newItem: Any?) {
    }

    override fun onItemClick(type: ImageTextSnippetDataType24?) {
        handleClickActionEvent(type?.clickAction)
    }

    override fun onActionItemDoubleTapped(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onContentUpdated(id: TagLayoutDataType6?) {
    }

    override fun onV2ImageTextType59Clicked(type: V2ImageTextSnippetDataType59?){
        // Only the first right icon's action is used; the snippet carries no other action on this
        // path.
        handleClickActionEvent(type?.rightIcon1?.clickAction)
    }

    override fun onButtonClicked2(imageTextType27DataBottomButton: ButtonData?) {
        handleClickActionEvent(imageTextType27DataBottomButton?.clickAction)
    }

    // Prefers the top container's action and falls back to the snippet's own action.
    override fun onOrderHistoryType2Clicked(data: OrderHistorySnippetType2Data?) {
        handleClickActionEvent(data?.topContainer?.clickAction ?: data?.clickAction)
    }

    override fun onStepperClicked(type: TextSnippetType7UiData?) {
        // The stepper's own clickAction is used, not any action on the surrounding snippet; a null
        // type or stepperData passes null on.
        runWithActivity { context ->
            performClickAction(this, context, type?.stepperData?.clickAction)

        }
    }

    override fun onButtonActionRequested(button: ButtonData?) {
        runWithActivity { context ->
            performClickAction(this, context, button?.clickAction)

        }
    }

    final override fun onActionHover(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Empty overrides accept the event and drop it. Being final, they stay no-ops in every
     * subclass.
     */
    final override fun onGenericTrackingEventTriggered(clickAction: ActionItemData?) {}

    final override fun onHeaderV2Changed(snippetHeaderType4DataV2: SnippetHeaderType4DataV2?) {}

    final override fun onObjectPair(first: Any?, second: Any?) {}
    final override fun onEmptyEvent() {}
    final override fun onActionToggle(actionItemData: ActionItemData?, isChecked: Boolean) {}
    final override fun onBoolStateChanged(flag: Boolean) {}
    /**
     * Always returns true, whatever state the caller is asking about.
     */
    final override fun onFeatureEnabled(flag: Boolean) = true

    final override fun onIndexPairChanged(index: Int, flag: Boolean) {}

    final override fun onSizeChanged(w: Int, h: Int) {}
    final override fun onPositionChanged(from: Int, to: Int) {}
    /**
     * The action comes from the radio button's nested button. A null radio button or a null button
     * passes null on.
     */
    final override fun onItemClicked(radioButton: ZRadioButton3Data?) {
        handleClickActionEvent(radioButton?.button?.clickAction)
    }

    final override fun onVideoStateChanged(data: VideoData, playing: Boolean, position: Long) {}
    final override fun onVideoTextSnippetAction(
        actionData: ActionItemData?,
        data: VideoTextSnippetData?,
    ) {
        handleClickActionEvent(actionData)
    }

    final override fun onActionEvent(data: ActionEvent) {}
    final override fun onActionIdle(actionItemData: ActionItemData?) {}
    final override fun onV2Type79ActionClick(data: V2ImageTextSnippetType79Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2Type79StepperClick(data: V2ImageTextSnippetType79Data?) {
        // Stepper clicks take the action reached through k0() and d(), not data.clickAction, which
        // onV2Type79ActionClick uses. A null anywhere in that chain sends null to the handler.
        handleClickActionEvent(data?.k0()?.d()?.clickAction)
    }

    final override fun onV2Type68Changed(snippetData: V2ImageTextSnippetType68Data?, isVisible: Boolean) {
        // Only the visibility flag is stored; snippetData is not read.
        SnippetStateStore.setState(isVisible)
    }

    final override fun onHeaderClick(headerData: SnippetHeaderType3Data?) {
        handleClickActionEvent(headerData?.clickAction)
    }

    final override fun onDataChanged(checkBoxSnippetData: CheckBoxSnippetType5Data?) {}

    final override fun onMultilineTextAction(
        post: ActionItemData?,
        permission: MultilineTextSnippetDataType1?,
    ) {
        // performClickAction needs the host activity as its context, so the call sits inside
        // runWithActivity. The action is dispatched only when that block runs. The snippet data
        // argument is not read.
        runWithActivity { activity ->
            performClickAction(this, activity, post)
        }
    }

    final override fun onPillTextChanged(pillSnippetType2Data: PillSnippetType2Data?, text: String) {}
    final override fun onActionRelease(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onV3Type24RightClick(data: V3ImageTextSnippetDataType24?) {
        runWithActivity { activity ->
            performClickAction(this, activity, data?.rightButton?.clickAction)
        }
    }

    final override fun onOrderHistorySnippetClick(snippetData: OrderHistorySnippetData?) {
        runWithActivity { activity ->
            performClickAction(this, activity, snippetData?.clickAction)
        }
    }

    final override fun onCrystalOfferChanged(crystalOfferData: CrystalOfferSnippetData?) {}
    final override fun onFlagChanged2_(optional: Boolean) {}
    /**
     * The parameter is non-null here, unlike most action callbacks, so no null check is needed
     * before dispatch.
     */
    final override fun onActionItemSubmitted(actionItemData: ActionItemData) {
        runWithActivity { activity ->
            performClickAction(this, activity, actionItemData)
        }
    }

    final override fun onActionDrag(a: ActionItemData?) {
        handleClickActionEvent(a)
    }

    final override fun onActionSubmit(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onIndexedActionChanged(
        index: Int,
        clickAction: String?,
        actionItemData: ActionItemData?,
    ) {
    }

    final override fun onButtonStateChanged(buttonData: ButtonData?, buttonState: ApiCallButtonListener?) {}
    final override fun onButtonClick3(data: ButtonData?) {
        // Tracking runs before dispatch, so a "tap" event is logged even when the button has no
        // clickAction. With no tracker, the action is still handled. The cast requires the
        // provider's tracker to be a SnippetTrackerImpl.
        val tracker = TrackerProvider.getSnippetTracker()
        if (tracker != null) {
            (tracker as SnippetTrackerImpl).trackButtonEvent(data, "tap", null)
        }
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2Type62ButtonClick(data: V2ImageTextSnippetDataType62?) {
        handleClickActionEvent(data?.buttonData?.clickAction)
    }

    /**
     * The bottom container data is non-null, so its clickAction is read directly.
     */
    final override fun onBottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {
        runWithActivity { activity ->
            performClickAction(this, activity, data.clickAction)
        }
    }

    final override fun onSnippetSelected(data: ImageTextSnippetDataType8?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleClickAction(clickAction: ActionItemData, snippetData: ImageTextSnippetDataType8?) {
        handleClickActionEvent(clickAction)
    }

    /**
     * The tap's action has already run in handleClickAction, so nothing more is done here.
     */
    final override fun onSnippetItemClick(snippetData: ImageTextSnippetDataType8?) {
    }

    final override fun onRightButtonClicked(timelineData: TimelineDataType3?) {}
    final override fun onDefaultClick() {
        // This click carries no action item, so null goes to the handler.
        handleClickActionEvent(null)
    }

    final override fun onV2Type65GradientTitleTap(
        data: ActionItemData?,
        snippetData: com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.b?,
    ) {
        handleClickActionEvent(data)
    }

    final override fun onTabSelected2(tabId: String, type1: String?) {}
    final override fun onInputTextChanged(
        formData: FormSnippetData?,
        inputFieldText: CharSequence,
        field: ZTextInputField?,
    ) {
    }

    /**
     * This is the only callback a subclass can override, so tap handling alone can be customised.
     * Its action is non-null.
     */
    override fun onActionTap2(clickAction: ActionItemData) {
        handleClickActionEvent(clickAction)
    }

    final override fun onV2Type71Click(data: V2ImageTextSnippetDataType71?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3Type6Click(clickAction: ActionItemData?, data: V3ImageTextSnippetType6Data?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onActionDismissed2(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onType23Click(data: ImageTextSnippetDataType23?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onDataChanged(data: ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3Type34Changed2(data: V3ImageTextSnippetType34Data?) {}
    final override fun onV2Type18Click(data: V2ImageTextSnippetDataType18?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onType38Changed(data: ImageTextSnippetDataType38?) {}
    final override fun onType36Changed(data: ImageTextSnippetDataType36?) {}
    final override fun onSavingSnippetAction(post: ActionItemData?, pill: SavingSnippetData?) {
        runWithActivity { activity ->
            performClickAction(this, activity, post)
        }
    }

    final override fun onItemLongPressed(data: V2ImageTextSnippetDataType15?) {}
    final override fun onItemSelected(data: V2ImageTextSnippetDataType15?) {
        // The action comes from the bottom button, not from the snippet's own clickAction. A
        // missing button passes null.
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onStepperCountChanged(data: V2ImageTextSnippetDataType69?) {}
    final override fun onTextBoxBound(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, boundView: Boolean) {}
    final override fun onType17Click(data: ImageTextSnippetDataType17?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onVisibilityChanged3(visible: Boolean) {}
    final override fun onType27Changed(data: ImageTextSnippetDataType27?) {}
    final override fun onActionFocus(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onV2Type44Click(data: V2ImageTextSnippetDataType44?) {
        runWithActivity { activity ->
            handleClickActionEvent(data?.clickAction)
        }
    }

    final override fun onActionSnippetClick(
        snippetData: ActionSnippetData?,
        clickAction: ActionItemData?,
        secondaryAction: ActionItemData?,
    ) {
        // The explicit action wins over the snippet's own one
        handleClickActionEvent(clickAction ?: snippetData?.clickAction)
    }

    final override fun onActionButtonChanged(
        actionItemData: ActionItemData?,
        buttonData: ButtonData?,
    ) {
    }

    final override fun onType6Click(data: ImageTextSnippetDataType6?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onScratchCardReset(data: ScratchCardSnippetDataType1?) {
        runWithActivity { activity ->
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun onSnackbarChanged(data: SnackbarSnippetDataType4?) {}
    final override fun onTipsSnippetChanged(
        flag: Boolean,
        actionItemData: ActionItemData?,
        data: TipsSnippetDataType3?,
    ) {
    }

    final override fun onTipPillChanged(data: ZTipPillViewData?) {}
    final override fun onSnippetItemChanged(data: SnippetItemData?) {}
    final override fun onRVToggle(item: ToggleItemData?, isChecked: Boolean) {}
    final override fun onDataClicked(data: V3ImageTextSnippetDataType38?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionScroll(trigger: ActionItemData?) {
        handleClickActionEvent(trigger)
    }

    final override fun onActionLongPress2(n: ActionItemData?) {
        handleClickActionEvent(n)
    }

    final override fun onHorizontalListChanged(listActionData: ZHorizontalListActionData?) {}
    /**
     * The snippet data is non-null, so its clickAction is read without a safe call.
     */
    final override fun onType16Click(dataType16: ImageTextSnippetDataType16) {
        handleClickActionEvent(dataType16.clickAction)
    }

    final override fun onActionPress(ap: ActionItemData?) {
        handleClickActionEvent(ap)
    }

    final override fun onPopupDataChanged(data: PopupData?) {}
    final override fun onReset() {}

    override fun onTap(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onLongPress(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onSwipe(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onItemBound(holder: ChildrenHolder, view: View?) {
    }

    override fun onItemAction(action: String?, data: SnippetContainerData?) {
    }

    override fun onItemClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onButtonAction(action: ActionItemData?, clientData: ButtonData?) {
        handleClickActionEvent(action)
    }

    override fun onTooltipActionClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onTopContainerClick(item: ActionItemData?) {
        handleClickActionEvent(item)
    }

    override fun onBottomContainerClick(item: ActionItemData?) {
        handleClickActionEvent(item)
    }

    override fun onButtonClicked(clickAction : ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    override fun onButtonClicked(actionId: String?, buttonData: ButtonData?) {
        handleClickActionEvent(buttonData?.clickAction)
    }

    override fun onCheckedChanged(isChecked: Boolean): Boolean = false

    final override fun onSnippetClicked(data: V2TitleSubtitleSnippetDataType84?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType41Clicked(data: ImageTextSnippetDataType41?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetClicked(data: ImageTextSnippetDataType42?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetInteraction(interaction: ActionItemData?, currentData: ImageTextSnippetDataType32?) {
        handleClickActionEvent(interaction)
    }

    final override fun onButtonActionClicked(buttonData: ButtonData?, currentData: ImageTextSnippetDataType32?) {
        handleClickActionEvent(buttonData?.clickAction)
    }

    override fun onImageTextChanged(snippet: ImageTextSnippetDataType1?) {
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType3?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onImageTextData(imageTextData: ImageTextSnippetDataType5?) {
    }

    override fun onSnippetSelected(snippetData: ImageTextSnippetDataType35?) {
    }

    override fun onTitleClicked(data: ImageTextSnippetDataType18?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onSubtitleClicked(data: ImageTextSnippetDataType18?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onImageClicked(data: ImageTextSnippetDataType18?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onClick(data: V2ImageTextSnippetDataType17?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onDataSelected(data: V2ImageTextSnippetType22Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onType59SnippetClicked(data: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onType59ButtonClicked(data: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onType59ImageClicked(data: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onType59SecondaryButtonClicked(data: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onItemClicked(data: V3ImageTextSnippetDataType49?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onItemToggled(data: V3ImageTextSnippetDataType49?, isChecked: Boolean) {
    }

    override fun onItemLongPressed(item: V3ImageTextSnippetDataType49?) {
        handleClickActionEvent(item?.clickAction)
    }

    override fun onSnippetClicked(snippetData: V2ImageTextSnippetDataType77?) {
        handleClickActionEvent(snippetData?.clickAction)
    }

    override fun onType24ButtonClicked(data: V3ImageTextSnippetDataType24?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onType24SnippetClicked(data: V3ImageTextSnippetDataType24?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onType24SnippetVisible(data: V3ImageTextSnippetDataType24?) {
    }

    override fun onSnippetClicked(snippet: ZV3ImageTextSnippetDataType45?) {
        handleClickActionEvent(snippet?.clickAction)
    }

    override fun onItemUpdated(index: Int, payload: Any?) {
    }

    override fun onSnippetRendered(data: ZV3ImageTextSnippetDataType45?) {
    }

    override fun onItemSelected(id: SnippetData?) {
    }

    override fun onItemDismissed(id: SnippetData?) {
    }

    override fun onItemLongPressed(item: SnippetData?) {
    }

    override fun onDataUpdated(view: Any?, position: Any?) {
    }

    override fun onItemClick(itemData: ActionItemData?) {
        handleClickActionEvent(itemData)
    }

    override fun onTransactionClicked(data: TransactionItemData?) {
    }

    override fun onItemAction(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
    }

    override fun onSnippetTapped(data: ImageTextV2Data?) {
    }

    override fun onSnippetDismissed(data: ImageTextV2Data?) {
    }

    override fun onActionItemClicked(actionItem: ActionItemData?, data: ImageTextV2Data?) {
        handleClickActionEvent(actionItem)
    }

    override fun onItemClick(item: ImageTextSnippetDataType14?) {
        handleClickActionEvent(item?.clickAction)
    }

    override fun render(data: ZCollapsibleButtonRendererData?) {
    }

    override fun bindTitle(view: ZTextView, data: TextViewSnippetData?) {
    }

    override fun bindContainer(view: LinearLayout, data: TextViewSnippetData?) {
    }

    override fun onActionLongClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onSnippetClicked(data: InteractiveSnippetDataType2?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onSecondaryActionClicked(data: InteractiveSnippetDataType2?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onTooltipClicked(data: TextSnippetType15Data?) {
    }

    override fun onTitleClicked(data: TextSnippetType15Data?) {
    }

    override fun onLinkClicked(actionItem: ActionItemData?, url: String?) {
        handleClickActionEvent(actionItem)
    }

    override fun onRatingChanged(data: ZTextSnippetType9Data?, rating: Int) {
    }

    override fun onActionResult(requestCode: Int, result: String?) {
    }

    override fun onCardClicked(it: ZOrderHistorySnippetType1Data?) {
        handleClickActionEvent(it?.clickAction)
    }

    override fun onTitleLongClicked(it: ZOrderHistorySnippetType1Data?) {
        handleClickActionEvent(it?.clickAction)
    }

    override fun onStatusClicked(it: ZOrderHistorySnippetType1Data?) {
        handleClickActionEvent(it?.clickAction)
    }

    override fun onAccordionClick(data : AccordionSnippetDataType1) {
    }

    override fun onActionTapped(data: OrderHistorySnippetType2Data?, action: ActionItemData?) {
        handleClickActionEvent(action)
    }

    override fun onSnippetTapped(data: OrderHistorySnippetType2Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onRatingSelected(action: ActionItemData?, rating: Int?) {
        handleClickActionEvent(action)
    }

    override fun onItemAction(data: OrderHistorySnippetType2Data?, action: ActionItemData?) {
        handleClickActionEvent(action)
    }

    override fun onActionWithPosition(data: OrderHistorySnippetType2Data?, action: ActionItemData?, position: Int) {
        handleClickActionEvent(action)
    }

    override fun onSnippetViewed(data: OrderHistorySnippetType2Data?) {
    }

    override fun onItemClicked(data: ZRadioButton5Data?) {
    }

    override fun onItemSelected(data: ZRadioButton5Data?) {
    }

    override fun onPrimaryAction(item: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(item?.clickAction)
    }

    override fun onSecondaryAction(item: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(item?.clickAction)
    }

    override fun onSnippetClick(snippetData: V2ImageTextSnippetDataType71?) {
        handleClickActionEvent(snippetData?.clickAction)
    }

    override fun onCategorySelected(item: TransactionCategoryData, emptyStateData: TabsEmptyStateData?) {
    }

    override fun onDataChanged(isChecked: Boolean, data: V3ImageTextSnippetDataType43?) {
    }

    override fun onValidityChanged(isValid: Boolean) {
    }

    override fun onStateChanged(snippetExpandedState: Boolean, data: V3ImageTextSnippetDataType43?) {
    }

    override fun onAmountValidated(isImeClusterAction: Boolean) {
    }

    override fun onTagInteraction(data: TagLayoutDataType5?) {
    }

    override fun onTagInteraction(data: TagLayoutDataType6?) {
    }

    override fun onSnippetSelected(ZV3ImageTextSnippetDataType25: ZV3ImageTextSnippetDataType25?) {
        handleClickActionEvent(ZV3ImageTextSnippetDataType25?.clickAction)
    }

    override fun onActionClick(actionItemData: ActionItemData?, data: V3ImageTextSnippetType6Data?) {
        handleClickActionEvent(actionItemData)
    }

    override fun onFormFieldActionClicked(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?) {
        handleClickActionEvent(actionItem)
    }

    override fun onRequiredStateChanged(fieldsFilled: Boolean) {
    }

    override fun onFieldDataChanged(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?, trigger: List<ActionItemData>?) {
        handleClickActionEvent(actionItem)
    }

    override fun onTextBoxStateChanged(view: ZFormFieldType2VH, snippet: TextBoxSnippet, text: Boolean) {
    }

    override fun onSnippetClick(data: V2TextSnippetDataType83?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onTipPillSelectionConfirmed(tip: ZTipPillViewData?, isChecked: Boolean) {
        handleClickActionEvent(tip?.clickAction)
    }

    override fun onTipPillDeselected(tip: ZTipPillViewData?, isLongPress: Boolean) {
        handleClickActionEvent(tip?.clickAction)
    }

    override fun onTipViewFocusChanged(isChecked: Boolean, view: View, data: TipsSnippetDataType3?) {
    }

    override fun onTipChecked(isChecked: Boolean, tip: ZTipPillViewData?, data: TipsSnippetDataType3?) {
    }

    override fun onTipPillClicked(tip: ZTipPillViewData?) {
        handleClickActionEvent(tip?.clickAction)
    }

    override fun onFadeInFinished(success: Boolean) {
    }

    override fun onDataUpdated(data: TipsSnippetDataType3?) {
    }

    override fun isAnimationBlocked(): Boolean = false

    override fun onTipValidated(isValid: Boolean, tip: ZTipPillViewData?, isChecked: Boolean, isLongPress: Boolean) {
    }

    override fun onSaveTipToggled(isChecked: Boolean, action: ActionItemData?, data: TipsSnippetDataType3?) {
        handleClickActionEvent(action)
    }

    override fun onAnimationFinished(progressSnippetType1Data: ProgressSnippetType1Data?) {
    }

    override fun onActionRequested(action: ActionItemData?) {
        handleClickActionEvent(action)
    }

    override fun onVideoCompleted(id: String): Boolean = false

    override fun onSoundChanged(z: Boolean) {
    }

    override fun trackEvent(s: String, list: List<String?>?) {
    }

    override fun onPlaybackStateChanged(url: String?, currentTimestamp: Long, flag: Boolean) {
    }

    override fun onMultilineTextType12Click(data: MultilineTextSnippetDataType12?) {
    }

    override fun onActionClicked(actionItem: ActionItemData?, apiCallActionListener: ApiCallActionListener?) {
        handleClickActionEvent(actionItem)
    }

    override fun onOtpTextChanged(currentLength: Int, maxLength: Int) {
    }
}
