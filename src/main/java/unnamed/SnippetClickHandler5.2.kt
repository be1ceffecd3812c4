package unnamed

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.interfaces.NextActionListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7

/**
 * Routes snippet callbacks to handleClickActionEvent or performClickAction. Every override except
 * onCheckBoxType4Action is final, so subclasses can only change that one callback; the other empty
 * overrides stay no-ops for all subclasses.
 */
open class SnippetClickHandler5(
    val analyticsKey: String
) : SnippetInteraction3 {

    final override fun onVideoPlaybackInfo(data: VideoData, playbackInfo: PlaybackInfo) {
    }

    final override fun onEventTracked(eventName: String, list: List<String>?) {
    }

    final override fun onV2Type15Action(type: V2ImageTextSnippetDataType15?) {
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

    final override fun onScratchCardClick(type: ScratchCardSnippetDataType1?) {
        val data = type?.clickAction
        handleClickActionEvent(data)
    }

    final override fun onFlagChanged(flag: Boolean?) {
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
                "type_31" -> (itemData as? ImageTextSnippetDataType31)?.actionItemData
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

    final override fun onImageTextType24Action(type: ImageTextSnippetDataType24?) {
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

    final override fun onV2Type69Click2(type: V2ImageTextSnippetDataType69?) {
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

    final override fun onV3Type50Click(type: V3ImageTextSnippetDataType50?) {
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
     * the TagRegistry tag keyed by analyticsKey, so any route that reaches this override only
     * invalidates that tag, whatever action it passes.
     */
    final override fun handleClickActionEvent(data: ActionItemData?, clickHandlerData: SnippetClickHandlerData?, listener: ApiCallActionListener?, handler: ActionCallbackHandler?, nextActionListener: NextActionListener?, view: View?) {
        val registry = TagRegistry.tagRegistry
        val key = analyticsKey
        TagRegistry.invalidateTag(key)
    }

    final override fun onV3Type22Click2(type: V3ImageTextSnippetDataType22?) {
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
}
