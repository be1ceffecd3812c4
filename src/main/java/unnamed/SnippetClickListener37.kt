/*
 * Routes user actions from many snippet views, and a few player and stepper callbacks, to a
 * listing view model. Most click callbacks take an ActionItemData from their snippet data and pass
 * it to handleAction, which hands it to the view model's handleActionItemClick first; a few button
 * and image clicks call onActionResult with an id instead. The host activity is held only weakly
 * and is read where a callback needs it. Video snippet type 7 state changes drive a background
 * fade and, for another state, source removal and controller settings, while player errors are
 * named and logged. Many callbacks have empty bodies and ignore their input.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.counter.ZCounterSnippetType1
import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType4V2
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType7
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.lang.ref.WeakReference

/**
 * One listener implements all the interaction interfaces listed, so a single instance can be
 * handed to any of these snippet types; same-named callbacks from different interfaces
 * (onTitleClicked, onActionClicked, onButtonClicked) are told apart only by their parameter types.
 */
class SnippetClickListener37(
    activity: HostActivity?,
    viewModel : ListingViewModel
) : CarouselActionHandler, ZImageTextSnippetType13.Interaction, ZImageTextSnippetType40.Interaction, TitleDataListener,
    ImageTextType35Listener, ZTextSnippetType9.TextSnippetType9Interaction,
    ZVideoSnippetType7.Interaction, ZCounterSnippetType1.Interaction,
    ZV2ImageTextSnippetType56.Interaction, TextSnippetType13Interaction,
    ZSnippetHeaderType4V2.Type4Interaction, ZTextSnippetType15.Interaction,
    ZV2ImageTextSnippetType13.Interaction,
    ImageTextSnippetInteraction,
    ZTextSnippetType11.Interaction, MultilineTextSnippetType7.Interaction,
    ZVideoSnippetType4.VideoSnippetInteraction,
    ZV2ImageTextSnippetType79.Interaction, ZTextSnippetViewHolder.ZTextSnippetListener{

    /**
     * Declared as GenericListingActions although the constructor takes a ListingViewModel, so the
     * methods here reach the view model only through GenericListingActions members such as
     * handleActionItemClick, onActionResult and onRefresh.
     */
    val viewModel: GenericListingActions = viewModel
    /**
     * A weak reference, so this listener does not keep the activity alive; get() returns null once
     * the activity is collected, and each read here goes through a safe cast.
     */
    val contextRef = WeakReference<HostActivity?>(activity)

    override fun bindTitleData(item: TitleRvData) {}

    /**
     * The LinearLayout is not touched; binding the container routes the wrapper's action item at
     * once, and a null wrapper routes null.
     */
    override fun bindContainer(view: LinearLayout, textSnippetType1WrapperData: TextViewSnippetData?) {
        handleAction(textSnippetType1WrapperData?.actionItem)
    }

    /**
     * Same routing as bindContainer: the ZTextView is ignored and the wrapper's actionItem goes to
     * handleAction.
     */
    override fun bindTitle(view: ZTextView, textSnippetType1WrapperData: TextViewSnippetData?) {
        handleAction(textSnippetType1WrapperData?.actionItem)
    }

    override fun onRatingChanged(
        data: ZTextSnippetType9Data?,
        rating: Int
    ) {
        // The rating value is ignored; any rating change sends the snippet's clickAction, or null
        // when data is null.
        handleAction(data?.clickAction)
    }

    override fun onTitleClicked(textSnippetType15Data: TextSnippetType15Data?) {
    }

    /**
     * Of the V2ImageTextSnippetType79 callbacks, only onTitleClicked routes the snippet's
     * clickAction; the snippet, image, right container, icon, button and stepper callbacks do
     * nothing.
     */
    override fun onSnippetClicked(zhHeaderClickActionData: V2ImageTextSnippetType79Data?) {}

    override fun onImageTextSnippetType13Clicked(data: ImageTextSnippetDataType13) {}

    override fun onActionClicked(actionItemData: ActionItemData?, actionId: String?) {
    }

    override fun onButtonClicked(id: String?, buttonData: ButtonData?) {
        val clickAction = buttonData?.clickAction
        // Skips handleActionItemClick and reports straight to onActionResult with the button id; a
        // null buttonData still reports, with a null action and the given id.
        viewModel.onActionResult(clickAction, id)
    }

    override fun onImageClicked(zhHeaderClickActionData: V2ImageTextSnippetType79Data?) {}

    override fun onRightContainerClicked(zhHeaderClickActionData: V2ImageTextSnippetType79Data?) {}

    override fun onTitleClicked(zhHeaderClickActionData: V2ImageTextSnippetType79Data?) {
        handleAction(zhHeaderClickActionData?.clickAction)
    }

    fun onSubtitleDataChanged(stepperData: V2ImageTextSnippetType79Data?) {}

    override fun onTooltipClicked(textSnippetType15Data: TextSnippetType15Data?) {
    }

    override fun onActionClicked(actionItemData: ActionItemData?) {
    }

    override fun onStepperChanged(stepperData: V2ImageTextSnippetType79Data?) {}

    override fun onImageTextClicked(snippetData: V2ImageTextSnippetDataType13?) {
        val actionItemData = snippetData?.getClickAction()
        val id = snippetData?.getId()
        // Like the id-based button click: the snippet's own click action and id go to
        // onActionResult, both null when snippetData is null.
        viewModel.onActionResult(actionItemData, id)
    }

    override fun onImageTextSnippetType40Clicked(snippetData: ImageTextSnippetDataType40?) {
        val actionData = snippetData?.clickAction
        // Repeats handleAction's body inline: the view model decides first, and the weak activity
        // reference is read only when it reports the action as not handled.
        val handled = viewModel.handleActionItemClick(actionData)
        if (!handled) {
            contextRef.get() as? LanguageAwareActivity
        }
    }

    override fun onV2ImageTextSnippetType56Clicked(snippetData: V2ImageTextSnippetDataType56?) {
        // Unlike the other routes, a null snippet or a null clickAction never reaches
        // handleAction, so the view model is not called at all.
        snippetData?.clickAction?.let {
            handleAction(it)
        }
    }

    override fun onLeftButtonClicked(snippetData: V2ImageTextSnippetType79Data?) {}

    override fun onRightButtonClicked(snippetData: V2ImageTextSnippetType79Data?) {}

    fun onSnippetStateChanged(
        item: MediaItem?,
        stepperUpdateValue: Int
    ) {
    }

    override fun onSecondaryActionClicked(actionItemData: ActionItemData?, actionId: String?) {
        // The actionId is dropped; only the action item is routed.
        handleAction(actionItemData)
    }

    override fun onButtonClicked(actionItemData: ActionItemData?) {
    }

    fun onCompleted() {
    }


    /**
     * Shared route for most callbacks. A null action is still passed to handleActionItemClick, so
     * the view model decides what null means; its Boolean result decides whether the weak activity
     * reference is read.
     */
    fun handleAction(actionData: ActionItemData?){
        val handled = viewModel.handleActionItemClick(actionData)
        if(!handled){
            contextRef.get() as? LanguageAwareActivity
        }
    }

    /**
     * The carousel's click action goes the handleAction way; its data and secondary action are
     * not used.
     */
    override fun handleAction(data: Any?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?) {
        handleAction(clickAction)
    }

    /** The counter snippet's button action goes the handleAction way. */
    override fun onCounterButtonClicked(button: ButtonData?) {
        handleAction(button?.clickAction)
    }

    override fun onCtaClicked(actionItemData: ActionItemData?) {
        handleAction(actionItemData)
    }

    /**
     * isChecked is ignored, so checking and unchecking route the same action item.
     */
    override fun onCheckedDataChanged(isChecked: Boolean, actionItemData: ActionItemData?) {
        handleAction(actionItemData)
    }

    override fun onActionClick(actionItemData: ActionItemData?) {
        handleAction(actionItemData)
    }

    /**
     * Long clicks do nothing, while a plain click on the same item is routed through
     * onActionClick.
     */
    override fun onActionLongClick(actionItemData: ActionItemData?) {
    }

    fun onItemChanged(actionItemData: ActionItemData?, stepperData: V2ImageTextSnippetType79Data?) {
        // stepperData is ignored; only the action item is routed.
        handleAction(actionItemData)
    }

    fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSnippetInteraction(actionItemData: ActionItemData?) {
        handleAction(actionItemData)

    }

    fun onSubtitleClicked(clickActionData: V2ImageTextSnippetType79Data?) {
    }

    override fun onLinkClicked(actionItemData: ActionItemData?, actionId: String?) {
    }

    fun onSelectionChanged(esItem: SelectableItem) {
    }

    fun onDataChanged(currentStepperData: V2ImageTextSnippetType79Data?) {

    }

    /**
     * A null tracker skips the report.
     */
    override fun onVideoViewed(videoSnippetData: VideoSnippetDataType4?) {
        // Video data that is not a TrackableItem is passed as null instead of failing the cast,
        // and the second argument is always null.
        TrackingRegistry.getTracker()?.reportFailure(videoSnippetData as? TrackableItem, null)
    }

    fun onAutoPlayChanged(isAutoPlayEnabled: Boolean) {
    }

    fun onProgressChanged(progress: Float) {
    }

    fun onPlayerEvents(player: Player, events: Player.Events) {
    }

    fun onType13TextClicked(data: TextSnippetType13Data?) {}

    fun onMultilineSecondaryClicked(textSnippetType7Data: MultilineTextSnippetDataType7?) {
        // Routes the secondary click action, not a primary one; onMultilineTextType7Click does the
        // same.
        handleAction(textSnippetType7Data?.secondaryClickAction)
    }

    override fun onTimerTicked(time: Long, id: String, snippetId: String?) {
    }

    override fun onTimerFinished() {
    }

    /**
     * The stepper type is passed to openUrl, null as an empty string. Nothing happens if the
     * activity is gone, is not a Context, or no logger is set.
     */
    override fun onValueChanged(stepperType: String?) {
        (contextRef.get() as? Context)?.let { context ->
            EventLoggerUtils.logger?.openUrl(context, stepperType.orEmpty())
        }
    }

    fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    fun onPrepared() {

    }

    fun onSpeedChanged(newSpeed: Int) {
    }

    fun onPlaybackStateChanged(playbackState: Int) {
    }

    fun onFlagChanged(flag: Boolean) {
    }

    override fun onIconClicked(zhHeaderClickActionData: V2ImageTextSnippetType79Data?) {}

    fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {
    }

    fun onIndexChanged(index: Int) {
    }

    fun onRangeChanged(rangeIndex: Int, rangeCount: Boolean) {
    }

    override fun onSnippetAction(actionBtn: SnippetHeaderType4DataV2?) {
    }

    fun onMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    fun onCues(cueGroup: CueGroup) {
    }

    fun onMetadata(metadata: Metadata) {
    }

    fun onActionsChanged(
        data: ClickableSnippetData?,
        oldActionItemData: ActionItemData?,
        newActionItemData: ActionItemData?
    ) {
        // All three arguments are ignored; any change of actions triggers a refresh on the view
        // model instead of routing either action.
        viewModel.onRefresh()
    }

    fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    fun onPositionDiscontinuity(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {
    }

    fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onMultilineTextType7Click(type: MultilineTextSnippetDataType7?) {
        // Same routing as onMultilineSecondaryClicked: the secondary click action, or null when
        // type is null.
        handleAction(type?.secondaryClickAction)
    }

    override fun onSnippetSelected(snippetData: ImageTextSnippetDataType35?) {}

    fun onLoadingChanged(isLoading: Boolean) {}

    fun onMuteChanged(isMuted: Boolean) {}

    fun onSizeChanged(width: Int, height: Int) {}

    fun onPlaybackSettingsChanged(settings: PlaybackParameters?) {}

    fun onPlayerErrorChanged(error: PlaybackException?) {}

    fun onCueListChanged(cues: List<*>) {}

    fun onActionItemSelected(actionItemData: ActionItemData?) {}

    override fun onSnippetButtonClicked(buttonData: ButtonData?) {
        handleAction(buttonData?.clickAction)
    }

    /**
     * Builds a readable name for the ExoPlayer error code and logs it as one exoplayer_event; with
     * no logger set, nothing is computed or logged.
     */
    fun onError(error: PlaybackException) {

        val logger = EventLoggerUtils.logger
        if (logger != null) {
            val message = error.message
            val errorCode = error.errorCode
            // Known PlaybackException codes map to their constant names; any other code counts as
            // a custom error code from 1000000 upward and an invalid error code below that, so
            // 1000000 gives custom error code and 999 gives invalid error code.
            val errorCodeString = when (errorCode) {
                5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
                5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
                7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
                7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
                1000 -> "ERROR_CODE_UNSPECIFIED"
                1001 -> "ERROR_CODE_REMOTE_ERROR"
                1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
                1003 -> "ERROR_CODE_TIMEOUT"
                1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
                2000 -> "ERROR_CODE_IO_UNSPECIFIED"
                2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
                2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
                2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
                2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
                2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND"
                2006 -> "ERROR_CODE_IO_NO_PERMISSION"
                2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
                2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
                3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
                3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
                3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
                3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
                4001 -> "ERROR_CODE_DECODER_INIT_FAILED"
                4002 -> "ERROR_CODE_DECODER_QUERY_FAILED"
                4003 -> "ERROR_CODE_DECODING_FAILED"
                4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
                4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
                6000 -> "ERROR_CODE_DRM_UNSPECIFIED"
                6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
                6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
                6003 -> "ERROR_CODE_DRM_CONTENT_ERROR"
                6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
                6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
                6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR"
                6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED"
                6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
                else -> if (errorCode >= 1000000) "custom error code" else "invalid error code"
            }

            // The logger is only checked for presence; the event goes through
            // EventLoggerUtils.logEvent with two elements, a fixed sub-event name and one message,
            // so code 2001 with message timeout gives Message: timeout, Code: 2001:
            // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
            EventLoggerUtils.logEvent(
                    "exoplayer_event",
                    listOf(
                            "exoplayer_video_error",
                            ("Message: "
                                    + message + ", Code: "
                                    + errorCode + ": "
                                    + errorCodeString)
                    )
            )
        }
    }

    override fun onVideoSnippetType7PlayerReady(
        bgImage: ImageView,
        view: PlayerView,
        videoSnippetData: VideoSnippetDataType7?,
        controller: PlayerEngine?,
        mediaSource: MediaSource,
        playbackState: Int
    ) {
        // With a null controller nothing happens at all, the fade included; only states 3 and 4
        // are handled and any other value is ignored.
        if(controller != null){
            when(playbackState){
                // Fades the background image out over 700 ms (gone at the end) and makes the
                // player view visible.
                3->{
                    ViewAnimations2.animations
                        .fadeOut(bgImage, 700, true)
                        .start()
                    view.visibility = View.VISIBLE
                }
                4->{
                    // The state-4 work runs only for snippets whose full-screen config has a
                    // loopStartTime; the time's value is not used here.
                    if(videoSnippetData?.videoData?.fullScreenVideoConfig?.loopStartTime !=null){
                        // videoSnippetData is smart-cast to non-null here, because the safe-call
                        // chain above yields non-null only when it is.
                        val videoRemoved = videoSnippetData.videoData?.videoRemovePosition
                        if(videoRemoved!=null){
                            // The positions are removed from the concatenated sources; indexes
                            // outside 0 until size are skipped.
                            val sources = mediaSource as? ConcatenatingMediaSource
                            // Positions are removed from highest to lowest so that earlier
                            // removals do not shift the indexes still to come: with 5 sources and
                            // positions [1, 3], removing 3 then 1 takes out the original items 1
                            // and 3, while ascending order would take out items 1 and 4. A
                            // duplicate position removes whatever item has shifted into it. A
                            // mediaSource that is not a ConcatenatingMediaSource skips removal but
                            // still reaches the controller calls.
                            if (sources != null) for (index in videoRemoved.sortedDescending()) {
                                // Only the bounds check runs under the source's lock
                                val inRange = synchronized(sources) {
                                    index in 0 until sources.size
                                }
                                if (inRange)
                                    sources.removeMediaSource(index)
                            }
                        }
                        // Repeat mode, seek and play-when-ready are set only after the
                        // removals above.
                        controller.setRepeatMode(2)
                        controller.seekTo(5, 0L)
                        controller.setPlayWhenReady(true)
                    }
                }
            }
        }
    }




}
