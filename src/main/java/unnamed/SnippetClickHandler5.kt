/*
 * Turns snippet callbacks into actions. Most callbacks pull an ActionItemData from the snippet
 * data, often from a nested button, stepper, icon or container. They then send it either straight
 * to handleClickActionEvent, or through runWithActivity and performClickAction to
 * handleActionWithContext, which hands it with the live activity to VisionHelper.communicator.
 * Activity-routed calls are skipped silently when the activity is gone, finishing or destroyed;
 * direct calls don't check the activity. commonsKitTag is the shared key: handleClickActionEvent
 * invalidates that tag, and handleSecondaryActions uses it to pick the base URL and service for
 * API-call secondary actions.
 */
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
    cm: TrackingData?
) : SnippetInteraction {
    /**
     * Only runWithActivity and onViewPagerSnippetType6Action read this reference. get() yields
     * null once the activity has been garbage-collected, and both methods then drop their action
     * without any signal to the caller.
     */
    val activityRef = WeakReference (activity)

    // Hands the action to the globally registered action handler, if any.
    fun handleActionWithContext(context: Context, data: ActionItemData?) {
        // A null action is dropped before the communicator is looked up, and a null
        // VisionHelper.communicator drops it too, so missing data never throws here.
        // performClickAction and the activity-gated callbacks that call this method directly all
        // end here, with the live host activity as the context.
        if (data != null) {
            VisionHelper.communicator?.handleClickAction(context, data)
        }
    }

    /**
     * The snippet's own clickAction is dispatched first and its secondary actions afterwards.
     * handleSecondaryActions takes the snippet itself, so V2ImageTextSnippetDataType1 has to be a
     * SecondaryActionsProvider. A null snippet sends a null action, and handleSecondaryActions
     * then does nothing.
     */
    final override fun onImageTextDataChanged(type: V2ImageTextSnippetDataType1?) {
        handleClickActionEvent(type?.clickAction)
        handleSecondaryActions(type)
    }

    /**
     * This goes to the communicator through handleActionWithContext, not to
     * handleClickActionEvent, and only while the activity is alive. A button without a clickAction
     * has no effect, because handleActionWithContext drops null.
     */
    final override fun onButtonClick(buttonData: ButtonData?) {
        runWithActivity {
            handleActionWithContext(it, buttonData?.clickAction)
        }
    }

    /**
     * Uses the snippet's own clickAction. onSnippetRendered for the same data type sends the
     * stepper's action instead, along the same activity-gated route.
     */
    final override fun onSnippetClicked(data: ZV3ImageTextSnippetDataType45?) {
        runWithActivity {
            handleActionWithContext(it, data?.clickAction)
        }
    }

    final override fun onTap(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * The lambda ignores the activity it receives. Wrapping the call only makes the dispatch
     * depend on a live activity, unlike onTap, which dispatches the same kind of action
     * unconditionally.
     */
    final override fun onLongPress(actionItemData: ActionItemData?) {
        runWithActivity {
            handleClickActionEvent(actionItemData)
        }
    }

    /**
     * Sends the stepper's action, not a snippet-level one. When stepperData or its clickAction is
     * null, nothing reaches the communicator.
     */
    final override fun onTextSnippetType7Clicked(data: TextSnippetType7UiData?) {
        runWithActivity {
            handleActionWithContext(it, data?.stepperData?.clickAction)
        }
    }

    /**
     * A button that has its own clickAction wins; otherwise the snippet's clickAction is used. For
     * example, buttonData with clickAction A gives A. buttonData without a clickAction, or no
     * buttonData at all, gives type.clickAction. A null type gives null.
     */
    final override fun onV3ImageTextSnippetType16Clicked(type: V3ImageTextSnippetDataType16?) {
        handleClickActionEvent(
            if(type?.buttonData != null && type.buttonData?.clickAction != null) {
                type.buttonData?.clickAction
            } else {
                type?.clickAction
            }
        )
    }

    /**
     * The order-history snippet is ignored; only the separately passed action is dispatched.
     * onItemAction and onActionWithPosition for the same data type behave the same way.
     */
    final override fun onActionTapped(data: OrderHistorySnippetType2Data?, actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onInfoRailType3Action(clickActionData: ActionItemData?, data: InfoRailType3?) {
        handleClickActionEvent(clickActionData)
    }

    /**
     * Dispatches the bottom container's action. onInfoRailType14Viewed dispatches the rail's own
     * clickAction instead, so viewing and clicking the same rail can produce different actions.
     */
    final override fun onInfoRailType14Clicked(data: InfoRailType14Data?) {
        handleClickActionEvent(data?.bottomContainer?.clickAction)
    }

    /**
     * Only the copy icon inside copyContainer is read, and a missing link anywhere in that chain
     * yields null. onV2ImageTextSnippetType20Bound sends the snippet's own clickAction instead.
     */
    final override fun onV2ImageTextSnippetType20Clicked(type: V2ImageTextSnippetDataType20?) {
        handleClickActionEvent(type?.copyContainer?.copyIcon?.clickAction)
    }

    final override fun onAnimationFinished(progressData: ProgressSnippetType1Data?) {

    }

    /**
     * Activity-gated and sent to the communicator. onType24ButtonClicked sends the nested button's
     * action along the same route, and onType24SnippetVisible does nothing.
     */
    final override fun onType24SnippetClicked(data: V3ImageTextSnippetDataType24?) {
        runWithActivity {
            handleActionWithContext(it, data?.clickAction)
        }
    }

    final override fun onSnippetClicked(type: V2TitleSubtitleSnippetDataType84?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * This is one of the few overrides left open, so a subclass may replace this dispatch of the
     * snippet's clickAction.
     */
    override fun onV2ImageTextSnippetType38Clicked(type: V2ImageTextSnippetDataType38?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * Each type-79 callback reads a different field. This one reads the stepper's limitConfigData
     * action. Viewed and Hidden read the stepper's own action, Expanded the right container's
     * image, Collapsed its icon and Selected its button. Shown reads the snippet's clickAction,
     * and Dismissed does nothing.
     */
    final override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        handleClickActionEvent(data?.rightContainerData?.stepper?.limitConfigData?.clickAction)
    }

    final override fun onCrystalSnippetClicked(data: CrystalSnippetDataType1) {

    }

    /**
     * Both the index and the action are ignored, so icon actions that arrive through this callback
     * have no effect.
     */
    final override fun handleIconAction(index: Int, actionItemData: ActionItemData?) {

    }

    /**
     * Among the type-59 callbacks, this one reads rightIcon2. onType59SecondaryButtonClicked reads
     * rightIcon1, onType59SnippetClicked reads buttonData, and onType59ButtonClicked reads the
     * snippet's own clickAction.
     */
    final override fun onType59ImageClicked(type: V2ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.rightIcon2?.clickAction)
    }

    final override fun handleCardAction(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onSwipe(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onExpandedItemClicked(snippetData: AccordionSnippetDataType10ExpandedContainerItemData?) {

    }

    final override fun onAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onClickAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onSecondaryAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onNudgeInfoShown(anchorView: LinearLayout, nudgeInfoData: NudgeInfoData) {

    }

    final override fun onImageTextSnippetType28Clicked(type: ImageTextSnippetDataType28?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onSnippetClicked(typeImageTextSnippetDataType9: ImageTextSnippetDataType9?) {
        handleClickActionEvent(typeImageTextSnippetDataType9?.clickAction)
    }

    final override fun onActionClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    /**
     * Runs when the snippet renders, not on a tap. Each render hands the stepper's action to the
     * communicator while the activity is alive.
     */
    final override fun onSnippetRendered(data: ZV3ImageTextSnippetDataType45?) {
        runWithActivity {
            handleActionWithContext(it, data?.stepperData?.clickAction)
        }
    }

    /**
     * Reads the stepper's action. onImageTextType32ItemViewed sends the same stepper action, and
     * onImageTextType32ItemSelected does nothing.
     */
    final override fun onImageTextType32ItemClicked(data: ImageTextSnippetType32Data?) {
        handleClickActionEvent(data?.stepperData?.clickAction)
    }

    final override fun onBottomButtonClicked(actionItemData: ButtonData?) {
        handleClickActionEvent(actionItemData?.clickAction)
    }

    final override fun setImageTextData(typeImageTextSnippetDataType11: ImageTextSnippetDataType11?) {

    }

    final override fun onActionClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onMediaEntryChanged(mediaItem: com.google.android.exoplayer2.MediaItem?, position: Int) {

    }

    final override fun onIconClicked(clickActionData: IconData?) {
        handleClickActionEvent(clickActionData?.clickAction)
    }

    /**
     * Only the right button's action is read; nothing else in the tag item is used.
     */
    final override fun onTagLayoutItemType3Clicked(data: TagLayoutItemDataType3?) {
        handleClickActionEvent(data?.rightButton?.clickAction)
    }

    final override fun onPromoSnippetChanged(currentData: PromoSnippetDataType3?, lastData: PromoSnippetDataType3?) {

    }

    /**
     * position is ignored. Every rating change sends the snippet's single clickAction to the
     * communicator while the activity is alive.
     */
    final override fun onRatingChanged(snippetData: ZTextSnippetType9Data?, position: Int) {
        runWithActivity {
            handleActionWithContext(it, snippetData?.clickAction)
        }
    }

    /**
     * This ButtonData overload drops the button's action. The ActionItemData overload and the
     * (actionId, ButtonData) overload both dispatch.
     */
    final override fun onButtonClicked(data: ButtonData?) {
        
    }

    final override fun onItemClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onCalendarDateSelected(selectedDate: Date, snippetData: CalendarSnippetDataType1?) {

    }

    final override fun onV3ImageTextSnippetType53Clicked(item: ZV3ImageTextSnippetDataType53?) {

    }

    final override fun onPlaybackStateChanged(value: String?, tag: Long, clearError: Boolean) {

    }

    final override fun onEmptyStateSnippetBound(tick: NullSnippetData?, isEnabled: Boolean) {
    }

    final override fun onLoadingStateChanged(isEnabled: Boolean) {
        
    }

    final override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30) {
        
    }

    final override fun onV3ImageTextSnippetType74Clicked(currentData: V3ImageTextSnippetDataType74?) {

    }

    final override fun onSnippetTapped(snippetData: ImageTextV2Data?) {

    }

    final override fun onTextFieldType5FocusChanged(root: TextFieldType5Snippet, textboxView: TextBoxSnippet, userInput: Boolean) {

    }

    final override fun onSnippetClick(type: V2TextSnippetDataType83?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onHeaderClicked(currentData: TimelineDataType3?) {

    }

    /**
     * The data is non-null here. Among the type-32 callbacks, Clicked reads the button, Viewed
     * reads the image and Dismissed reads the snippet's own action.
     */
    final override fun onV2ImageTextSnippetType32Clicked(data: V2ImageTextSnippetDataType32) {
        handleClickActionEvent(data.button?.clickAction)
    }

    final override fun onV2ImageTextSnippetType63Clicked(type: V2ImageTextSnippetType63Data?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onVideoResolutionChanged(data: VideoData, currentPosInMs: Long, resolution: String) {

    }

    /**
     * When a tracker is registered, it records a "tap" on the right button before the action is
     * dispatched; with no tracker, only the dispatch happens. The tap is tracked whether or not
     * the button has a clickAction.
     */
    final override fun onV2ImageTextSnippetType13Clicked(type: V2ImageTextSnippetDataType13?) {
        type?.rightButton?.let {
            TrackingRegistry.getTracker()?.trackEvent(it, "tap")
        }
        handleClickActionEvent(type?.rightButton?.clickAction)
    }

    final override fun onTextSnippetType3Action(actionItemData: ActionItemData?, onComplete: TextSnippetType3.ApiCallHandler?) {
        // onComplete is passed by name as the listener argument, so
        // TextSnippetType3.ApiCallHandler has to be an ApiCallActionListener.
        // handleClickActionEvent as shown never invokes its listener, so nothing on this path
        // calls onComplete.
        handleClickActionEvent(actionItemData, listener = onComplete)
    }

    final override fun onVideoPlaybackInfoChanged(data: VideoData, playbackInfo: PlaybackInfo) {
    }

    final override fun onTrackingEventFired(eventName: String, list: List<String>?) {
    }

    final override fun onItemHighlighted(type: V2ImageTextSnippetDataType15?) {
    }

    final override fun onCommandsChanged(commands: com.google.android.exoplayer2.Player.Commands?) {
    }

    final override fun onImageTextSnippetType21Viewed(type: ImageTextSnippetDataType21?) {
    }

    final override fun onTipPillViewed(data: ZTipPillViewData?) {
    }

    final override fun onType59SnippetClicked(type: V2ImageTextSnippetDataType59?) {
        // Reads the button's action, not the snippet's. A snippet with no buttonData therefore
        // dispatches null.
        val buttonData = type?.buttonData
        val clickAction = buttonData?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onImageTextSnippetType38Selected(type: ImageTextSnippetDataType38?) {
    }

    final override fun onHeaderSnippetType9Clicked(type: HeaderSnippetDataType9?) {
        // Only the right button in the bottom container is read; a missing container or button
        // gives null.
        val data = type?.bottomContainerData
        val clickAction = data?.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onV2ImageTextSnippetType79Expanded(data: V2ImageTextSnippetType79Data?) {
        val data1 = data?.rightContainerData
        val data2 = data1?.image
        val clickAction = data2?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onScratchCardRevealed(type: ScratchCardSnippetDataType1?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    /**
     * The labelled lambda names its parameter action, but the value is the live HostActivity. It
     * becomes the context for performClickAction, so the image's action reaches the communicator
     * only while the activity is alive.
     */
    final override fun onImageSnippetClicked(snippetData: ImageSnippetData?) {
        runWithActivity handleDeferredAction@{
            action: HostActivity ->
            val data = snippetData?.clickAction
            performClickAction(this, action, data)
        }
    }

    final override fun onFormSnippetClicked(formData: FormSnippetData?) {
    }

    final override fun onV2ImageTextSnippetType14Selected(type: V2ImageTextSnippetDataType14?) {
    }

    final override fun onTimelineType1Action(data: ActionItemData?, type: TimelineDataType1?, flag: Boolean, text: String?) {
    }

    final override fun onSuppressionReasonChanged(position: Int) {
    }

    final override fun onVideoSnippetType4Clicked(type: VideoSnippetDataType4?) {
    }

    final override fun onV2ImageTextSnippetType79Collapsed(data: V2ImageTextSnippetType79Data?) {
        val data1 = data?.rightContainerData
        val data2 = data1?.icon
        val clickAction = data2?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun handleProfileAction(data: ActionItemData?, text: String?) {
    }

    final override fun onImageTextChanged(type: ImageTextSnippetDataType1?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    /**
     * Fires on view and sends the bottom button's action. onV2ImageTextSnippetType72Clicked sends
     * the snippet's clickAction, and getV2ImageTextSnippetType72Action only returns that action
     * without dispatching it.
     */
    final override fun onV2ImageTextSnippetType72Viewed(type: V2ImageTextSnippetDataType72?) {
        val bottomButton = type?.bottomButton
        handleClickActionEvent(bottomButton?.clickAction)
    }

    /**
     * trackingData is ignored, so this callback sends no tracking event.
     */
    final override fun fireAction(data: ActionItemData?, trackingData: BaseTrackingData?) {
        handleClickActionEvent(data)
    }

    final override fun onImageTextSnippetType41Clicked(type: ImageTextSnippetDataType41?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * Not an override, so it runs only when called directly. A null type, a type other than the
     * seven listed, or itemData of the wrong class gives no action and nothing happens. For
     * example, "type_19" with ImageTextSnippetDataType19 data whose clickAction is A dispatches A.
     * "type_19" carrying ImageTextSnippetDataType16 data dispatches nothing.
     */
    fun onSnippetItemClick(item: CarouselGalleryRvDataItem) {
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
            // This runs only when an action was found. If EventLoggerUtils has a logger, the
            // logger's onLoading runs first. The item data then goes to
            // TrackingEventSender.instance.reportFailure, as null if it isn't a TrackableItem, and
            // the action is dispatched. With no logger, only the dispatch happens.
            if (data != null) {
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(itemData as? TrackableItem)
                }
                handleClickActionEvent(data)
            }
        }
    }

    final override fun onDismissClick(type: ImageTextSnippetDataType24?) {
    }

    final override fun onCrystalOfferViewed(data: CrystalOfferSnippetData?) {
    }

    /**
     * Open and empty, so a subclass can add checkbox handling; the base class ignores the click.
     */
    override fun onCheckBoxSnippetType4Clicked(data: CheckBoxSnippetType4Data?) {
    }

    final override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item?) {
        handleClickActionEvent(item?.clickAction)
    }

    final override fun onRemoveClicked(type: V2ImageTextSnippetDataType69?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onPromoSnippetAction(type: PromoSnippetDataType3?, data: ActionItemData?) {
    }

    /**
     * Among the type-14 callbacks, only Dismissed (the button's action) and Clicked (the snippet's
     * action) dispatch. Selected and Viewed do nothing.
     */
    final override fun onV2ImageTextSnippetType14Dismissed(type: V2ImageTextSnippetDataType14?) {
        val button = type?.button
        val clickAction = button?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onFocusStateChanged(checked: Boolean) {
    }

    final override fun handleSettingsAction(actionItemData: ActionItemData) {
    }

    final override fun onDataClicked(type: V3ImageTextSnippetDataType50?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV3ImageTextSnippetType58Clicked(type: V3ImageTextSnippetDataType58?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onItemIdSelected(text: String?) {
    }

    final override fun handleHelpAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * Empty, so type-26 clicks on the V3 snippet have no effect here, unlike
     * onImageTextSnippetType26Clicked for the non-V3 type.
     */
    final override fun onV3ImageTextSnippetType26Clicked(type: V3ImageTextSnippetDataType26?) {
    }

    final override fun handleSupportAction(data: ActionItemData?) {
    }

    final override fun onViewAttached(view: View) {
    }

    final override fun onSelectionSnippetViewed(data: SnippetDataType51?) {
    }

    final override fun handleFeedbackAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPillSnippetType2Clicked(data: PillSnippetType2Data?) {
    }

    final override fun onImageTextSnippetType18Selected(type: ImageTextSnippetDataType18?) {
    }

    /**
     * Dispatches the rail's own clickAction when it is viewed. The click callback uses the bottom
     * container's action instead.
     */
    final override fun onInfoRailType14Viewed(data: InfoRailType14Data?) {
        val data1 = data?.clickAction
        handleClickActionEvent(data1)
    }

    /**
     * The labelled lambda's activity parameter is unused. The wrapper only blocks the dispatch
     * when the activity is gone, finishing or destroyed.
     */
    final override fun handleOrderAction(clickAction: ActionItemData?) {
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
        // commonsKitTag is fixed at construction, so every invalidation from one handler instance
        // targets the same tag.
        val key = commonsKitTag
        TagRegistry.invalidateTag(key)
    }

    /**
     * Title taps dispatch the snippet's clickAction. onSubtitleClick, onImageClick and
     * onAccordionToggle for the same type do nothing.
     */
    final override fun onTitleClick(type: V3ImageTextSnippetDataType22?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    final override fun onVideoSnippetType7PlayerReady(bgImage: ImageView, view: PlayerView, type: VideoSnippetDataType7?, engine: PlayerEngine?, mediaSource: MediaSource, index: Int) {
    }

    final override fun onActionSnippetSelected(data: EmptySnippetData3?) {
    }

    final override fun onTextSnippetType6Clicked(data: ZTextSnippetType6Data?) {
    }

    final override fun onClickActionTapped(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun handleTrackAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onMultilineTextSnippetType1Clicked(type: MultilineTextSnippetDataType1?) {
    }

    final override fun onKeyboardStateChanged(enabled: Boolean) {
    }

    /**
     * The action is non-null by type and goes to the communicator with the activity as its
     * context. It is skipped when the activity is unavailable.
     */
    final override fun handleLocationAction(actionItemData: ActionItemData) {
        runWithActivity runActionWithResult@{
            action: HostActivity ->
            performClickAction(this, action, actionItemData)
        }
    }

    final override fun onToggleButtonVoted(data: ToggleButtonData?, callBack: VoteResultCallback) {
    }

    /**
     * Not an override; callers invoke it directly. The snippet's actionItemData goes to the
     * communicator under the activity check.
     */
    fun runTypedAction(snippetData: V2ImageTextType6Data?) {
        runWithActivity runTypedAction@{
            action: HostActivity ->
            val data = snippetData?.actionItemData
            performClickAction(this, action, data)
        }
    }

    /**
     * A direct-call helper that sends the crystal snippet's bottom button action. The crystal
     * overrides read clickAction (Selected) or rightButton (Viewed), or do nothing (Clicked,
     * Dismissed).
     */
    fun onCrystalType1Click(data: CrystalSnippetDataType1) {
        handleClickActionEvent(data.bottomButton?.clickAction)
    }

    final override fun handleSubtitleAction(data: ActionItemData?, id: String?) {
        handleClickActionEvent(data)
    }

    final override fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType58?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onPrimaryAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * runWithContext only gates the call on a live activity. The lambda ignores its context and
     * dispatches through handleClickActionEvent, not through the communicator.
     */
    final override fun onStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        runWithContext {
            handleClickActionEvent(data?.clickAction)
        }
    }

    final override fun onRequiredStateChanged(enabled: Boolean) {
    }

    final override fun onSnippetTapped(data: OrderHistorySnippetType2Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onBottomContainerClick(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTrackInfoChanged(state: com.google.android.exoplayer2.trackselection.TrackSelectionParameters?) {
    }

    final override fun onButtonClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?) {
    }

    /**
     * Only type-8 ticket items reach this overload. onItemClick for ImageTextSnippetDataType14 and
     * ImageTextSnippetDataType24 also dispatch their snippet's clickAction.
     */
    final override fun onItemClick(data: TicketSnippetType8Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onItemToggled(data: V3ImageTextSnippetDataType49?, checked: Boolean) {
    }

    final override fun onImpression(data: V2ImageTextSnippetDataType69?) {
    }

    final override fun onMultilineTextType12Click(item: MultilineTextSnippetDataType12?) {
    }

    final override fun onActionItemClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * The snippet and position are ignored; only the given action is dispatched.
     */
    final override fun onCrystalSnippetAction(data: ActionItemData?, snippet: CrystalSnippetDataType1?, position: Int) {
        handleClickActionEvent(data)
    }

    final override fun onFadeInFinished(visible: Boolean) {
    }

    final override fun onDeviceVolumeChanged(position: Int, checked: Boolean) {
    }

    final override fun onPageLoaded() {
    }

    /**
     * Although this is a render callback, it dispatches the collapsible button's clickAction every
     * time it is called.
     */
    final override fun render(zCollapsibleButtonRendererData: ZCollapsibleButtonRendererData?) {
        val clickAction = zCollapsibleButtonRendererData?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onAmountValidated(expanded: Boolean) {
    }

    final override fun onCounterSnippetClicked(data: ImageTextSnippetType65Data?) {
    }

    final override fun onItemBound(horizontalRvData: ChildrenHolder, view: View?) {
    }

    final override fun onTimelineActionClicked(data: TimelineData?, timeline: TimelineDataType3?) {
    }

    final override fun onTaggedActionSourceAction(data: ActionItemData?, snippet: TagSnippetData?, tag: TagData?) {
    }

    final override fun onV3ImageTextSnippetType41Clicked(data: V3ImageTextSnippetDataType41?) {
    }

    final override fun onPlayingStateChanged(selected: Boolean) {
    }

    /**
     * The data is handed to runWithActivity inside a ClickActionLambda bound to this handler
     * rather than dispatched directly. What runs, and when, is up to that callback.
     */
    fun onContextActionRequested(data: V2ImageTextSnippetDataType40?) {
        runWithActivity(ClickActionLambda(this, data))
    }

    final override fun onActionLongClick(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onAccordionDataClicked(data: AccordionSnippetDataType10?) {
    }

    final override fun onTabSelected(tabId: String, title: String?) {
    }

    /**
     * Reads the image's action rather than the snippet's, so viewing a type-32 snippet can
     * dispatch a different action from clicking it.
     */
    final override fun onV2ImageTextSnippetType32Viewed(data: V2ImageTextSnippetDataType32) {
        val imageData = data.imageData
        handleClickActionEvent(imageData?.clickAction)
    }

    final override fun onVideoProgress(videoData: VideoData, currentPosition: Long, duration: Long, isPlaying: Boolean, isMuted: Boolean) {
    }

    /**
     * Unlike the other handlers wrapped in runWithContext, this one passes the supplied value on
     * through performClickAction together with this handler. The button's action
     * therefore runs with that value rather than through handleClickActionEvent.
     */
    final override fun onType24ButtonClicked(data: V3ImageTextSnippetDataType24?) {
        runWithContext {
            performClickAction(this, it, data?.button?.clickAction)
        }
    }

    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType77?) {
        runWithContext {
            handleClickActionEvent(data?.clickAction)
        }
    }

    final override fun onIconViewed(data: IconData?) {
    }

    final override fun onV2ImageTextSnippetType32Dismissed(data: V2ImageTextSnippetDataType32) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun handleStateAction(actionItemData: ActionItemData, linkType: Boolean) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onPlaybackStateChanged(position: Int) {
    }

    final override fun onMultilineTextSnippetType10Clicked(mrpTextSnippet: MultilineTextSnippetDataType10?) {
        handleClickActionEvent(mrpTextSnippet?.clickAction)
    }

    final override fun onPlayWhenReadyStateChanged(isLoading: Boolean) {
    }

    final override fun onProgressSnippetItemClicked(data: ProgressSnippetData?) {
    }

    final override fun onTabAction(tabId: String, name: String?, data: ActionItemData) {
        handleClickActionEvent(data)
    }

    /**
     * Not an override. Any registered tracker is cast to TrackingEventSender, and a tracker of
     * another type makes the cast throw before the icon's action is dispatched. trackWithType
     * receives the IconData itself, "tap" and null.
     */
    fun onButtonClick(iconData: IconData?) {
        val tracker = TrackingRegistry.getTracker()
        if (tracker != null) {
            (tracker as TrackingEventSender).trackWithType(iconData, "tap", null)
        }
        handleClickActionEvent(iconData?.clickAction)
    }

    final override fun onSnippetClicked(data: V3ImageTextSnippetDataType35?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onItemClick(data: ImageTextSnippetDataType14?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleSheetAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTopButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Gated on a live activity, though the lambda ignores it. Among the type-10 callbacks,
     * Dismissed and Selected are gated too, while Viewed (rightButton) and Expanded (button)
     * dispatch without any activity check.
     */
    final override fun onV2ImageTextSnippetType10Clicked(data: V2ImageTextSnippetDataType10?) {
        runWithContext {
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onListingSnippetClicked(data: VideoTextSnippetData2?) {
    }

    final override fun onIndexedAction(editText: String?, clickAction: ActionItemData?, position: Int?) {
    }

    final override fun handlePopupAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    /**
     * The action sits on the bottom container's button. Type-6 tickets use
     * bottomContainerData.button in onTicketClicked and the ticket's own clickAction in
     * onSecondaryTicketClicked.
     */
    final override fun onTicketClicked(data: TicketSnippetType2Data?) {
        handleClickActionEvent(
            data?.bottomContainer?.button?.clickAction
        )
    }

    final override fun onPlayerEvents(player: com.google.android.exoplayer2.Player?, playerEvent: com.google.android.exoplayer2.Player.Events?) {
    }

    final override fun onPostOrderReview(data: PostOrderReviewActionData?, snippet: CrystalSnippetDataType1?, position: Int) {
    }

    final override fun onItemClicked(data: ZRadioButton5Data?) {
    }

    /**
     * A refresh has no snippet action, so null is passed. The shown handleClickActionEvent ignores
     * its argument, so this still invalidates the commonsKitTag tag. onLoadMoreRequested and
     * onActionSnippetClicked do the same.
     */
    final override fun onPageRefreshed() {
        handleClickActionEvent(null)
    }

    final override fun onV3ImageTextSnippetType37Clicked(data: V3ImageTextSnippetDataType37) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType38Clicked(data: ImageTextSnippetDataType38?) {
    }

    final override fun onTooltipActionClicked(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPromoSnippetClicked(data: PromoSnippetDataType3?) {
    }

    final override fun onImageTextSnippetType40Clicked(data: ImageTextSnippetDataType40?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Tracks before dispatching. Any registered tracker is cast to TrackingEventSender, so a
     * tracker of another type throws ClassCastException and the button's action is never
     * dispatched.
     */
    final override fun onLeftButtonClicked(data: ButtonData?) {
        val tracker = TrackingRegistry.getTracker()
        if (tracker != null) {
            (tracker as TrackingEventSender).trackWithType(data, "tap", null)
        }
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleMenuAction(data: ActionItemData?) {
    }

    final override fun handleSearchAction(data: ActionItemData?) {
        // The lambda ignores its context; the wrapper only drops the search action when the
        // activity is unavailable.
        runWithContext {
            handleClickActionEvent(data)
        }
    }

    final override fun onRailItemClicked(data: RailItemsData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onCrystalOfferAction(data: CrystalOfferSnippetData?, clickAction: ActionItemData) {
    }

    final override fun onImageTextSnippetType25Clicked(data: ImageTextSnippetDataType25?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onInteractiveSnippetType1Changed(l: InteractiveSnippetDataType1?, type: String?, isHostCartDeleted: Boolean) {
    }

    final override fun onImageTextType32ItemAction(data: ActionItemData?, meta: ImageTextSnippetType32Data?) {
        handleClickActionEvent(data)
    }

    final override fun handleFilterAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onInputTextSnippetType5Action(editTextNewText: String?, clickAction: ActionItemData?, updateFieldData: InputTextSnippetType5Data?) {
    }

    /**
     * Reads the stepper's action. The dispatch goes through handleClickActionEvent but is still
     * skipped when the activity is gone.
     */
    final override fun onSelectionSnippetClicked(
        data: SnippetDataType51?,
    ) {
        runWithActivity {
            handleClickActionEvent(
                data?.stepper?.clickAction,
            )
        }
    }

    final override fun onImageTextSnippetType39Clicked(data: ImageTextSnippetDataType39?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * A direct-call twin of onImageTextSnippetType39Clicked with the same effect.
     */
    fun onImageTextType39Clicked(type: ImageTextSnippetDataType39?) {
        handleClickActionEvent(type?.clickAction)
    }

    // The snippet itself carries no click action here.
    final override fun onActionSnippetClicked(data: EmptySnippetData3?) {
        handleClickActionEvent(null)
    }

    final override fun onRatingSelected(data: ActionItemData?, position: Int?) {
        handleClickActionEvent(data)
    }

    final override fun onSnippetClicked(type: InteractiveSnippetDataType2?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV3ImageTextSnippetType59Clicked(type: V3ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun handleOfferAction(data: ActionItemData?) {}

    final override fun onInfoRailType5Clicked(data: InfoRailType5Data?) {
        val clickAction = data?.buttonData?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTimelineChanged(item: com.google.android.exoplayer2.Timeline?, position: Int) {}

    final override fun onV3ImageTextSnippetType30Viewed(item: V3ImageTextSnippetDataType30) {
    }

    final override fun handleCouponAction(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onFormFieldType3Clicked(type: FormFieldDataType3?) {}

    /**
     * A direct-call helper. The CopyTextToClipboardAction built from the snippet is the callback
     * that runWithActivity invokes, so it runs only with a live activity, which it receives as its
     * argument.
     */
    fun onOrderHistoryClicked(data: ZOrderHistorySnippetType1Data?) {
        runWithActivity(CopyTextToClipboardAction(data))
    }

    /**
     * The stepper of the right container carries this action; onV2ImageTextSnippetType79Selected
     * reads the button of the same container.
     */
    final override fun onV2ImageTextSnippetType79Viewed(data: V2ImageTextSnippetType79Data?) {
        val clickAction = data?.rightContainerData?.stepper?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onMultilineTextSnippetType7Clicked(type: MultilineTextSnippetDataType7?) {
        val clickAction = type?.bottomContainer?.button?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onItemAction(view: ZActionSnippetType4, data: ActionSnippetType4Data?) {
    }

    final override fun onV2ImageTextSnippetType14Viewed(type: V2ImageTextSnippetDataType14?) {}

    final override fun onImageTextSnippetType37Action(data: ActionItemData?, type: ImageTextSnippetDataType37?) {
        handleClickActionEvent(data)
    }

    final override fun onMediaDetailsChanged(type: com.google.android.exoplayer2.MediaMetadata?) {}

    /**
     * The action comes from the snippet's getActionItemData() method rather than from a
     * clickAction field.
     */
    final override fun onV2ImageTextSnippetType3Clicked(type: V2ImageTextSnippetDataType3?) {
        val clickAction = type?.getActionItemData()
        handleClickActionEvent(clickAction)
    }

    final override fun onV3ImageTextSnippetType2Clicked(type: V3ImageTextSnippetDataType2?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun handleRewardAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun handleRatingAction(data: ActionItemData?) {
        // The activity passed in is unused; the check only decides whether the rating action is
        // dispatched at all.
        runWithActivity {
            handleClickActionEvent(data)
        }
    }

    final override fun onOfferSnippetViewed(data: CardItemData?) {
    }

    final override fun onCrystalSnippetViewed(data: CrystalSnippetDataType1) {
        // Viewing a crystal snippet dispatches its right button's action, while
        // onCrystalSnippetSelected dispatches the snippet's clickAction.
        val clickAction = data.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTabSnippetItemClicked(index: Int, data: ViewPagerV2Data?) {
    }

    final override fun onV2ImageTextSnippetType19Clicked(type: V2ImageTextSnippetDataType19?) {
        val clickAction = type?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun handleReviewAction(data: ActionItemData?) {
    }

    final override fun onValidityChanged(flag: Boolean) {
    }

    final override fun handleShareAction(data: ActionItemData?) {
    }

    final override fun onImageTextSnippetType31Clicked(type: ImageTextSnippetDataType31?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onClick(type: V2ImageTextSnippetDataType53?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
    }

    final override fun onImageTextSnippetType21Clicked(type: ImageTextSnippetDataType21?) {
    }

    final override fun onV2ImageTextSnippetType47Clicked(type: V2ImageTextSnippetDataType47?) {
        val clickAction = type?.bottomButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTopContainerClicked(data: V2ImageTextSnippetDataType47?) {
        handleClickActionEvent(data?.topContainer?.clickAction)
    }

    final override fun onTimerDataChanged(type: TimerSnippetDataType3?) {
    }

    final override fun handleSaveAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun handleBookmarkAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onListingSnippetViewed(data: VideoTextSnippetData2?) {
    }

    final override fun onV2ImageTextSnippetType79Selected(data: V2ImageTextSnippetType79Data?) {
        val clickAction = data?.rightContainerData?.button?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Runs only with a live activity. The tag's secondary actions go first, then the tag's
     * clickAction goes to the communicator. This is the reverse of onImageTextDataChanged. If the
     * activity is gone, even the API-call secondary actions are not posted.
     */
    final override fun onTagInteraction(data: TagLayoutDataType5?) {
        runWithActivity {
            handleSecondaryActions(data?.tagData)
            performClickAction(this, it, data?.tagData?.clickAction)
        }
    }

    final override fun onImageTextSnippetType26Clicked(type: ImageTextSnippetDataType26?) {
        handleClickActionEvent(type?.clickAction)
    }

    /**
     * Dispatches the snippet's clickAction whenever the view binds; the view argument is unused.
     */
    final override fun onV2ImageTextSnippetType20Bound(view: V2ImageTextSnippetType20View, type: V2ImageTextSnippetDataType20?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onV2ImageTextSnippetType10Viewed(type: V2ImageTextSnippetDataType10?) {
        val clickAction = type?.rightButton?.clickAction
        handleClickActionEvent(clickAction)
    }

    final override fun onTitleClicked(item: TitleRvData) {
        handleClickActionEvent(item.buttonData?.clickAction)
    }

    /**
     * Dismissal sends the stepper's action to the communicator, while onSnippetTapped for the same
     * data type does nothing.
     */
    final override fun onSnippetDismissed(data: ImageTextV2Data?) {
        runWithActivity {
            performClickAction(this, it, data?.stepperData?.clickAction)
        }
    }

    final override fun onSubtitleClick(type: V3ImageTextSnippetDataType22?) {
    }

    final override fun handleFavouriteAction(data: ActionItemData?) {
    }

    final override fun onV2ImageTextSnippetType23Viewed(type: V2ImageTextSnippetDataType23?) {
    }

    final override fun onVolumeChanged(value: Float) {
    }

    final override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
    }

    /**
     * The view is unused. An ImageTextClickHandler2 holding this handler and the snippet becomes
     * the runWithActivity callback, so it runs only while the activity is alive.
     */
    final override fun onV2ImageTextSnippetType74Clicked(view: ZV2ImageTextSnippetType74, type: V2ImageTextSnippetDataType74?) {
        runWithActivity(ImageTextClickHandler2(this, type))
    }

    final override fun onPageSelected(value: Int) {
    }

    /**
     * trackClick runs unconditionally and before the activity check, so the tap is recorded even
     * when the action is dropped because the activity is gone.
     */
    final override fun onImageTextSnippetType10Clicked(data: ImageTextSnippetDataType10?) {
        TrackingEventSender.trackClick(data?.bottomButton)
        runWithActivity {
            performClickAction(this, it, data?.bottomButton?.clickAction)
        }
    }

    final override fun onV3ImageTextSnippetType42Clicked(type: ZV3ImageTextSnippetDataType42?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onActionClicked(baseTabSnippetData: TabSnippetInteraction, selectable: SelectableItem2?, index: Int?) {
    }

    final override fun onV3ImageTextSnippetType30Selected(item: V3ImageTextSnippetDataType30) {
    }

    final override fun handleFollowAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onV3ImageTextSnippetType21Toggled(type: V3ImageTextSnippetDataType21?, flag: Boolean) {
    }

    final override fun onTitleClicked(type: InteractiveSnippetDataType3?) {
    }

    final override fun handleLikeAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTimelineItemClicked(data: TimelineData?, type: TimelineDataType3?) {
    }

    final override fun onTagLayoutItemType1Clicked(type: TagLayoutItemDataType1?) {
        handleClickActionEvent(type?.clickAction)
    }

    final override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
    }

    final override fun onTickerSnippetType2Clicked(data: TickerSnippetType2ViewData?) {
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    /**
     * Not an override, and count is ignored; only the action is dispatched.
     */
    fun onActionWithCount(data: ActionItemData?, count: Int?) {
        handleClickActionEvent(data)
    }

    /**
     * Constant false, so this handler never blocks animations. isRefreshing and hasMoreData are
     * likewise fixed at false.
     */
    override fun isAnimationBlocked(): Boolean {
        return false
    }

    override fun isRefreshing(): Boolean = false

    // Runs the action only while the referenced activity is still alive.
    fun runWithActivity(action: (HostActivity) -> Unit) {
        // get() returns null once the activity has been collected, and finishing or destroyed
        // activities are refused as well. The action therefore never runs against a torn-down
        // activity, and callers get no signal that it was skipped.
        val activity = activityRef.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        action(activity)
    }

    // Runs the action with the host activity as its context, under the same checks.
    fun runWithContext(action: (Context) -> Unit) {
        // A (Context) -> Unit fits where runWithActivity expects (HostActivity) -> Unit because
        // Kotlin function types are contravariant in their parameter, which requires HostActivity
        // to be a Context. The checks are exactly those of runWithActivity.
        runWithActivity(action)
    }

    // Runs a click action in the given context through the handler's action handling.
    fun performClickAction(handler: SnippetClickHandler5, context: Context, data: ActionItemData?) {
        // The handler argument decides whose handleActionWithContext runs. Every call in this
        // class passes this, and the two-argument overload below does so implicitly.
        handler.handleActionWithContext(context, data)
    }

    fun performClickAction(context: Context, data: ActionItemData?) {
        performClickAction(this, context, data)
    }

    override fun onError(error: Exception) {
    }

    override fun onCartStateChanged(isChecked: Boolean?) {
    }

    override fun onSelectionModeChanged(isVisible: Boolean) {
    }

    override fun onPageClosed() {
    }

    override fun handleCommentAction(data: ActionItemData?) {
    }

    /**
     * These five open overrides ignore their action, so reply, report, block, retry and refresh
     * requests have no effect unless a subclass overrides them.
     */
    override fun handleReplyAction(data: ActionItemData?) {}
    override fun handleReportAction(data: ActionItemData?) {}
    override fun handleBlockAction(data: ActionItemData?) {}
    override fun handleRetryAction(data: ActionItemData?) {}
    override fun handleRefreshAction(data: ActionItemData?) {}

    /**
     * Open, so a subclass may replace it. The action is non-null by type and is forwarded
     * unchanged.
     */
    override fun handleApplyAction(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    /**
     * These open overrides all forward their action unchanged, and a subclass may redirect any of
     * them individually.
     */
    override fun handleReloadAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleExpandAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleCollapseAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleCloseAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleDismissAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleCancelAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleConfirmAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleSubmitAction(data: ActionItemData?) { handleClickActionEvent(data) }
    override fun handleRemoveAction(data: ActionItemData?) { handleClickActionEvent(data) }

    // Routes the action through the action item resolver flow.
    override fun handleAddAction(data: ActionItemData?) {
        // The flag is written onto the caller's ActionItemData object itself, so it stays set on
        // that object after the dispatch. A null action is dispatched without any flag.
        data?.alternateFlowTypeHandling = "FLOW_TYPE_ACTION_ITEM_RESOLVER"
        handleClickActionEvent(data)
    }

    override fun onTextSnippetType3Clicked(data: TextSnippetType3Data?) { handleClickActionEvent(data?.clickAction) }

    override fun onActionShown(baseTabSnippetData: TabSnippetInteraction, selectableItem: SelectableItem2?) {}
    /**
     * A tab being viewed dispatches its navigation action at once; tabId and actionType are
     * ignored.
     */
    override fun onTabActionViewed(tabId: String, actionType: String?, actionNavigation: ActionItemData) {
        handleClickActionEvent(actionNavigation)
    }
    /**
     * Reports every tab as selected, including a null id.
     */
    override fun isTabSelected(tabId: String?): Boolean = true
    override fun onImageTextSnippetType27Clicked(data: ImageTextSnippetDataType27?) { handleClickActionEvent(data?.clickAction) }
    override fun onSnippetClicked(data: ImageTextSnippetDataType29?) { handleClickActionEvent(data?.clickAction) }
    /**
     * Sends the right button's action to the communicator. onSecondaryAction for the same data
     * type sends the snippet's clickAction along the same gated route.
     */
    override fun onPrimaryAction(data: ImageTextSnippetDataType30?) {
        runWithActivity { performClickAction(it, data?.rightButton?.clickAction) }
    }
    override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {}
    override fun onImageTextSnippetType38Viewed(data: ImageTextSnippetDataType38?) {}
    override fun onImageTextSnippetType42Clicked(data: ImageTextSnippetDataType42?) { handleClickActionEvent(data?.clickAction) }
    override fun onImageTextSnippetType43ButtonClicked(data: ButtonData?, snippetData: ImageTextSnippetDataType43?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?) {}
    override fun onV3ImageTextSnippetType21Viewed(data: V3ImageTextSnippetDataType21?) {}
    override fun onImageClick(data: V3ImageTextSnippetDataType22?) {}
    override fun onV2ImageTextSnippetType10Selected(data: V2ImageTextSnippetDataType10?) {
        // The stepper's action is dispatched through handleClickActionEvent, and only while the
        // activity is alive.
        runWithActivity { handleClickActionEvent(data?.stepperData?.clickAction) }
    }
    override fun onClick(data: V2ImageTextSnippetDataType17?) { handleClickActionEvent(data?.clickAction) }
    /**
     * The data is non-null by type. Its clickAction reaches the communicator through the
     * two-argument performClickAction.
     */
    override fun onV2ImageTextSnippetType33Clicked(data: V2ImageTextSnippetDataType33) {
        runWithActivity { performClickAction(it, data.clickAction) }
    }
    /**
     * Reads the top container, the same field as onTopContainerClicked.
     * onV2ImageTextSnippetType47Clicked reads the bottom button instead.
     */
    override fun onV2ImageTextSnippetType47Viewed(data: V2ImageTextSnippetDataType47?) {
        handleClickActionEvent(data?.topContainer?.clickAction)
    }
    override fun onType59ButtonClicked(data: V2ImageTextSnippetDataType59?) { handleClickActionEvent(data?.clickAction) }
    override fun onSnippetClicked(data: V2ImageTextSnippetDataType69?) {}
    override fun onV2ImageTextSnippetType72Clicked(data: V2ImageTextSnippetDataType72?) { handleClickActionEvent(data?.clickAction) }
    override fun onV2ImageTextSnippetType79Dismissed(data: V2ImageTextSnippetType79Data?) {}

    override fun onTicketSnippetType3Clicked(data: TicketSnippetType3Data?) { handleClickActionEvent(data?.clickAction) }
    override fun onInfoRailType5Viewed(data: InfoRailType5Data?) {}

    override fun onV2ImageTextSnippetType82Clicked(data: V2ImageTextSnippetDataType82?) {
        handleClickActionEvent(data?.button?.clickAction)
    }

    override fun onPaymentStateChanged(data: Boolean?) {}
    override fun onBannerSnippetClicked(data: FragmentResponseCallback?) {}
    override fun onTabSnippetItemViewed(tabIndex: Int, data: ViewPagerV2Data?) {}
    override fun onTopTagSelected(data: V3ImageTextData?) {}
    /**
     * Viewing the item sends the same stepper action as onImageTextType32ItemClicked.
     */
    override fun onImageTextType32ItemViewed(data: ImageTextSnippetType32Data?) {
        handleClickActionEvent(data?.stepperData?.clickAction)
    }

    override fun onDataChanged(isLiked: Boolean, data: V3ImageTextSnippetDataType43?) {}
    override fun onV2ImageTextSnippetType67Clicked(data: V2ImageTextSnippetType67Data?) {}
    override fun onImageTextCheckBox3Changed(isChecked: Boolean, data: ImageTextCheckBox3Data?) {}
    override fun onSelectionChanged(actionKey: String?, value: String?) {}
    override fun onTipChecked(isSelected: Boolean, tipPillData: ZTipPillViewData?, data: TipsSnippetDataType3?) {}
    /**
     * tag is ignored, and the pill's action goes to the communicator. Other tip pill callbacks,
     * such as onTipPillClicked and onTipPillAmountChanged, use handleClickActionEvent instead.
     */
    override fun onTipPillAmountEntered(tipPillData: ZTipPillViewData?, tag: String?) {
        runWithActivity { performClickAction(it, tipPillData?.clickAction) }
    }
    override fun onItemSelected(data: ZRadioButton5Data?) {}
    override fun onCountryCodeSelected(data: SelectCountryCodeActionData?) {}
    override fun onHeaderSnippetType5Clicked(data: HeaderSnippetDataType5?) {}
    override fun onAccordionClick(data: AccordionSnippetDataType1) {}
    override fun onAccordionType5Clicked(data: AccordionSnippetDataType5?) {}

    /**
     * The nested values come from getter methods rather than properties; a null at any step yields
     * null.
     */
    override fun onHeaderSnippetType6Clicked(data: HeaderSnippetDataType6?) {
        handleClickActionEvent(data?.getBottomContainer()?.getRightButton()?.clickAction)
    }

    /**
     * Reads the right image's action rather than the snippet's. onSnippetClicked for the same type
     * dispatches the snippet's clickAction.
     */
    override fun onSecondaryActionClicked(data: InteractiveSnippetDataType2?) {
        handleClickActionEvent(data?.rightImage?.clickAction)
    }
    override fun onRightIconClick(data: InteractiveSnippetDataType3?) {}

    override fun onSnippetClick(data: MultilineTextSnippetDataType11?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun handleCheckoutAction(actionItem: ActionItemData?, interactionData: Int?) {}
    override fun onRestaurantCardType4Clicked(data: V2RestaurantCardDataType4?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Viewing a media item dispatches the right image action of its section header, while
     * onMediaSnippetItemClicked does nothing.
     */
    override fun onMediaSnippetItemViewed(event: MediaSnippet.Item?) {
        handleClickActionEvent(event?.sectionHeaderData?.rightImage?.clickAction)
    }

    override fun onTooltipAction(data: TooltipActionData, position: Int, view: View?) {}
    override fun onButtonTooltipShown(button: ZButton?, data: ZTooltipDataContainer?) {}
    override fun onLayoutTooltipShown(container: LinearLayout?, data: ZTooltipDataContainer?) {}
    override fun onActionWithPosition(data: OrderHistorySnippetType2Data?, clickAction: ActionItemData?, position: Int) {
        handleClickActionEvent(clickAction)
    }
    override fun onItemAction(data: OrderHistorySnippetType2Data?, actionItem: ActionItemData?) {
        handleClickActionEvent(actionItem)
    }
    override fun onActionSnippetViewed(data: EmptySnippetData3?) {}
    override fun onEditModeChanged(isChecked: Boolean) {}
    /**
     * Showing the anchor dispatches the icon's action; errorMessage and the view are unused.
     */
    override fun onIconAnchorShown(errorMessage: String?, view: StaticIconView, iconData: IconData?) {
        handleClickActionEvent(iconData?.clickAction)
    }
    /**
     * Showing a keyed button dispatches that button's action; buttonTag is ignored.
     */
    override fun onKeyedButtonShown(buttonTag: String?, data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onTicketClicked(data: TicketSnippetType6Data?) {
        handleClickActionEvent(data?.bottomContainerData?.button?.clickAction)
    }

    /**
     * The expression body returns whatever handleClickActionEvent returns, which is Unit here.
     */
    final override fun onTitleClicked(data: TextSnippetType15Data?) =
        handleClickActionEvent(data?.titleButtonData?.clickAction)

    final override fun onTipPillAmountChanged(data: ZTipPillViewData?, source: String?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Dispatches before tracking, the reverse of onLeftButtonClicked. The tracker instance only
     * decides whether to track; the event itself goes through TrackingEventSender.trackWithType,
     * not through that instance.
     */
    final override fun onRightButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
        val tracker = TrackingRegistry.getTracker()
        if (tracker != null) {
            TrackingEventSender.trackWithType(data, "tap", null)
        }
    }

    final override fun onHeaderButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onPageResumed() {
    }

    final override fun onImageTagTitleSubtitleSnippetType89Clicked(data: com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data?) {
        handleClickActionEvent(data?.actionItemData)
    }

    final override fun onSnippetHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        handleClickActionEvent(data?.rightButton?.clickAction)
    }

    final override fun onFooterButtonClicked(data: ButtonData?) {
    }

    final override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onMultilineTextSnippetType3Clicked(data: MultilineTextSnippetDataType3?) {
        handleClickActionEvent(data?.button?.clickAction)
    }

    final override fun onV2ImageTextSnippetType82Viewed(data: V2ImageTextSnippetDataType82?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleEditAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        handleClickActionEvent(data.actionItemData)
    }

    final override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
    }

    final override fun onPillSnippetType1Clicked(clickAction: PillSnippetType1Data?) {
        handleClickActionEvent(clickAction?.clickAction)
    }

    /**
     * schedule is ignored; the given action goes to the communicator while the activity is alive.
     */
    final override fun onActionItemClicked(clickAction: ActionItemData?, schedule: ImageTextV2Data?) {
        runWithActivity { context ->
            performClickAction(this, context, clickAction)
        }
    }

    final override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2ImageTextSnippetType2Clicked(data: V2ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickActionData)
    }

    final override fun onImageTextData(data: ImageTextSnippetDataType5?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType15Clicked(data: ImageTextSnippetDataType15?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3ImageTextSnippetType34Toggled(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) {
    }

    final override fun onImageTextSnippetType26Viewed(data: ImageTextSnippetDataType26?) {
    }

    final override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * The explicit let skips performClickAction when the action is null. handleActionWithContext
     * would drop null anyway, so the outcome matches the other activity-routed callbacks.
     */
    final override fun onSnippetBind(view: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?) {
        runWithActivity { activity ->
            data?.clickAction?.let { action -> performClickAction(this, activity, action) }
        }
    }

    final override fun onTitleClick(data: ImageTextSnippetDataType32?) {
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onV2ImageTextSnippetType9Clicked(data: V2ImageTextSnippetDataType9?) {
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun handleUpdateAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onSecondaryTicketClicked(data: TicketSnippetType6Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * Binding dispatches the snippet's clickAction, so each bind of a type-20 text snippet
     * triggers it.
     */
    final override fun bindSnippet(data: TextSnippetType20Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleSelectAction(data: ActionItemData?) {
    }

    final override fun handleUnsubscribeAction(data: ActionItemData) {
        handleClickActionEvent(data)
    }

    final override fun handleDeselectAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onActionSnippetItemAction(data: ActionItemData?, ta: ActionSnippetItem?) {
        handleClickActionEvent(data)
    }

    final override fun handleToggleAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onCrystalSnippetSelected(data: CrystalSnippetDataType1) {
        handleClickActionEvent(data.clickAction)
    }

    final override fun onItemUpdated(position: Int, item: Any?) {
    }

    final override fun onSnippetSelected(data: ZV3ImageTextSnippetDataType25?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onDeeplinkReceived(source: String?) {
    }

    final override fun onTipViewFocusChanged(shouldAllow: Boolean, view: View, data: TipsSnippetDataType3?) {
    }

    final override fun handleRedirectAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun handleLayoutAction(data: ActionItemData?, view: LinearLayout?) {
        handleClickActionEvent(data)
    }

    final override fun onProgressSnippetItemViewed(data: ProgressSnippetData?) {
    }

    override fun onExpandStateChanged(isHorizontal: Boolean) {
    }

    final override fun handleItemAction(data: ActionItemData?, event: UniversalItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onCloseIconClicked(clickAction: IconData?, hideTooltip: Boolean) {
    }

    final override fun onSubtitleClick(data: ImageTextSnippetDataType32?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onStateChanged(state: String) {
    }

    final override fun handleDeeplinkAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onVideoCompleted(url: String): Boolean {
        return false
    }

    final override fun onBannerSnippetViewed(data: FragmentResponseCallback?) {
    }

    final override fun onCloseButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleMessageAction(data: ActionItemData) {
    }

    final override fun onV2ImageTextSnippetType2Viewed(data: V2ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickActionData)
    }

    final override fun onV2ImageTextSnippetType10Dismissed(data: V2ImageTextSnippetDataType10?) {
        runWithActivity {
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun handleNotifyAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onRetryButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onAccordionType7Clicked(data: AccordionSnippetDataType7?) {
    }

    final override fun handleSubscribeAction(data: ActionItemData?) {
    }

    final override fun handleLoginAction(data: ActionItemData?) {
    }

    final override fun onRepeatModeChanged(position: Int) {
    }

    final override fun handleLogoutAction(data: ActionItemData?) {
    }

    final override fun onPagePaused() {
    }

    final override fun onV2ImageTextSnippetType29Clicked(data: V2ImageTextSnippetDataType29?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionEventReceived(data: com.google.android.exoplayer2.PlaybackException?) {
    }

    final override fun onAccordionToggle(data: V3ImageTextSnippetDataType22?) {
    }


    final override fun getV2ImageTextSnippetType72Action(data: V2ImageTextSnippetDataType72?): ActionItemData? {
        return data?.clickAction
    }

    final override fun onProgressSnippetItemSelected(data: ProgressSnippetData?) {
    }

    final override fun onBottomTagSelected(data: V3ImageTextData?) {
    }

    final override fun onGridSnippetItemClicked(selectedType: Int, type: Int, data: SwitchColorItemData) {
    }

    final override fun onBackPressed() {
    }

    final override fun onTimerSnippetType2Action(data: ActionItemData?, parent: TimerSnippetDataType2?) {
    }

    final override fun onImageTextSnippetType39Bound(view: WeakReference<View>, data: ImageTextSnippetDataType39?) {
    }

    final override fun onSwitchItemChanged(item: SwitchItem, query: String?) {
    }

    final override fun bindTitle(view: ZTextView, data: TextViewSnippetData?) {
    }

    final override fun onImageTextSnippetType33Viewed(data: ImageTextSnippetDataType33) {
    }

    final override fun onImageTextSnippetType22Clicked(data: ImageTextSnippetDataType22?) {
    }

    final override fun onImageTextSnippetType4Clicked(data: ImageTextSnippetDataType4?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleNavigateAction(link: ActionItemData?, type: String?) {
        handleClickActionEvent(link)
    }

    final override fun onCancelButtonClicked(data: ButtonData?) {
    }

    final override fun onCrystalOfferClicked(data: CrystalOfferSnippetData?) {
    }

    final override fun onDataUpdated(data: TipsSnippetDataType3?) {
    }

    override fun handlePaymentAction(data: ActionItemData?, index: Int?) {
        handleClickActionEvent(data)
    }

    final override fun onVideoDimensionsChanged(data: com.google.android.exoplayer2.video.VideoSize?) {
    }

    final override fun onPlayerStateChanged(data: PlayerState?) {
    }

    final override fun onTimerScheduled(time: Long, id: String, value: String?) {
    }

    final override fun onFirstFrameRendered() {
    }

    final override fun onSnippetHeaderType2Viewed(data: SnippetHeaderType2Data?) {
        // An impression alone triggers no action.
    }

    final override fun onImageTextSnippetType43Action(data: ActionItemData?, layoutData: ImageTextSnippetDataType43?) {
        handleClickActionEvent(data)
    }

    final override fun handleAddressAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPrimaryAction(data: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(data?.rightButton?.clickAction)
    }

    final override fun onAccordionToggled(data: AccordionSnippetDataType10?) { /* no-op */ }

    final override fun onAddClicked(data: V2ImageTextSnippetDataType69?) { /* no-op */ }

    final override fun onV3ImageTextSnippetType34Viewed(data: V3ImageTextSnippetType34Data?) { /* no-op */ }

    // API-call actions are posted directly; all other actions go through the click handler.
    fun handleSecondaryActions(provider: SecondaryActionsProvider?) {
        // A null provider or a null list does nothing. Items are handled in list order, each
        // either posted or dispatched, with no early exit.
        provider?.secondaryClickActions?.forEach { actionItem ->
            val impressionData = actionItem.actionData
            // Only ApiCallActionData is posted directly; any other actionData sends the whole item
            // to handleClickActionEvent.
            if (impressionData is ApiCallActionData) {
                val url = impressionData.url
                val postBodyParams = impressionData.postParams
                val key = commonsKitTag

                val reqBODY = HashMap<String, Any?>()
                // The post body holds a single entry whose value is the action's postParams, which
                // may be null.
                reqBODY["postback_params"] = postBodyParams

                // commonsKitTag selects both the base URL joined here and the service created
                // below, so the request and its client always use the same key.
                val APIurl: String = UrlUtils.join(BaseUrlRegistry.getBaseUrl(key), url)

                val service: NetworkService =
                    RetrofitManager.createService(NetworkService::class.java, key)

                // enqueue returns at once and runs the request in the background. The loop
                // therefore moves on, and later non-API items are dispatched before the post
                // finishes. EmptyApiCallback receives the outcome.
                service.postWithMap(APIurl, reqBODY).enqueue(EmptyApiCallback())
            } else {
                handleClickActionEvent(actionItem)
            }
        }
    }

    final override fun onSnippetClicked(data: V2ImageTextSnippetDataType34) {
        // The data is non-null by type; its clickAction goes to the communicator only while the
        // activity is alive.
        runWithActivity { performClickAction(this, it, data.clickAction) }
    }

    final override fun onSnippetClicked(layoutData: ImageTextSnippetDataType3?) {
        handleClickActionEvent(layoutData?.clickAction)
    }

    final override fun handleTimerAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onImageTextSnippetType37ActionConfirmed(data: ActionItemData?, layoutData: ImageTextSnippetDataType37) {
        handleClickActionEvent(data)
    }

    final override fun handleStoryAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    fun onInfoAction(data: InfoActionData?) {
        // A direct-call helper. The action is taken from actionItemData rather than clickAction.
        runWithActivity { performClickAction(this, it, data?.actionItemData) }
    }

    final override fun onMultilineTextSnippetType7Viewed(layoutData: MultilineTextSnippetDataType7?) {
        // Viewing a type-7 multiline snippet dispatches the same bottom-container button action as
        // clicking it.
        handleClickActionEvent(layoutData?.bottomContainer?.button?.clickAction)
    }

    final override fun onV2ImageTextSnippetType10Expanded(layoutData: V2ImageTextSnippetDataType10?) {
        handleClickActionEvent(layoutData?.button?.clickAction)
    }

    final override fun onStateChanged(isToggled: Boolean, data: V3ImageTextSnippetDataType43?) { /* no-op */ }

    final override fun onConfirmButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType65Action(data: ActionItemData?, layoutData: ImageTextSnippetType65Data?) {
        handleClickActionEvent(data)
    }

    final override fun onTagClick(actionData: ActionItemData?, data: ImageTextSnippetType65Data?) {
        handleClickActionEvent(actionData)
    }

    final override fun onSnippetInteraction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onSnippetClicked(data: ZV2ImageTextSnippetDataType16?) {
        handleClickActionEvent(data?.actionItemData)
    }

    final override fun onActionClicked(actionItemData: ActionItemData?, reelId: String?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onSecondaryActionClicked(actionItemData: ActionItemData?, reelId: String?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onActionClicked(actionItemData: ActionItemData?, map: HashMap<String, List<UniversalItemData>>?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun handleFeedAction(data: ActionItemData?) { /* no-op */ }

    final override fun onV2ImageTextSnippetType45Clicked(layoutData: V2ImageTextSnippetDataType45?) {
        handleClickActionEvent(layoutData?.clickAction)
    }

    final override fun onImageTextSnippetType13Clicked(layoutData: ImageTextSnippetDataType13) {
        handleClickActionEvent(layoutData.clickAction)
    }

    final override fun onImageTextSnippetType36Action(data: ActionItemData?, layoutData: ImageTextSnippetDataType36?) { /* no-op */ }

    final override fun handleAudioAction(actionItemData: ActionItemData) {
        runWithActivity { performClickAction(this, it, actionItemData) }
    }

    final override fun onViewPagerSnippetType6Action(data: ActionItemData?, layoutConfig: ViewPagerSnippetType6Data?) {
        // When a tracker is registered, it records a "tap" on the bottom button before the
        // activity check. The tap is therefore tracked even when the action is then dropped.
        layoutConfig?.bottomContainer?.button?.let { button ->
            TrackingRegistry.getTracker()?.trackEvent(button, "tap")
        }
        // This inlines the checks of runWithActivity. The non-short-circuit and evaluates both
        // flags, and the action runs only when the activity is neither finishing nor destroyed.
        val activity = activityRef.get() ?: return
        if (!activity.isFinishing and !activity.isDestroyed) {
            performClickAction(this, activity, data)
        }
    }

    final override fun handleVideoAction(data: ActionItemData?, params: HashMap<*,*>?) {
        handleClickActionEvent(data)
    }

    final override fun onScrolledToEnd() { /* no-op */ }

    final override fun onTagSnippetViewed(data: TagSnippetData?) {
    }

    final override fun onPillSnippetType2TagClicked(data: PillSnippetType2Data?, tagData: PillSnippetType2Tag?) { /* no-op */ }

    final override fun onVideoClicked(data: VideoData) { /* no-op */ }

    final override fun handleTicketAction(data: ActionItemData?, text: String?) {
        handleClickActionEvent(data)
    }

    final override fun onCrystalOfferSelected(data: CrystalOfferSnippetData?) { /* no-op */ }

    fun onItemActionClick(data: ItemActionSnippetData?) {
        // A direct-call helper. The snippet's actionItemData goes to the communicator under the
        // activity check.
        runWithActivity { performClickAction(this, it, data?.actionItemData) }
    }

    final override fun onCategorySelected(data: TransactionCategoryData, emptyStateData: TabsEmptyStateData?) { /* no-op */ }

    final override fun onShareButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleMapAction(data: ActionItemData?) { /* no-op */ }

    final override fun onImageTextSnippetType36Viewed(layoutData: ImageTextSnippetDataType36?) { /* no-op */ }

    final override fun onTipValidated(selected: Boolean, selectedTipPill: ZTipPillViewData?, showTipMessage: Boolean, isFirstSelection: Boolean) { /* no-op */ }

    final override fun onTipPillAction(data: ActionItemData?, tipPillData: ZTipPillViewData?) { /* no-op */ }

    final override fun handleCountdownAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTransactionClicked(data: TransactionItemData?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onPlanWidgetType3Clicked(view: View, type3: PlanWidgetSnippetDataType3?) {
        // The snippet's current state selects one entry of stateConfig. A null snippet, null
        // state, null map, or a state with no entry yields null. For example, with state S and
        // stateConfig mapping S to a config whose clickAction is A, A is dispatched. The view is
        // unused.
        val planData = type3?.let { plan -> plan.state?.let { plan.stateConfig?.get(it) } }
        handleClickActionEvent(planData?.clickAction)
    }

    final override fun onCarouselSnippetClicked(data: ImageTextSnippetType7Data?) {
        // Reads the stepper's limitConfigData action, the same nesting that
        // onV2ImageTextSnippetType79Clicked uses.
        handleClickActionEvent(data?.stepperData?.limitConfigData?.clickAction)
    }

    final override fun onCaptionsChanged(items: List<*>?) { /* no-op */ }

    final override fun onTimerItemsUpdated(time: Long, items: List<*>?) { /* no-op */ }

    final override fun handleStepperAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPositionJump(start: Int, startModel: com.google.android.exoplayer2.Player.PositionInfo?, endModel: com.google.android.exoplayer2.Player.PositionInfo?) { /* no-op */ }

    final override fun onImageTextSnippetType36Clicked(layoutData: ImageTextSnippetDataType36?) { /* no-op */ }

    final override fun handleCounterAction(data: ActionItemData?) { /* no-op */ }

    final override fun handleQuantityAction(data: ActionItemData?) { /* no-op */ }

    final override fun onImageTextSnippetType48Action(data: ActionItemData?, layoutData: ImageTextSnippetDataType48?) {
        handleClickActionEvent(data)
    }

    final override fun onSnippetCardClicked(actionType: String?, textData: SnippetCardData?) { /* no-op */ }

    final override fun onImageTextSnippetType39ButtonClicked(layoutConfig: ImageTextSnippetDataType39?, listener: RightButtonApiListener?) {
        // null and listener fill the second and third parameters by position. The shown override
        // ignores both, so listener is never called from here.
        handleClickActionEvent(layoutConfig?.rightButton?.clickAction, null, listener)
    }

    final override fun onV3ImageTextSnippetType30Expanded(data: V3ImageTextSnippetDataType30?) { /* no-op */ }

    final override fun handleTimelineAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun bindContainer(view: LinearLayout, data: TextViewSnippetData?) { /* no-op */ }

    final override fun onDataSelected(popupData: V2ImageTextSnippetType22Data?) { /* no-op */ }

    final override fun handleGalleryAction(deeplinkData: ActionItemData?) {
        handleClickActionEvent(deeplinkData)
    }

    final override fun onIconTooltipShown(tipText: String?, tipView: StaticIconView?, toolTipDataContainer: ZTooltipDataContainer) { /* no-op */ }

    final override fun onStatusChanged(msg: String?) {
        // A null or empty message does nothing. Otherwise a SnippetDeeplinkInvoker, built with
        // this handler and the message as its last argument, runs as the activity callback.
        if (!msg.isNullOrEmpty()) {
            runWithActivity(SnippetDeeplinkInvoker("", "", this, "", null, msg))
        }
    }

    final override fun onImageTextSnippetType33Selected(layoutData: ImageTextSnippetDataType33) { /* no-op */ }

    final override fun onInfoRailType5Selected(data: InfoRailType5Data?) { /* no-op */ }

    override fun onFormFieldUpdated(formField: IdentifierSettable) { /* no-op */ }

    final override fun onMultilineTextSnippetType2Clicked(layoutData: MultilineTextSnippetDataType2?) {
        runWithActivity { performClickAction(this, it, layoutData?.clickAction) }
    }

    final override fun onActionClicked(actionData: ActionItemData?, listener: ApiCallActionListener?) { /* no-op */ }

    fun onSelectionChanged(placeholder: PlaceholderSnippetData?, isSelected: Boolean) {
        // The placeholder is ignored, and the selection state becomes the SoundState debug mode.
        // onSoundStateChanged and onEmptyVideoBound set the same flag from their own booleans.
        val updater: SoundState.SettingsUpdater = SoundState.settingsUpdater
        updater.setDebugMode(isSelected)
    }

    override fun handlePageAction(data: ActionItemData?) {
    }

    override fun onV2ImageTextSnippetType23Toggled(type: V2ImageTextSnippetDataType23?, isVisible: Boolean) {
    }


    override fun onV3ImageTextSnippetType34Selected(data: V3ImageTextSnippetType34Data?) {
        // No implementation needed for click handler
    }

    override fun onItemClick(snippetItem: ZMultiScrollViewRvDataItem) {
        // Only "image_text_snippet_type_1" items are handled, and their data is cast softly; any
        // other type, or data of another class, does nothing.
        when (snippetItem.type) {
            "image_text_snippet_type_1" -> {
                val data = snippetItem.itemData as? ImageTextSnippetDataType1
                handleClickActionEvent(data?.clickAction)
            }
        }
    }

    override fun handleSnippetAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onV3ImageTextSnippetType42Viewed(type: ZV3ImageTextSnippetDataType42?) {
        handleClickActionEvent(type?.rightTag?.clickAction)
    }

    override fun onOverlayAnimationClick(item: UniversalItemData?) {
        // Defers to the default in SnippetInteraction; this class adds nothing.
        // onRadioButtonSnippet6SelectedChanged and onMaxQuantityAdded do the same.
        super.onOverlayAnimationClick(item)
    }

    override fun onDiscontinuity(index: Int) {
    }

    override fun onV3ImageTextSnippetType30Dismissed(data: V3ImageTextSnippetDataType30) {
    }

    override fun onV3ImageTextSnippetType30Collapsed(data: V3ImageTextSnippetDataType30?) {
    }

    override fun handleSliderAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onV2ImageTextSnippetType67ItemClicked(position: Int, data: V2ImageTextSnippetType67Data?) {
    }

    override fun onMetadataStateChanged(flag: Boolean) {
    }

    override fun onV3Type34BottomItemClicked(data: V3Type34BottomContainerItemData?, actionId: String?) {
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        super.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onMetadataReceived(metadata: com.google.android.exoplayer2.metadata.Metadata?) {
    }


    override fun onV3ImageTextSnippetType74Viewed(type: V3ImageTextSnippetDataType74?) {
    }

    override fun onV2ImageTextSnippetType23Selected(type: V2ImageTextSnippetDataType23?) {
    }

    override fun onSoundStateChanged(data: V3ImageTextSnippetDataType50?, isVisible: Boolean) {
        SoundState.settingsUpdater.setDebugMode(isVisible)
    }

    override fun onSuffixButtonClicked(data: TextData?) {
        // Reads the suffix button attached to the text data.
        handleClickActionEvent(data?.suffixButton?.clickAction)
    }

    override fun handleSwitchAction(actionItemData: ActionItemData) {
        handleClickActionEvent(actionItemData)
    }

    override fun handleInputAction(data: ActionItemData?) {
    }

    override fun handleFormAction(data: ActionItemData?) {
    }

    override fun onTimelineItemSelected(data: TimelineData?, timeLineDataType3: TimelineDataType3?) {
    }

    override fun onSelectionSnippetSelected(streamKeys: SnippetDataType51?) {
    }

    override fun onProgressStateChanged(checked: Boolean) {
    }

    override fun handleProgressAction(index: Int, data: ActionItemData?) {
    }

    override fun onUrlOpened(url: String) {
    }

    override fun handleOverlayAction(player: ActionItemData?) {
    }

    override fun onSnippetSelected(data: ImageTextSnippetDataType35?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onZRadioButtonChecked(data: ZRadioButtonData, checkedId: Int) {
    }

    override fun onItemSelected(data: ZRadioButton3Data?) {
    }

    /**
     * Always returns true, so stepper additions are never blocked by this handler.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return true
    }

    override fun onImageTextSnippetType22Viewed(type: ImageTextSnippetDataType22?) {
    }


    override fun onActionResult(index: Int, text: String?) {
    }

    override fun onCounterSnippetViewed(data: ImageTextSnippetType65Data?) {
    }

    override fun onFilterButtonClicked(data: ButtonData?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onMoreButtonClicked(data: ButtonData?) {
    }


    override fun onFlagChanged(name: String?, flag: Boolean?) {
    }

    override fun onClick(status: CalculationsSnippetData?) {
    }

    override fun handleCalendarAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onToggleVoteClicked(snippetData: ToggleVoteSnippetData) {
        handleClickActionEvent(snippetData.rightButton?.clickAction)
    }

    override fun onSecondaryAction(data: V2ImageTextSnippetType76Data?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onV3ImageTextSnippetType15Clicked(clickedVal: V3ImageTextSnippetDataType15?) {
        // The lambda ignores the activity; the check only decides whether the action is
        // dispatched.
        runWithActivity {
            handleClickActionEvent(clickedVal?.clickAction)
        }
    }

    override fun onTimerUpdated(text: String?, value: Long, flag: Boolean) {
    }

    override fun onImageTextSnippetType33Dismissed(data: ImageTextSnippetDataType33) {
        handleClickActionEvent(data.clickAction)
    }

    override fun handleScratchAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onHeaderSnippetType7Clicked(data: HeaderSnippetDataType7?) {
        handleClickActionEvent(data?.actionItemData)
    }

    override fun onV2ImageTextSnippetType56Clicked(data: V2ImageTextSnippetDataType56?) {
        handleClickActionEvent(data?.clickAction)
    }

    override fun onEmptyVideoBound(data: EmptyVideoData?, checked: Boolean) {
        SoundState.settingsUpdater.setDebugMode(checked)
    }

    override fun onImageTextSnippetType36Selected(type: ImageTextSnippetDataType36?) {
    }

    override fun onImageTextSnippetType37Clicked(data: ImageTextSnippetDataType37) {
        handleClickActionEvent(data.clickAction)
    }

    override fun onV3ImageTextSnippetType59Viewed(type: V3ImageTextSnippetDataType59?) {
        // Viewed dispatches the bottom button, Selected the middle container's button and Clicked
        // the snippet's clickAction, so each type-59 V3 event may trigger a different action.
        handleClickActionEvent(type?.bottomButton?.clickAction)
    }


    override fun onTapped(type: ImageTextSnippetDataType7?) {
        handleClickActionEvent(type?.clickAction)
    }


    override fun onV3ImageTextSnippetType59Selected(type: V3ImageTextSnippetDataType59?) {
        handleClickActionEvent(type?.middleContainer?.button?.clickAction)
    }

    override fun onSnippetType41Viewed(data: SnippetDataType41?) {
    }

    override fun onSecondaryAction(data: ImageTextSnippetDataType30?) {
        // Sends the snippet's clickAction to the communicator, while onPrimaryAction for the same
        // type sends the right button's action.
        runWithActivity {
            performClickAction(this, it, data?.clickAction)
        }
    }

    override fun onV2ImageTextSnippetType68Clicked(data: V2ImageTextSnippetType68Data) {
        handleClickActionEvent(data.clickAction)
    }

    override fun handleWalletAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onMaxQuantityAdded(metadataInterface: MetadataInterface?) {
        super.onMaxQuantityAdded(metadataInterface)
    }

    override fun handleAccordionAction(data: ActionItemData?) {
    }

    override fun onMetadataInterfaceStepperDecrementClicked(payload: MetadataInterface?) {
    }

    override fun onV3ImageTextSnippetType34Dismissed(data: V3ImageTextSnippetType34Data?) {
        // Reads the right button of the bottom tooltip; a null at any step yields null.
        handleClickActionEvent(data?.bottomToolTipData?.rightButtonData?.clickAction)
    }

    override fun handleCheckboxAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun handleRadioAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun handleDateAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun handleTimeAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    override fun onDismissed() {
    }

    override fun onLeftIconClick(type: InteractiveSnippetDataType3?) {
        handleClickActionEvent(type?.clickAction)
    }

    override fun onItemChanged(index: Int, newItem: Any?) {
    }

    override fun onItemClick(type: ImageTextSnippetDataType24?) {
        handleClickActionEvent(type?.clickAction)
    }

    override fun handleVoucherAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }


    override fun onTagInteraction(id: TagLayoutDataType6?) {
    }

    override fun onType59SecondaryButtonClicked(type: V2ImageTextSnippetDataType59?){
        // Reads rightIcon1. onType59ImageClicked reads rightIcon2 of the same snippet.
        handleClickActionEvent(type?.rightIcon1?.clickAction)
    }

    override fun onSortButtonClicked(imageTextType27DataBottomButton: ButtonData?) {
        handleClickActionEvent(imageTextType27DataBottomButton?.clickAction)
    }

    // Prefers the top container's action and falls back to the snippet's own action.
    override fun onSnippetViewed(data: OrderHistorySnippetType2Data?) {
        handleClickActionEvent(data?.topContainer?.clickAction ?: data?.clickAction)
    }

    override fun onTextSnippetType7Viewed(type: TextSnippetType7UiData?) {
        // An impression alone triggers no action; the stepper's action runs on its click.
    }

    override fun onInfoButtonClicked(button: ButtonData?) {
        runWithActivity { context ->
            performClickAction(this, context, button?.clickAction)

        }
    }

    final override fun handleUploadAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun handleBalanceAction(clickAction: ActionItemData?) {}

    final override fun onSnippetHeaderType4Clicked(snippetHeaderType4DataV2: SnippetHeaderType4DataV2?) {}

    final override fun onDataUpdated(first: Any?, second: Any?) {}
    final override fun onRetryClicked() {}
    final override fun handleScanAction(actionItemData: ActionItemData?, isChecked: Boolean) {}
    final override fun onSkipSilenceChanged(flag: Boolean) {}

    final override fun onPlayWhenReadyChanged(index: Int, flag: Boolean) {}

    final override fun onOtpTextChanged(w: Int, h: Int) {}
    final override fun onItemRangeChanged(from: Int, to: Int) {}
    final override fun onItemClicked(radioButton: ZRadioButton3Data?) {
        // The radio button's own button action is dispatched, while onItemSelected for the same
        // data type does nothing.
        handleClickActionEvent(radioButton?.button?.clickAction)
    }

    final override fun onVideoAutoPlayChanged(data: VideoData, playing: Boolean, position: Long) {}
    final override fun onVideoTextSnippetAction(actionData: ActionItemData?, data: VideoTextSnippetData?) {
        handleClickActionEvent(actionData)
    }

    final override fun onActionEventChanged(data: com.google.android.exoplayer2.PlaybackException?) {}
    final override fun handlePlanAction(actionItemData: ActionItemData?) {}
    final override fun onV2ImageTextSnippetType79Shown(data: V2ImageTextSnippetType79Data?) {
        // Showing the snippet dispatches its own clickAction, unlike the other type-79 callbacks,
        // which read nested containers.
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2ImageTextSnippetType79Hidden(data: V2ImageTextSnippetType79Data?) {
        // Stepper clicks take the right container's stepper action, not data.clickAction. A null
        // anywhere in that chain sends null to the handler.
        handleClickActionEvent(data?.rightContainerData?.stepper?.clickAction)
    }

    final override fun onV2ImageTextSnippetType68Toggled(snippetData: V2ImageTextSnippetType68Data?, isVisible: Boolean) {
        // Only the visibility flag is stored; the snippet data is ignored.
        SnippetStateStore.setState(isVisible)
    }

    final override fun onSnippetHeaderType3Clicked(headerData: SnippetHeaderType3Data?) {
        handleClickActionEvent(headerData?.clickAction)
    }

    final override fun onDataChanged(checkBoxSnippetData: CheckBoxSnippetType5Data?) {}

    final override fun onMultilineTextSnippetType1Action(post: ActionItemData?, permission: MultilineTextSnippetDataType1?) {
        // permission is ignored; the passed action goes to the communicator while the activity is
        // alive.
        runWithActivity { activity ->
            performClickAction(this, activity, post)
        }
    }

    final override fun onPillSnippetType2TextChanged(pillSnippetType2Data: PillSnippetType2Data?, text: String) {}
    final override fun handlePromoAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onType24SnippetVisible(data: V3ImageTextSnippetDataType24?) {
    }

    final override fun onTitleLongClicked(snippetData: ZOrderHistorySnippetType1Data?) {
        // The same clickAction also reaches handleClickActionEvent through onCardClicked, and
        // onStatusClicked sends it there under the activity check. A long click on the title goes
        // to the communicator instead.
        runWithActivity { activity ->
            performClickAction(this, activity, snippetData?.clickAction)
        }
    }

    final override fun onCrystalOfferDismissed(crystalOfferData: CrystalOfferSnippetData?) {}
    final override fun onBottomSheetStateChanged(optional: Boolean) {}
    final override fun handleMembershipAction(actionItemData: ActionItemData) {
        // The action is non-null by type and goes to the communicator under the activity check.
        runWithActivity { activity ->
            performClickAction(this, activity, actionItemData)
        }
    }

    final override fun handleReferralAction(a: ActionItemData?) {
        handleClickActionEvent(a)
    }

    final override fun handleInviteAction(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun handleTextAction(index: Int, clickAction: String?, actionItemData: ActionItemData?) {
    }

    final override fun onApiCallButtonClicked(buttonData: ButtonData?, buttonState: ApiCallButtonListener?) {}
    /**
     * Tracks before dispatching, like onLeftButtonClicked, but calls
     * TrackingEventSender.trackWithType directly rather than casting the tracker.
     */
    final override fun onDoneButtonClicked(data: ButtonData?) {
        val tracker = TrackingRegistry.getTracker()
        if (tracker != null) {
            TrackingEventSender.trackWithType(data, "tap", null)
        }
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV2ImageTextSnippetType62Clicked(data: V2ImageTextSnippetDataType62?) {
        handleClickActionEvent(data?.buttonData?.clickAction)
    }

    final override fun onBottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {
        // The container is non-null by type; its clickAction goes to the communicator only while
        // the activity is alive.
        runWithActivity { activity ->
            performClickAction(this, activity, data.clickAction)
        }
    }

    final override fun onSnippetSelected(data: ImageTextSnippetDataType8?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * snippetData is ignored; the non-null action is dispatched as given.
     */
    final override fun handleClickAction(clickAction: ActionItemData, snippetData: ImageTextSnippetDataType8?) {
        handleClickActionEvent(clickAction)
    }

    /**
     * The tap's action has already run in handleClickAction, so nothing more is done here.
     */
    final override fun onSnippetItemClick(snippetData: ImageTextSnippetDataType8?) {
    }

    final override fun onRightButtonClicked(timelineData: TimelineDataType3?) {}
    final override fun onLoadMoreRequested() {
        handleClickActionEvent(null)
    }

    final override fun onImageTextSnippetType65ActionViewed(data: ActionItemData?, snippetData: ImageTextSnippetType65Data?) {
        handleClickActionEvent(data)
    }

    final override fun onTabViewed(tabId: String, type1: String?) {}
    final override fun onFormSnippetTextChanged(formData: FormSnippetData?, inputFieldText: CharSequence, field: ZTextInputField?) {
    }

    override fun handleBarcodeAction(clickAction: ActionItemData) {
        handleClickActionEvent(clickAction)
    }

    final override fun onSnippetClick(data: V2ImageTextSnippetDataType71?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onActionClick(clickAction: ActionItemData?, data: V3ImageTextSnippetType6Data?) {
        handleClickActionEvent(clickAction)
    }

    final override fun handleEmailAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onImageTextSnippetType23Clicked(data: ImageTextSnippetDataType23?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onDataChanged(data: ImageTextSnippetDataType2?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onV3ImageTextSnippetType34Expanded(data: V3ImageTextSnippetType34Data?) {}
    final override fun onV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onImageTextSnippetType38Dismissed(data: ImageTextSnippetDataType38?) {}
    final override fun onImageTextSnippetType36Dismissed(data: ImageTextSnippetDataType36?) {}
    final override fun onSavingSnippetAction(post: ActionItemData?, pill: SavingSnippetData?) {
        // The pill is ignored; the passed action goes to the communicator under the activity
        // check.
        runWithActivity { activity ->
            performClickAction(this, activity, post)
        }
    }

    final override fun onItemLongPressed(data: V2ImageTextSnippetDataType15?) {}
    final override fun onItemSelected(data: V2ImageTextSnippetDataType15?) {
        handleClickActionEvent(data?.bottomButton?.clickAction)
    }

    final override fun onStepperCountChanged(data: V2ImageTextSnippetDataType69?) {}
    final override fun onTextBoxStateChanged(root: ZFormFieldType2VH, textboxView: TextBoxSnippet, boundView: Boolean) {}
    final override fun onImageTextSnippetType17Clicked(data: ImageTextSnippetDataType17?) {
        handleClickActionEvent(data?.clickAction)
    }
    final override fun onImageTextSnippetType27Viewed(data: ImageTextSnippetDataType27?) {}
    final override fun handleCameraAction(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun onV2ImageTextSnippetType44Clicked(data: V2ImageTextSnippetDataType44?) {
        // The lambda's activity is unused; the check only decides whether the action is
        // dispatched.
        runWithActivity { activity ->
            handleClickActionEvent(data?.clickAction)
        }
    }

    /**
     * A carousel's tap: its click action runs, then its secondary action when it has one.
     */
    final override fun handleAction(data: Any?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
        secondaryClickAction?.let { handleClickActionEvent(it) }
    }

    /**
     * secondaryAction is never read, unlike handleAction, which dispatches its secondary action
     * after the main one.
     */
    final override fun onClickableSnippetAction(snippetData: ClickableSnippetData?, clickAction: ActionItemData?, secondaryAction: ActionItemData?) {
        // The explicit action wins over the snippet's own one
        handleClickActionEvent(clickAction ?: snippetData?.clickAction)
    }

    final override fun onImageTextSnippetType6Clicked(data: ImageTextSnippetDataType6?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onScratchCardReset(data: ScratchCardSnippetDataType1?) {
        // Resetting dispatches the button's action and is gated on the activity.
        // onScratchCardRevealed dispatches the card's clickAction with no activity check.
        runWithActivity { activity ->
            handleClickActionEvent(data?.button?.clickAction)
        }
    }

    final override fun onSnackbarSnippetType4Clicked(data: SnackbarSnippetDataType4?) {}

    final override fun onTipPillRemoved(data: ZTipPillViewData?) {}
    final override fun onEmptySnippetBound(item: EmptySnippetData2?, isChecked: Boolean) {}
    final override fun onDataClicked(data: V3ImageTextSnippetDataType38?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun handleDownloadAction(trigger: ActionItemData?) {
        handleClickActionEvent(trigger)
    }

    final override fun handleCopyAction(n: ActionItemData?) {
        handleClickActionEvent(n)
    }

    final override fun onHorizontalListActionViewed(listActionData: ZHorizontalListActionData?) {}
    final override fun onImageTextSnippetType16Clicked(dataType16: ImageTextSnippetDataType16) {
        handleClickActionEvent(dataType16.clickAction)
    }

    /**
     * A direct-call helper that forwards the action unchanged.
     */
    fun onActionPress(ap: ActionItemData?) {
        handleClickActionEvent(ap)
    }

    final override fun onItemDismissed(data: SnippetData?) {}
    final override fun onEmptyStateShown() {}

    override fun onItemAction(action: String?, data: SnippetContainerData?) {
    }

    override fun onButtonAction(action: ActionItemData?, clientData: ButtonData?) {
        handleClickActionEvent(action)
    }

    override fun onTopContainerClick(item: ActionItemData?) {
        handleClickActionEvent(item)
    }

    /**
     * actionId is ignored; the button's action is dispatched.
     */
    override fun onButtonClicked(actionId: String?, buttonData: ButtonData?) {
        handleClickActionEvent(buttonData?.clickAction)
    }

    /**
     * Always returns false, whatever isChecked is.
     */
    override fun onCheckedChanged(isChecked: Boolean): Boolean = false

    final override fun onImageTextSnippetClicked(data: ImageTextSnippetDataType42?) {
        handleClickActionEvent(data?.clickAction)
    }

    final override fun onSnippetInteraction(interaction: ActionItemData?, currentData: ImageTextSnippetDataType32?) {
        handleClickActionEvent(interaction)
    }

    final override fun onButtonActionClicked(buttonData: ButtonData?, currentData: ImageTextSnippetDataType32?) {
        handleClickActionEvent(buttonData?.clickAction)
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

    override fun onItemClicked(data: V3ImageTextSnippetDataType49?) {
        handleClickActionEvent(data?.clickAction)
    }

    /**
     * A long press dispatches the same clickAction as onItemClicked for this data type.
     */
    override fun onItemLongPressed(item: V3ImageTextSnippetDataType49?) {
        handleClickActionEvent(item?.clickAction)
    }

    override fun onItemSelected(id: SnippetData?) {
    }

    override fun onItemLongPressed(item: SnippetData?) {
    }

    override fun onItemClick(itemData: ActionItemData?) {
        handleClickActionEvent(itemData)
    }

    override fun onTooltipClicked(data: TextSnippetType15Data?) {
    }

    override fun onLinkClicked(actionItem: ActionItemData?, url: String?) {
        handleClickActionEvent(actionItem)
    }

    override fun onCardClicked(it: ZOrderHistorySnippetType1Data?) {
        handleClickActionEvent(it?.clickAction)
    }

    override fun onFormFieldActionClicked(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?) {
        handleClickActionEvent(actionItem)
    }

    /**
     * The trigger list is ignored; only actionItem is dispatched.
     */
    override fun onFieldDataChanged(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?, trigger: List<ActionItemData>?) {
        handleClickActionEvent(actionItem)
    }

    override fun onTipPillSelectionConfirmed(tip: ZTipPillViewData?, isChecked: Boolean) {
        // Confirming and deselecting a tip pill both dispatch the pill's single clickAction;
        // isChecked and isLongPress don't change which action is sent.
        handleClickActionEvent(tip?.clickAction)
    }

    override fun onTipPillDeselected(tip: ZTipPillViewData?, isLongPress: Boolean) {
        handleClickActionEvent(tip?.clickAction)
    }

    override fun onTipPillClicked(tip: ZTipPillViewData?) {
        handleClickActionEvent(tip?.clickAction)
    }

    override fun onSaveTipToggled(isChecked: Boolean, action: ActionItemData?, data: TipsSnippetDataType3?) {
        handleClickActionEvent(action)
    }

    override fun onActionRequested(action: ActionItemData?) {
        handleClickActionEvent(action)
    }

    override fun onSoundChanged(z: Boolean) {
    }

    override fun trackEvent(s: String, list: List<String?>?) {
    }

    final override fun onMediaSnippetItemClicked(item: MediaSnippet.Item?) {}

    final override fun onActionItemClick(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onImageClick(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onBottomButtonClicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun handleClickAction(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onCounterButtonClicked(button: ButtonData?) {
        handleClickActionEvent(button?.clickAction)
    }

    final override fun onTextSnippetType16Clicked(actionItemData: ActionItemData?) {
        handleClickActionEvent(actionItemData)
    }

    final override fun onInfoRailButtonClicked(button: ButtonData?) {
        handleClickActionEvent(button?.clickAction)
    }


    final override fun onTrackingEvent(eventName: String, values: List<String>?) {}

    final override fun handleDialogAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTagSnippetClicked(data: TagSnippetData?) {
        // The tag's action goes to the communicator under the activity check, while
        // onTagSnippetViewed does nothing.
        runWithActivity { performClickAction(this, it, data?.clickAction) }
    }

    final override fun handleSortAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun handleDeleteAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun handleOpenAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onShuffleStateChanged(isEnabled: Boolean) {}

    final override fun handleCallAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onPlaybackSettingsChanged(playbackSettings: com.google.android.exoplayer2.PlaybackParameters?) {}

    final override fun onButtonClick(data: ImageTextSnippetDataType32?) {}

    final override fun onSubmitEnabledChanged(isEnable: Boolean?) {}

    final override fun onPlaceholderSnippetClicked(item: PlaceholderSnippetData) {}

    final override fun onCrystalSnippetDismissed(data: CrystalSnippetDataType1) {}

    final override fun onPositionChanged(position: Int) {}

    final override fun onImageTextType32ItemSelected(snippetData: ImageTextSnippetType32Data?) {}

    final override fun onPlaceholderSnippetBound(placeholderItem: PlaceholderSnippetData3?, isFirstItem: Boolean) {}

    final override fun onTagLayoutItemType2Clicked(rvItem: TagLayoutItemType2Data?) {}

    final override fun onRetryStateChanged(retry: Boolean) {}

    final override fun onCaptionGroupChanged(captionGroup: com.google.android.exoplayer2.text.CueGroup?) {}

    final override fun onTrackSetChanged(trackSet: com.google.android.exoplayer2.Tracks?) {}

    /**
     * Always false, so this handler never reports more data to load.
     */
    final override fun hasMoreData(): Boolean = false

    final override fun onVideoStateChanged(videoData: VideoData, position: Long, duration: Long, isPlaying: Boolean, lifeCycleFinished: Boolean) {}

    final override fun handleContactAction(clickAction: ActionItemData?) {
        handleClickActionEvent(clickAction)
    }

    final override fun handlePhoneAction(data: ActionItemData?) {
        handleClickActionEvent(data)
    }

    final override fun onTimelineType3Viewed(data: TimelineDataType3?) {}

    final override fun onEnabledStateChanged(status: Boolean) {}
}
