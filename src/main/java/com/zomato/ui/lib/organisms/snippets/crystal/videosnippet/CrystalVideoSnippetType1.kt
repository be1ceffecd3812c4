/*
 * Shows a card with a title, subtitle, leading image or animation, action button and an inline
 * video with its own fading overlay controls. It reports taps, impressions, play duration and
 * playback position through an optional VideoInteraction. setData stores the snippet data; for
 * media type "video", setVideoItem sizes the player to a share of the screen width, builds a
 * MediaSnippetType1VideoVM, and either starts playback or only shows the thumbnail. Playback state
 * (paused, ended, position, duration, sound, tracked) is kept on the data object, so the
 * visibility, selection and lifecycle callbacks read it back after a rebind. Two main-thread
 * handlers run the delayed work: one hides the controls, the other reports the position every two
 * seconds while the video plays.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.action.VideoViewerData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import unnamed.VideoPlaybackHolder
import unnamed.BindableSnippet
import unnamed.CompletelyVisiblePayload
import unnamed.EventLoggerUtils
import unnamed.CurrentItemStateSetter
import unnamed.ItemSelectionCallback
import unnamed.LifecycleAware
import unnamed.SnippetImageBinder
import unnamed.VideoData
import unnamed.VideoDataBinder
import unnamed.VideoItemData
import unnamed.ResourceUtils
import unnamed.ViewAnimations
import unnamed.ViewPaddingUtils
import unnamed.setPaddingFromResources
import unnamed.setMarginsFromLayoutConfig
import unnamed.bindIconData
import unnamed.bindTextData
import unnamed.getColorFromData
import unnamed.getDimenFloat
import unnamed.getScreenWidth
import unnamed.loadImageData
import unnamed.setMarginsDefaults
import unnamed.createRoundedDrawable
import java.util.Locale

/**
 * interaction is optional; every use goes through a safe call, so with no interaction the snippet
 * still plays, but nothing is tracked or forwarded.
 */
class CrystalVideoSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: VideoInteraction? = null
) : ConstraintLayout(ctx, set, i), BindableSnippet<CrystalVideoSnippetDataType1>, VideoPlaybackHolder, LifecycleAware, ItemSelectionCallback, CurrentItemStateSetter {
    /**
     * Used only for the delayed hide of the overlay. animateControls clears it before each new
     * post, so only the latest two-second delay counts; onBecomeInvisible also clears it.
     */
    private val controlsHandler = Handler(Looper.getMainLooper())
    /**
     * Carries the position ticks. stopPlayback and onBecomeInvisible remove every pending message
     * with removeCallbacksAndMessages(null), which also ends the self-reposting runnable from
     * startPlayback.
     */
    val progressHandler = Handler(Looper.getMainLooper())
    /**
     * 2 * 1000 = 2000 ms between position reports while playing.
     */
    val progressTicker = 2 * 1000.toLong()
    /**
     * The event names below are always passed as the first argument of interaction.trackEvent.
     */
    private val playPauseTapEvent = "O2CrystalVideoPlayPauseTap"
    private val soundTapEvent = "O2CrystalVideoSoundTap"
    private val playDurationEvent = "O2CrystalVideoPlayDuration"
    private val fullscreenTapEvent = "O2CrystalVideoFullscreenTap"
    private val impressionEvent = "O2CrystalVideoImpression"
    private val videoView: MediaSnippetType1VideoView
    private val videoContainer: FrameLayout
    private val videoProgressBar: ZProgressBar
    private val bufferingIcon: ProgressBar
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val animationView: ZLottieAnimationView
    private val imageView: ZRoundedImageView
    private val videoTitleView: ZTextView
    private val leftContainer: FrameLayout
    private val videoSubtitleView: ZTextView
    private val playPauseIcon: StaticIconView
    private val leftIcon: StaticIconView
    private val rightIcon: ZIconFontTextView
    private val actionButton: ZButton
    private val gradientView: View
    private val thumbnailView: ZRoundedImageView
    /**
     * Read before inflation, then used for the rounded background in setData and for the rounded
     * padding of the container, player, player view and gradient.
     */
    private val cornerRadius: Float
    /**
     * size_48 in pixels; it is handed to SnippetImageBinder as the size of the leading image or
     * animation.
     */
    private val buttonSize: Int
    var progressRunnable: Runnable? = null
        private set
    /**
     * Holds all playback state. It stays null until setData receives a non-null value, which is
     * why every method reads it through safe calls.
     */
    var snippetData: CrystalVideoSnippetDataType1? = null

    init {
        cornerRadius = context.getDimenFloat(R.dimen.dimen_16)
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_video_snippet_type_1, this, true)
        videoView = findViewById(R.id.player_container)
        videoContainer = findViewById(R.id.video_container)
        videoProgressBar = findViewById(R.id.video_progress_bar)
        bufferingIcon = findViewById(R.id.buffering_icon)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        animationView = findViewById(R.id.animation_view)
        imageView = findViewById(com.razorpay.R.id.image)
        videoTitleView = findViewById(R.id.video_title)
        leftContainer = findViewById(R.id.left_container)
        videoSubtitleView = findViewById(R.id.video_subtitle)
        playPauseIcon = findViewById(R.id.play_pause_icon)
        leftIcon = findViewById(R.id.left_icon)
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        actionButton = findViewById(R.id.button)
        findViewById<LinearLayout>(R.id.video_title_subtitle_container)
        gradientView = findViewById(R.id.gradient_view)
        thumbnailView = findViewById(R.id.custom_thumbnail)
        videoView.setPaddingFromResources(R.dimen.sushi_spacing_femto, end = R.dimen.sushi_spacing_femto)
        ViewPaddingUtils.applyPadding(videoContainer, cornerRadius)
        ViewPaddingUtils.applyPadding(videoView, cornerRadius)
        ViewPaddingUtils.applyPadding(videoView.playerView, cornerRadius)
        ViewPaddingUtils.applyPadding(gradientView, cornerRadius)
        // A tap on the card resumes a user-paused video through onPlayClick, or pauses a playing
        // one. In any other state, such as after playback ended without a pause, the tap does
        // nothing, and the thumbnail tap is the way to replay.
        setOnClickListener {
            when {
                snippetData?.isPaused == true -> { onPlayClick(this) }
                videoView.isPlaying -> { onPlayPauseTap(this) }
            }
        }
        // videoSurfaceView can be null, so this listener is only set when the surface already
        // exists.
        videoView.playerView.videoSurfaceView?.setOnClickListener {
            onPlayPauseTap(this)
        }
        playPauseIcon.setOnClickListener {
            onPlayPauseTap(this)
        }
        thumbnailView.setOnClickListener {
            onPlayClick(this)
        }
        leftIcon.setOnClickListener {
            onSoundTap(this)
        }
        rightIcon.setOnClickListener {
            onFullscreenTap(this)
        }
        // Forwards the button's clickAction only when buttonData is present on the bound data.
        actionButton.setOnClickListener {
            snippetData?.buttonData?.let {
                interaction?.onActionClick(it.clickAction)
            }
        }
        buttonSize = resources.getDimensionPixelSize(R.dimen.size_48)

        // Stores the current playback position and reports it to the interaction
        progressRunnable = Runnable {
            // When no data is bound, no position is stored and the report below sends a null url,
            // 0 and false.
            snippetData?.let {
                val videoVM = videoView.videoVM
                it.currentVideoPosition = if (videoVM != null) videoVM.currentPosition() ?: 0L else 0L
            }
            interaction?.onPlaybackStateChanged(
                getNetworkData(snippetData)?.url,
                snippetData?.currentVideoPosition ?: 0L,
                snippetData?.isCurrentlyBeingViewed == true
            )
        }
        // A single first tick about 2000 ms after construction. It can fire before any data is
        // bound, and then it reports a null url.
        progressHandler.postDelayed({ progressRunnable?.run() }, 2000L)

        snippetData?.let {
            it.totalVideoDuration = videoView.videoVM?.currentPosition() ?: 0L
        }
    }

    /**
     * Reports the stored position rather than asking the player, so the value sent can be up to
     * one tick old.
     */
    override fun setCurrentlyItemState(h: Boolean) {
        snippetData?.isCurrentlyBeingViewed = h
        interaction?.onPlaybackStateChanged(getNetworkData(snippetData)?.url, snippetData?.currentVideoPosition ?: 0L, h)
    }

    /**
     * Returns the media payload only when it is a NetworkVideoData. Any other payload gives null,
     * and setVideoItem treats that as "no video" and hides the player.
     */
    private fun getNetworkData(
        snippet: CrystalVideoSnippetDataType1?
    ): NetworkVideoData? {
        val data = snippet?.videoData
        val media = data?.media
        return (media?.payload) as? NetworkVideoData
    }

    /**
     * Used as the first value in every tracked event list; it is null when there is no network
     * payload.
     */
    private fun getVideoId(): String? {
        return getNetworkData(snippetData)?.id
    }

    /**
     * A null argument is ignored and keeps the previous data and views. snippetData is assigned
     * before setVideoData because that method reads the field, not its parameter.
     */
    override fun setData(data: CrystalVideoSnippetDataType1?) {
        data ?: return
        snippetData = data
        SnippetImageBinder.bindImage(context, data.imageData, animationView, imageView, leftContainer, buttonSize)
        titleView.bindTextData(ZTextData.Companion.create(34, data.titleData, colorId = R.color.sushi_grey_900))
        subtitleView.bindTextData(ZTextData.Companion.create(11, data.subtitleData, colorId = R.color.sushi_grey_500))
        videoTitleView.bindTextData(ZTextData.Companion.create(33, data.videoData?.titleData, colorId = R.color.sushi_white))
        videoSubtitleView.bindTextData(ZTextData.Companion.create(12, data.videoData?.subtitleData, colorId = R.color.sushi_white))
        actionButton.setButtonData(data.buttonData, R.dimen.sushi_spacing_nano)
        setVideoData(data)
        // Shows the overlay with auto-hide, so after the bind it fades out within two seconds
        // unless something else hides it earlier.
        animateControls(true, true)
        // Binds the same icon that updatePlayIcon(true) uses.
        playPauseIcon.bindIconData(ZIconData.Companion.create(IconData("EA17"), colorRes = R.color.sushi_white, sizeInSp = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700)))
        // A bgColor that getColorFromData cannot resolve falls back to white; no bgColor gives a
        // transparent background. Both cases are rounded with cornerRadius.
        if (data.bgColor != null) {
            context?.let { it1 ->
                createRoundedDrawable(
                    cornerRadius,
                    it1.getColorFromData(data.bgColor) ?: ResourceUtils.getColor(R.color.sushi_white),
                    this
                )
            }
        } else {
            context?.let { createRoundedDrawable(cornerRadius, ResourceUtils.getColor(R.color.color_transparent), this) }
        }
        this.setMarginsFromLayoutConfig(data.layoutConfigData)
    }

    private fun setVideoData(type: CrystalVideoSnippetDataType1) {
        // Reads snippetData rather than the parameter, so setData must assign snippetData before
        // calling this. Only media type "video" builds the player; anything else hides the player
        // and the controls.
        if ("video" != snippetData?.videoData?.media?.type) {
            videoView.visibility = GONE
            animateControls(false, false)
        } else {
            setVideoItem()
        }
    }

    /**
     * Returns early while the video plays, so a rebind or onBecomeVisible during playback keeps
     * the current player. Otherwise each call builds a fresh view model.
     */
    fun setVideoItem() {
        if (videoView.isPlaying) {
            return
        }
        val data = getNetworkData(snippetData)
        if (data != null) {
            val ratio = data.aspectRatio
            val config = data.snippetVideoConfig
            // Writes 0 into the payload's own config to hide the seekbar inline. onFullscreenTap
            // later writes 1 into the same object.
            config?.showSeekbar = 0
            videoView.visibility = View.VISIBLE
            // The player's built-in controls are hidden because the snippet draws its own overlay.
            videoView.pausePlayRewindForward.visibility = GONE
            videoView.leftBottomControlsContainer.visibility = GONE
            videoView.muteButton.visibility = GONE
            val item = VideoItemData().also { item ->
                VideoDataBinder.copyFrom(item, data)
                item.setAspectRatio(ratio)
                // A null anchorWidth is also not equal to 1.0f and takes the size_22 margins here,
                // while the width calculation below treats null as 1.0.
                if (data.anchorWidth != 1.0f) {
                    videoContainer.setMarginsDefaults(R.dimen.size_22, R.dimen.size_22, R.dimen.size_22, R.dimen.size_22)
                } else {
                    videoContainer.setMarginsDefaults(R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                }
            }
            val screenWidth = getScreenWidth()
            // Player width is screen width times anchorWidth minus four page-side spacings. For
            // example, a 1080 px screen, anchorWidth 0.8 and 16 px spacing give 864 - 64 = 800 px.
            // With aspectRatio 1.6 the height is 800 / 1.6 = 500 px.
            val playerWidth = ((screenWidth * (data.anchorWidth ?: 1.0f) - videoView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side) * 4).toInt())
            val playerHeight = (playerWidth / ratio).toInt()
            // The same size goes to the player view, player, container and thumbnail, so the
            // thumbnail covers the player exactly until it is hidden.
            videoView.playerView.layoutParams.apply {
                width = playerWidth
                height = playerHeight
            }
            videoView.layoutParams.apply {
                width = playerWidth
                height = playerHeight
            }
            videoContainer.layoutParams.apply {
                width = playerWidth
                height = playerHeight
            }
            thumbnailView.layoutParams.apply {
                width = playerWidth
                height = playerHeight
            }
            // Without a thumbnail url, null image data is passed.
            thumbnailView.loadImageData(data.thumbnail?.url?.let { url -> ImageData(url) }, null)
            val videoListener = VideoListener(this@CrystalVideoSnippetType1)
            // onPlayerReady stores the duration only when it is positive, so otherwise
            // totalVideoDuration keeps its earlier value.
            val vm = object : MediaSnippetType1VideoVM(videoView, item, videoListener) {
                override fun onPlayerReady() {
                    super.onPlayerReady()
                    val duration = this@CrystalVideoSnippetType1.videoView.videoVM?.playerHelper?.getDuration()
                    if (duration != null && duration > 0L) {
                        snippetData?.totalVideoDuration = duration
                    }
                }

                override fun onPlayerStateChanged(i: Int, z: Boolean) {
                    super.onPlayerStateChanged(i, z)
                    when (i) {
                        // In state 2 the progress flag is cleared and the buffering spinner is
                        // shown; the spinner stays up until state 3.
                        2 -> {
                            snippetData?.isVideoProgressBarAnimating = false
                            bufferingIcon.visibility = View.VISIBLE
                        }
                        // State 3 removes the thumbnail, the spinner and the progress bar. It
                        // shows the overlay with auto-hide unless playback has ended.
                        3 -> {
                            thumbnailView.visibility = View.GONE
                            if (snippetData?.hasPlaybackEnded != true) {
                                animateControls(true, true)
                            }
                            videoProgressBar.visibility = View.GONE
                            bufferingIcon.visibility = View.GONE
                        }
                        // State 4 only hides the progress bar; other states change nothing here.
                        4 -> {
                            videoProgressBar.visibility = View.GONE
                        }
                    }
                }
            }
            // The item is set and the player attached to the player view before the resize mode,
            // the VM wiring and the item binding.
            vm.setItem(item)
            vm.attachPlayer(videoView.playerView, item, null)
            // Zoom resize mode
            videoView.playerView.resizeMode = 4
            videoView.setupVideoVMInteraction(vm)
            videoView.setData(item)

            // An isSoundEnabled of false starts muted.
            val soundState = snippetData?.videoData?.isSoundEnabled == true
            // A null isSoundEnabled also counts as false.
            setSoundState(soundState)

            // An ended video is not restarted on rebuild; only its thumbnail is shown until
            // onPlayClick clears hasPlaybackEnded.
            if (snippetData?.hasPlaybackEnded == true) {
                thumbnailView.loadImageData(data.thumbnail?.url?.let { url -> ImageData(url) }, null)
            } else {
                startPlayback()
            }
        } else {
            // Without a network payload the player is hidden, paused and its view model released.
            videoView.visibility = GONE
            stopPlayback()
            videoView.videoVM?.release()
            videoProgressBar.visibility = GONE
        }
    }

    /**
     * isSoundEnabled is stored even without a snippetVideoConfig. In that case sound is forced off
     * and the icon hidden. When hasAudio is not 1, the same fixed icon is shown whatever z is.
     */
    fun setSoundState(z: Boolean) {
        // Stays false when no snippetVideoConfig exists, which triggers the forced mute below.
        var setVisible = false
        snippetData?.videoData?.isSoundEnabled = z
        getNetworkData(snippetData)?.snippetVideoConfig?.let { config ->
            setVisible = true
            leftIcon.visibility = VISIBLE
            // The player's muted flag is the inverse of z.
            videoView.videoVM?.setMuted(!z)
            if (config.hasAudio != 1) {
                leftIcon.bindIconData(
                    ZIconData.Companion.create(
                        IconData("EA5F"),
                        colorRes = R.color.color_white_with_alpha_sixty,
                        sizeInSp = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600)
                    )
                )
            } else {
                val muteUnmute = if (z) "EA61" else "EA60"
                leftIcon.bindIconData(
                    ZIconData.Companion.create(
                        IconData(muteUnmute),
                        colorRes = R.color.sushi_white,
                        sizeInSp = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600)
                    )
                )
            }
        }
        if (!setVisible) {
            videoView.videoVM?.setMuted(true)
            leftIcon.visibility = GONE
        }
    }

    /**
     * With show true and the title hidden, the overlay fades in. Any call while the title is
     * visible, including one with show true, fades it out. So setData or startPlayback with the
     * controls already shown hides them.
     */
    fun animateControls(autoHide: Boolean?, show: Boolean) {
        if (show && videoTitleView.visibility != VISIBLE) {
            ViewAnimations.Animations.fadeIn(videoTitleView, 200L).start()
            ViewAnimations.Animations.fadeIn(videoSubtitleView, 200L).start()
            ViewAnimations.Animations.fadeIn(gradientView, 200L).start()
            ViewAnimations.Animations.fadeIn(leftIcon, 200L).start()
            ViewAnimations.Animations.fadeIn(rightIcon, 200L).start()
            // The play/pause icon is not faded in while the buffering spinner is visible.
            if (bufferingIcon.visibility != VISIBLE) {
                ViewAnimations.Animations.fadeIn(playPauseIcon, 200L).start()
            }
        } else if (videoTitleView.visibility == VISIBLE) {
            ViewAnimations.Animations.fadeOutSlideDown(videoTitleView, 200L, 0f).start()
            ViewAnimations.Animations.fadeOutSlideDown(videoSubtitleView, 200L, 0f).start()
            ViewAnimations.Animations.fadeOutSlideDown(gradientView, 200L, 0f).start()
            ViewAnimations.Animations.fadeOutSlideDown(leftIcon, 200L, 0f).start()
            ViewAnimations.Animations.fadeOutSlideDown(rightIcon, 200L, 0f).start()
            ViewAnimations.Animations.fadeOutSlideDown(playPauseIcon, 200L, 0f).start()
        }
        // autoHide null or false leaves only the change above. true cancels any pending hide and
        // schedules a fade-out 2000 ms later.
        if (autoHide == true) {
            controlsHandler.removeCallbacksAndMessages(null)
            // Hides the overlay controls after a delay
            controlsHandler.postDelayed({ animateControls(false, false) }, 2 * 1000.toLong())
        }
    }

    /**
     * Acts only when the player is visible and playing. It does not set isPaused; callers that
     * mean a user pause, such as onPlayPauseTap, set it themselves.
     */
    fun stopPlayback() {
        if (videoView.visibility == View.VISIBLE && videoView.isPlaying) {
            progressHandler.removeCallbacksAndMessages(null)
            snippetData?.isVideoProgressBarAnimating = false
            updatePlayIcon(false)
            videoView.videoVM?.pause()
        }
    }

    /**
     * Acts only when the player is visible and not playing. It clears isPaused and posts a
     * runnable that reports the position and re-posts itself every progressTicker until
     * progressHandler is cleared.
     */
    fun startPlayback() {
        if (videoView.visibility == View.VISIBLE && !videoView.isPlaying) {
            snippetData?.isPaused = false
            progressHandler.postDelayed(object : Runnable {
                override fun run() {
                    progressRunnable?.run()
                    progressHandler.postDelayed(this, progressTicker)
                }

            }, progressTicker)
            snippetData?.isVideoProgressBarAnimating = true
            updatePlayIcon(true)
            animateControls(true, true)
            videoView.videoVM?.releaseItem()
        }
    }

    /**
     * Sends the watched fraction to three decimals and the whole seconds watched. For example,
     * 45000 of 60000 ms gives "0.750" and "45". Nothing is sent when either value is null, the
     * timestamp is negative or the total is 0. Locale.ENGLISH keeps the decimal point independent
     * of the device locale.
     */
    fun trackPlayDuration(l: Long?, l1: Long?) {
        var duration = 0.0
        l?.let { timestamp ->
            l1?.let { totalDuration ->
                if (timestamp >= 0 && totalDuration > 0) {
                    try {
                        duration = timestamp.toDouble() / totalDuration
                    } catch (e: java.lang.Exception) {
                        EventLoggerUtils.logger?.onError(e)
                    }
                    interaction?.trackEvent(playDurationEvent, listOf(getVideoId(), java.lang.String.format(
                        Locale.ENGLISH,
                        "%.3f",
                        duration
                    ), (timestamp / 1000).toString()))
                }
            }
        }
    }

    /**
     * The impression is tracked once per data object through isTracked, even for an ended video,
     * which then returns before any player work.
     */
    override fun onBecomeVisible() {
        snippetData?.let { d ->
            if (!d.isTracked) {
                d.isTracked = true
                interaction?.trackEvent(impressionEvent, listOf(getVideoId()))
            }
        }
        if (snippetData?.hasPlaybackEnded == true) {
            return
        }
        setVideoItem()
        if (snippetData?.isCurrentlyBeingViewed == true) {
            if (snippetData?.isPaused == true) {
                stopPlayback()
            } else {
                // Seeks to the stored position and sets the progress bar as a percentage, e.g.
                // 15000 of 60000 ms gives 25.
                videoView.videoVM?.playerHelper?.seekTo(snippetData?.currentVideoPosition ?: 0L)
                val progress = snippetData?.let {
                    ((it.currentVideoPosition / it.totalVideoDuration.toDouble()) * 100).toInt()
                } ?: 0
                videoProgressBar.progress = progress
            }
        } else if (snippetData?.isPaused == true) {
            stopPlayback()
        } else {
            startPlayback()
        }
        onAttachedToWindow()
    }

    /**
     * isPaused is not consulted here, and startPlayback clears it, so a visible payload restarts
     * even a user-paused video.
     */
    override fun onItemSelected(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            startPlayback()
        } else {
            stopPlayback()
        }
    }

    /**
     * Play duration is reported only for videos that have not ended, since onReset already
     * reported ended ones with the full duration. Then both handlers are cleared, and the player
     * is paused and released.
     */
    override fun onBecomeInvisible() {
        if (snippetData?.hasPlaybackEnded == false) {
            snippetData?.currentVideoPosition?.let { playDuration ->
                snippetData?.totalVideoDuration?.let { totalDuration ->
                    trackPlayDuration(playDuration, totalDuration)
                }
            }
        }
        controlsHandler.removeCallbacksAndMessages(null)
        progressHandler.removeCallbacksAndMessages(null)
        stopPlayback()
        videoView.videoVM?.release()
        onDetachedFromWindow()
    }

    /**
     * At RESUMED or above, playback resumes unless the video has ended or the user paused it, in
     * which case only the icon is reset. STARTED but not RESUMED stops playback; lower states
     * change nothing.
     */
    override fun onLifeCycleStateChanged(lifeCycleState: Lifecycle.State) {
        if (lifeCycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            val snippet = snippetData
            if (snippet != null && !snippet.hasPlaybackEnded && !snippet.isPaused) {
                startPlayback()
            } else {
                updatePlayIcon(false)
            }
        } else if (lifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
            stopPlayback()
        }
    }

    /**
     * true binds the icon used in setData; false binds the other one.
     */
    fun updatePlayIcon(z: Boolean) {
        playPauseIcon.bindIconData(ZIconData.Companion.create(IconData(if (z) "EA17" else "E89C"), colorRes = R.color.sushi_white, sizeInSp = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700)))
    }

    /**
     * Marks the video paused, so a later resume does not autoplay it inline. If rightIconData has
     * a clickAction, that action is sent. Otherwise the payload's own config is switched to full
     * screen with seekbar, audio, autoplay and mute shown, starting at the current position in ms.
     * That config is wrapped in an "open_video_viewer" action. Because the config is shared,
     * hasAudio stays 1 for later sound taps, while setVideoItem resets showSeekbar to 0.
     */
    private fun onFullscreenTap(type: CrystalVideoSnippetType1) {
        type.snippetData?.isPaused = true
        type.interaction?.trackEvent(type.fullscreenTapEvent, listOf(type.getVideoId()))
        type.interaction?.onActionRequested(type.snippetData?.videoData?.rightIconData?.clickAction
            ?: let {
                val networkData = getNetworkData(type.snippetData)
                networkData?.snippetVideoConfig?.also {
                    it.forceFullScreen = 1
                    it.showSeekbar = 1
                    it.hasAudio = 1
                    it.autoplay = 1
                    it.showMute = 1
                    it.startVideoTime = type.snippetData?.currentVideoPosition?.toInt()
                }
                ActionItemData("open_video_viewer", VideoViewerData(networkData))
            })
    }

    /**
     * Ignored while playing. It clears hasPlaybackEnded so that setVideoItem starts playback
     * instead of only showing the thumbnail.
     */
    private fun onPlayClick(type: CrystalVideoSnippetType1) {
        if (!type.videoView.isPlaying) {
            type.interaction?.trackEvent(type.playPauseTapEvent, listOf(type.getVideoId(), "play"))
            type.snippetData?.hasPlaybackEnded = false
            type.setVideoItem()
        }
    }

    fun onSoundTap(type: CrystalVideoSnippetType1) {
        // Taps are ignored unless hasAudio is 1. isSoundEnabled is flipped.
        if (getNetworkData(type.snippetData)?.snippetVideoConfig?.hasAudio == 1) {
            // A null stored flag flips to false, i.e. muted.
            val z = type.snippetData?.videoData?.isSoundEnabled?.not() ?: false
            type.interaction?.trackEvent(type.soundTapEvent, listOf(type.getVideoId(), (if (z) "unmute" else "mute")))
            type.setSoundState(z)
            type.interaction?.onSoundChanged(z)
        }
    }

    /**
     * The branch follows the player's actual isPlaying, not isPaused. isPaused is set before the
     * call so the visibility and lifecycle callbacks respect the user's choice.
     */
    private fun onPlayPauseTap(type: CrystalVideoSnippetType1) {
        val z = type.videoView.isPlaying
        val s = type.playPauseTapEvent
        when {
            z -> {
                type.interaction?.trackEvent(s, listOf(type.getVideoId(), "pause"))
                type.snippetData?.isPaused = true
                type.stopPlayback()
            }
            else -> {
                type.interaction?.trackEvent(s, listOf(type.getVideoId(), "play"))
                type.snippetData?.isPaused = false
                type.startPlayback()
            }
        }
    }

    /**
     * All calls go through the optional interaction field. The Boolean returned by
     * onVideoCompleted is not used here.
     */
    interface VideoInteraction {
        fun onActionRequested(action: ActionItemData?)
        fun onVideoCompleted(id: String): Boolean
        fun onSoundChanged(z: Boolean)
        fun onActionClick(action: ActionItemData?)
        fun trackEvent(s: String, list: List<String?>?)
        /**
         * Receives the video url, the position in ms and whether the item is currently being
         * viewed.
         */
        fun onPlaybackStateChanged(url: String?, currentVideoPosition: Long, flag: Boolean)
    }

    /**
     * Keeps a reference to the snippet and acts only on onReset; onPrepared and onRelease are
     * empty.
     */
    class VideoListener(private val type: CrystalVideoSnippetType1) : MediaSnippetType1VideoVM.VideoVMCallbacks {
        override fun onReset() {
            // Passing the total as both values reports a watched fraction of 1.000 when the
            // duration is known.
            type.trackPlayDuration(type.snippetData?.totalVideoDuration, type.snippetData?.totalVideoDuration)
            type.snippetData?.hasPlaybackEnded = true
            type.updatePlayIcon(false)
            // The overlay is shown without auto-hide, so the controls stay up after the video ends
            // until a later call hides them.
            type.animateControls(false, true)
            type.getNetworkData(type.snippetData)?.url?.let { type.interaction?.onVideoCompleted(it) }
        }
        override fun onPrepared() {
        }
        override fun onRelease() {
        }

    }
}
