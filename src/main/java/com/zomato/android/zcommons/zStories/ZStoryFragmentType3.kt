/*
 * Runs a full-screen group of stories, each an image or a network video, with one progress bar per
 * story and touch gestures to move between them. onViewCreated reads the group from the fragment
 * arguments, builds the bars and calls showStory. showStory binds the story's views and, when it
 * is allowed to play, either starts the progress animator directly for an image or builds a player
 * through setupVideo, whose first rendered frame starts the animator. When the animator ends,
 * goToNextStory tears down the player and shows the next story, or records the group as watched
 * after the last one. The host drives playback through onLoadingStarted and onLoadingChanged, and
 * the animationCancelled flag tells the end callback whether a cancel should advance;
 * currentIndex, currentStory, progressAnimator and videoPlayer are shared by all these paths and
 * have to move together.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.calvizo.storeob.R
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VideoPlayable
import unnamed.ApiCallUtils
import unnamed.VideoDataBinder
import unnamed.BookmarkChangedEvent
import unnamed.BusEvent
import unnamed.ButtonBookmarkHelper
import unnamed.SnippetClickListener33
import unnamed.CommonsKitProvider
import unnamed.MessageListener
import unnamed.EventBus
import unnamed.ImageLoadHelper
import unnamed.LoadingCallback
import unnamed.PlaybackException
import unnamed.ResourceUtils
import unnamed.ClickHandler
import unnamed.SoundState
import unnamed.StoriesCompletedEvent
import unnamed.StoryChangedEvent
import unnamed.StoryGroupData
import unnamed.StoryLongClickListener2
import unnamed.StoryTracker
import unnamed.ToggleListener
import unnamed.SnippetClickDispatcher
import unnamed.TouchListener
import unnamed.UniqueHashPrefs
import unnamed.VideoItemData
import unnamed.WatchedStoriesRegistry
import unnamed.applyScaleTypeDefault
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getScreenWidth
import unnamed.getScreenWidthPixels
import unnamed.loadImageWithCallback
import unnamed.resolveColorData
import unnamed.setCircleBackground

/**
 * Implements LoadingCallback so the host can stop the bar with onLoadingStarted and start or stop
 * this whole page with onLoadingChanged.
 */
class ZStoryFragmentType3 : BaseCommonsKitFragment(), LoadingCallback {

    /**
     * Player for the current video story. setupVideo replaces it and registers it as a lifecycle
     * observer, and each path that leaves a story in this class calls onPause and onDestroy on it
     * and removes the observer before the next one is built.
     */
    var videoPlayer: NonContainerVideoAllControlsType1VM? = null
    /**
     * Count of consecutive player errors, shared by every player this fragment builds;
     * handlePlayerError raises it and onIsPlayingChanged clears it as soon as playback runs.
     */
    var errorCount = 0
    /**
     * True while this page may play. It is set from the "show_video" argument and by
     * onLoadingChanged, and showStory publishes the completion event for the last story only while
     * it is true.
     */
    var showVideo: Boolean = false
    /**
     * Set when setupVideo starts; onRenderedFirstFrame subtracts it from the current time to
     * report how long the first frame took.
     */
    var videoStartTime: Long = 0

    /**
     * View references found in onViewCreated. Every use goes through a safe call, so calls made
     * before binding do nothing.
     */
    var bgImage: ZRoundedImageView? = null
    var bookmarkContainer: FrameLayout? = null
    var bottomButton: ZTextView? = null
    var bottomContainer: LinearLayout? = null
    var bottomIcon: ZIconFontTextView? = null
    var bottomRightBookmark: ZButton? = null
    var bottomRightShare: ZIconFontTextView? = null
    var centerView: View? = null
    var rootContainer: ConstraintLayout? = null
    var playerView: PlayerView? = null
    var progressContainer: LinearLayout? = null
    var progressBar: ProgressBar? = null
    var stickerContainer: FrameLayout? = null
    var topContainer: View? = null
    var volumeIcon: ZIconFontTextView? = null

    /**
     * Views that live inside topContainer; they are looked up from it rather than from the root
     * view.
     */
    var clickContainer: View? = null
    var containerImage: ZRoundedImageView? = null
    var containerSubtitle: ZTextView? = null
    var containerSubtitle2: ZTextView? = null
    var containerSubtitleDivider: View? = null
    var containerSubtitleDivider2: View? = null
    var containerTitle: ZTextView? = null
    var ratingSnippetItem: RatingSnippetItem? = null
    var topRightCloseIcon: ZIconFontTextView? = null

    /**
     * Set by showStory and used to time image loads. touchDownY and touchUpY hold the y of the
     * last press and release so ACTION_UP can tell taps from swipes.
     */
    var storyStartTime: Long = 0
    var touchDownY = 0f
    var touchUpY = 0f

    /**
     * -1 means no story is selected, and both navigation paths check for it. onViewCreated
     * replaces it with the "position" argument and then with the group's startIndex.
     */
    var currentIndex = -1
    var currentStory: ZStoryType3Data? = null
    var storiesData: StoryGroupData? = null
    /**
     * Whether this page is visible. startProgressAnimation starts the animator, and the image load
     * reports its timing, only while this is true.
     */
    var isActive = true
    var progressAnimator: ObjectAnimator? = null
    /**
     * Set just before a cancel that must not advance. With it set, onAnimationCancel empties the
     * bar instead of filling it, and onAnimationEnd clears the flag and returns.
     */
    var animationCancelled = false
    var isSkipping = false
    /**
     * Set by a right tap so that goToNextStory sends the skip event for the story being left;
     * goToNextStory clears it again.
     */
    var isManualSkip = false
    /**
     * While true, the player's ready state keeps the animator paused, and the next ACTION_UP ends
     * the pause instead of being read as a gesture.
     */
    var pausedByTouch = false
    var isVideoStory = true // false while the current story shows an image

    /**
     * The same PlaybackInfo instance is handed to every attachPlayer call in setupVideo.
     */
    val playbackInfo = PlaybackInfo()
    val coroutineJob = SupervisorJob()
    /**
     * Main-thread scope on a SupervisorJob, so one failing child does not cancel the others.
     * onDestroy cancels the job, and with it any pending volume icon hide.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob)
    /**
     * Replaced on each showStory and sent with load-time and bandwidth events so those events can
     * be grouped per showing of a story.
     */
    var sessionId = ""
    /**
     * Alpha that bgImage fades to in showStory after being set to 0.
     */
    val targetImageAlpha = 1.0f

    /**
     * Long-press listener for centerView, built with this fragment; onDestroy sets it to null.
     */
    var longPressListener: StoryLongClickListener2? =
        StoryLongClickListener2(this)

    /**
     * Touch handler for centerView that turns each release into a back tap, a skip tap, a sound
     * toggle, a swipe up or a swipe down.
     */
    var touchListener: View.OnTouchListener? =
        object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Forwards the event to the view first so its own long-click detection still runs
                // next to this handler.
                v?.onTouchEvent(event)
                when (event.action) {
                    // Ending a touch pause: the chrome that a pause hides is shown again, the
                    // bottom button text is restored from the story, and the progress animator
                    // resumes only if it was paused.
                    MotionEvent.ACTION_UP -> {
                        touchUpY = event.y
                        if (pausedByTouch) {
                            pausedByTouch = false
                            bookmarkContainer?.visibility = View.VISIBLE
                            progressContainer?.visibility = View.VISIBLE
                            topContainer?.visibility = View.VISIBLE
                            bottomRightShare?.visibility = View.VISIBLE
                            bottomButton?.text = currentStory?.bottomContainer?.title?.text
                            if (progressAnimator?.isPaused == true) {
                                progressAnimator?.resume()
                            }
                            videoPlayer?.releaseItem()
                        } else {
                            // A press and release within size_32 of each other vertically count as
                            // a tap; anything farther apart is a swipe, and its direction is
                            // decided further below.
                            val isTap = abs(touchDownY - touchUpY) <= ResourceUtils.getDimension(R.dimen.size_32)
                            if (isTap) {
                                // Taps are split by x: below 30% of getScreenWidth() goes back,
                                // above 70% skips, and the band between toggles sound. For a width
                                // of 1080, x 300 goes back, x 800 skips and x 540 toggles sound.
                                if (event.x < getScreenWidth() * .3) {
                                    // Left tap: go back to the previous story
                                    onLoadingStarted()
                                    // onLoadingStarted just above cancels a running animator with
                                    // animationCancelled set, so its end callback returns without
                                    // advancing. Only after that is the player paused, its
                                    // position reported, and the player destroyed and
                                    // unregistered.
                                    val hostActivity = activity
                                    if (hostActivity != null && !hostActivity.isFinishing) {
                                        videoPlayer?.onPause()
                                        CommonsKitProvider.communicator?.let {
                                            it.getTracker()
                                            StoryTracker.trackEvent(currentStory, "tap3",
                                                mapOf(
                                                    "var3" to (videoPlayer?.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L),
                                                    "var7" to videoPlayer?.playerHelper?.getDuration().toString()
                                                )
                                            )
                                        }
                                        videoPlayer?.onDestroy()
                                        videoPlayer?.let { lifecycle.removeObserver(it) }
                                        (storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data)?.let { story ->
                                            CommonsKitProvider.communicator?.let {
                                                it.getTracker()
                                                StoryTracker.trackEvent(story, "tap2", null)
                                            }
                                        }
                                        // Copied into a local so the checks use the index from
                                        // before the move. From index 2 the page moves to index 1
                                        // and shows it with alreadyTriggered true, so its
                                        // indexTrackingData API call is not sent a second time.
                                        val index = currentIndex
                                        if (index != -1 && index - 1 >= 0) {
                                            currentIndex = index - 1
                                            currentStory = storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data
                                            if (context != null) {
                                                showStory(
                                                    storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data,
                                                    true,
                                                    true
                                                )
                                            }
                                        } else if (index == 0) {
                                            // On the first story there is nothing to go back to.
                                            // With replayOnBack the first bar restarts from 0 for
                                            // the story's duration times 1000 ms; otherwise the
                                            // cancelled animator stays stopped.
                                            if (storiesData?.replayOnBack == true) {
                                                startProgressAnimation(index, currentStory?.duration?.times(1000), true)
                                            }
                                        }
                                    }
                                } else if (event.x > getScreenWidth() * .7) {
                                    // Right tap: skip to the next story
                                    isManualSkip = true
                                    // Cancelling the animator makes onAnimationCancel fill the
                                    // bar, because animationCancelled is false, and onAnimationEnd
                                    // then calls goToNextStory. When no animator exists yet,
                                    // goToNextStory is called directly.
                                    isSkipping = true
                                    animationCancelled = false
                                    val animator = progressAnimator
                                    if (animator != null) {
                                        animator.cancel()
                                    } else {
                                        goToNextStory()
                                    }
                                } else {
                                    // Center tap: toggle the sound of a video story
                                    val payload = (storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data)?.media?.payload
                                    // Only video stories react. The global sound setting, the icon
                                    // and the player are flipped together, so the next player that
                                    // setupVideo builds starts with the same setting.
                                    if (payload is NetworkVideoData) {
                                        if (SoundState.enabled) {
                                            updateVolumeIcon(false)
                                            SoundState.SettingsUpdater.setEnabled(false)
                                            videoPlayer?.playerHelper?.mute()
                                        } else {
                                            updateVolumeIcon(true)
                                            SoundState.SettingsUpdater.setEnabled(true)
                                            videoPlayer?.playerHelper?.unmute()
                                        }
                                    }
                                }
                            } else if (touchDownY > touchUpY) {
                                // Swipe up: open the bottom container action
                                val ctx = context
                                // Swipe up, where the finger ended higher than it started: the
                                // story click is tracked and the bottom container's click action
                                // is handed to the communicator with this context.
                                if (ctx != null) {
                                    currentStory?.let { story ->
                                        CommonsKitProvider.communicator?.let {
                                            it.getTracker()
                                            StoryTracker.trackClick(story)
                                        }
                                    }
                                    CommonsKitProvider.communicator?.let { communicator ->
                                        val clickAction = currentStory?.bottomContainer?.clickAction
                                        (clickAction?.actionData as? DeeplinkActionData)?.transitionStyle = 1
                                        communicator.handleClickAction(ctx, clickAction)
                                    }
                                }
                            } else {
                                // Swipe down, where the finger ended lower than it started, closes
                                // the screen through closeActivity.
                                closeActivity()
                            }
                        }
                    }

                    // Only the press y is stored here; the release compares its own y against it.
                    MotionEvent.ACTION_DOWN -> {
                        touchDownY = event.y
                    }
                }
                // Consumes every event so that the rest of the gesture keeps arriving at this
                // handler.
                return true
            }
        }

    /**
     * Shows the story's on or off icon over a translucent black circle, then launches
     * hideVolumeIconAfterDelay on coroutineScope to hide it again.
     */
    fun updateVolumeIcon(isSoundOn: Boolean) {
        if (!isSoundOn) {
            volumeIcon?.bindIconData(currentStory?.centerOffIcon)
        } else {
            volumeIcon?.bindIconData(currentStory?.centerOnIcon)
        }
        volumeIcon?.visibility = View.VISIBLE
        volumeIcon?.setCircleBackground(ResourceUtils.getColor(R.color.color_black_trans_fifty), null, null)
        coroutineScope.launch(Dispatchers.Default) {
            hideVolumeIconAfterDelay()
        }
    }

    /**
     * Waits 700 ms on a background dispatcher and then hides the icon on the main thread; if
     * coroutineJob is cancelled first, the icon is left as it is.
     */
    suspend fun hideVolumeIconAfterDelay() {
        delay(700L)
        withContext(Dispatchers.Main) {
            volumeIcon?.visibility = View.GONE
        }
    }

    override fun getCommonsListener(): MessageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_story_type3, container, false)
    }

    /**
     * Cancels pending coroutines, unregisters the current player from the lifecycle and drops the
     * touch and long-press listeners.
     */
    override fun onDestroy() {
        super.onDestroy()

        coroutineJob.cancel(null)
        videoPlayer?.let { lifecycle.removeObserver(it) }

        longPressListener = null
        touchListener = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fires the API call only when the action's data is an ApiCallActionData; a null action or any
     * other action type is ignored.
     */
    fun handleApiAction(apiCallAction: ActionItemData?) {
        if (apiCallAction != null) {
            val intendedAction = apiCallAction.actionData
            if (intendedAction is ApiCallActionData) {
                ApiCallUtils.performApiCall(commonsTag, intendedAction, null)
            }
        }
    }

    /**
     * Leaves the current story: pauses the player, reports its position and duration, destroys and
     * unregisters it, and pauses the bar before deciding what comes next.
     */
    fun goToNextStory() {
        videoPlayer?.onPause()
        CommonsKitProvider.communicator?.let {
            it.getTracker()
            StoryTracker.trackEvent(currentStory, "tap3",
                mapOf(
                    "var3" to (videoPlayer?.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L),
                    "var7" to videoPlayer?.playerHelper?.getDuration().toString()
                )
            )
        }
        videoPlayer?.onDestroy()

        progressAnimator?.pause()
        videoPlayer?.let { lifecycle.removeObserver(it) }

        if (isManualSkip) {
            isManualSkip = false
            (storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data)?.let { story ->
                CommonsKitProvider.communicator?.let {
                    it.getTracker()
                    StoryTracker.trackEvent(story, "tap1", null)
                }
            }
        }

        // With 3 stories and currentIndex 1, index 2 is shown with alreadyTriggered false. At
        // index 2 there is no next story, so the group is marked watched and its id, or an empty
        // string when it has none, is added to the registry.
        if (currentIndex != -1 && currentIndex + 1 < (storiesData?.stories?.size ?: 0)) {
            val nextIndex = ++currentIndex
            currentStory = storiesData?.stories?.getOrNull(nextIndex)?.storyPageData as? ZStoryType3Data
            if (context != null) {
                showStory(
                    storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data,
                    false,
                    true
                )
            }
            return
        }
        markStoryWatched()
        WatchedStoriesRegistry.watchedGroupIds.add(storiesData?.id ?: "")
    }

    /**
     * Builds and attaches a player for a video story or, when videoData is null, hides the player
     * view and releases the previous player. The buffering locals are captured by the anonymous
     * player and live as long as it does.
     */
    fun setupVideo(videoData: NetworkVideoData?, apiCallAction: ActionItemData?, alreadyTriggered: Boolean) {
        if (videoData != null) {
            videoStartTime = System.currentTimeMillis()
            var bufferingStartTime: Long = System.currentTimeMillis()
            var isBuffering = false
            var hasBeenReady = false

            // Anonymous player subclass whose callbacks drive the fragment: the first frame starts
            // the progress bar, buffering pauses it and the ready state resumes it.
            val player = object : NonContainerVideoAllControlsType1VM() {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        this@ZStoryFragmentType3.errorCount = 0
                    }
                }

                override fun handlePlayerError(error: PlaybackException): Boolean {
                    // Up to three player errors are retried by binding the player to its view again.
                    // The fourth in a row returns false. The count goes back to 0 whenever
                    // playback reports it is playing.
                    if (++this@ZStoryFragmentType3.errorCount > 3) {
                        return false
                    }
                    // The player is rebound only while its view is attached to a window; otherwise
                    // the error still counts as handled.
                    playerView?.takeIf { it.isAttachedToWindow }?.let {
                        rebindPlayer(it)
                    }
                    return true
                }

                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    val fragment = this@ZStoryFragmentType3
                    // Example: a setup at 10000 ms and a first frame at 10250 ms report a load
                    // time of 250 ms.
                    val loadTime = System.currentTimeMillis() - fragment.videoStartTime
                    CommonsKitProvider.communicator?.let {
                        it.getTracker()
                        StoryTracker.trackEvent(fragment.currentStory, "event1",
                            mapOf("var4" to loadTime, "var8" to fragment.sessionId))
                    }
                    // Uses the player's duration rather than the story's, and passes onInit false
                    // so an existing animator is not cancelled first.
                    fragment.startProgressAnimation(fragment.currentIndex, fragment.videoPlayer?.playerHelper?.getDuration(), false)
                    // Hides the thumbnail 200 ms after the first frame, and only once the
                    // lifecycle has at least started.
                    fragment.lifecycleScope.launchWhenStarted {
                        delay(200L)
                        fragment.bgImage?.visibility = View.GONE
                    }
                }

                override fun setLoading(isLoading: Boolean) {
                    super.setLoading(isLoading)
                    // Mirrors the player's loading state on the fragment's progressBar.
                    this@ZStoryFragmentType3.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                override fun createHelper(actionView: PlayerView?): VideoPlayable? {
                    val analyticsListener = object : AnalyticsListener {
                        override fun onBandwidthEstimate(
                            eventTime: AnalyticsListener.EventTime,
                            totalLoadTimeMs: Int,
                            totalBytesLoaded: Long,
                            bitrateEstimate: Long
                        ) {
                            // Bandwidth events are reported only while the fragment is added and
                            // its activity is neither finishing nor destroyed. Example: a
                            // bitrateEstimate of 2500000 is sent as "2500".
                            val fragment = this@ZStoryFragmentType3
                            if (fragment.isAdded) {
                                val hostActivity = fragment.activity
                                if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                                    fragment.currentStory?.let { story ->
                                        CommonsKitProvider.communicator?.let {
                                            it.getTracker()
                                            StoryTracker.trackEvent(story, "event2",
                                                mapOf(
                                                    "var3" to (bitrateEstimate / 1000).toString(),
                                                    "var8" to fragment.sessionId
                                                ))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The parent's helper is kept and only its playerFactory is replaced, so each
                    // ExoPlayer it builds gets this load control and the listener above.
                    val helper = super.createHelper(actionView)
                    // The player buffer is set to 3000 ms, and this listener reports its bandwidth
                    // estimates.
                    helper?.playerFactory = { context ->
                        val loadControl = DefaultLoadControl.Builder()
                            .setBufferDurationsMs(3000, 3000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, 3000)
                            .build()
                        ExoPlayer.Builder(context).setLoadControl(loadControl).build().also {
                            it.addAnalyticsListener(analyticsListener)
                        }
                    }
                    return helper
                }

                override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
                    super.onPlayerStateChanged(playbackState, playWhenReady)
                    val fragment = this@ZStoryFragmentType3
                    // State 2 stamps the time and pauses the bar; state 3 reports any stall and
                    // resumes the bar; every other state pauses the bar and clears the buffering
                    // flag.
                    when (playbackState) {
                        2 -> {
                            bufferingStartTime = System.currentTimeMillis()
                            isBuffering = true
                            fragment.progressAnimator?.pause()
                        }

                        3 -> {
                            // A stall is reported only after the player has been ready once, so
                            // the first load is not counted. Example: buffering at 1000 ms and
                            // ready again at 1600 ms sends "600".
                            if (isBuffering && hasBeenReady) {
                                fragment.currentStory?.let { story ->
                                    CommonsKitProvider.communicator?.let {
                                        it.getTracker()
                                        StoryTracker.track(story, "event3",
                                            mapOf("var3" to (System.currentTimeMillis() - bufferingStartTime).toString()))
                                    }
                                }
                                isBuffering = false
                            }
                            hasBeenReady = true
                            // A touch pause holds the bar even when the player becomes ready.
                            if (fragment.pausedByTouch) {
                                fragment.progressAnimator?.pause()
                            } else {
                                fragment.progressAnimator?.resume()
                            }
                            fragment.playerView?.visibility = View.VISIBLE
                        }

                        else -> {
                            fragment.progressAnimator?.pause()
                            isBuffering = false
                        }
                    }
                }
            }
            videoPlayer = player
            // Registered so that the player follows the fragment lifecycle; each path that leaves
            // the story removes it again.
            lifecycle.addObserver(player)

            // Writes the current sound setting back unchanged through SettingsUpdater.
            if (SoundState.enabled) {
                SoundState.SettingsUpdater.setEnabled(true)
            } else {
                SoundState.SettingsUpdater.setEnabled(false)
            }

            // The player is attached only when playerView exists, with a VideoItemData filled from
            // videoData and the shared playbackInfo.
            playerView?.let { view ->
                videoPlayer?.let { vm ->
                    vm.attachPlayer(view, VideoItemData().apply { VideoDataBinder.copyFrom(this, videoData) }, playbackInfo)
                }
            }

            // The index API call is sent once per showing; going back passes alreadyTriggered true
            // to skip it.
            if (!alreadyTriggered) {
                handleApiAction(apiCallAction)
            }
        } else {
            playerView?.visibility = View.GONE
            videoPlayer?.release()
        }
    }

    /**
     * Keeps the ids of watched groups in one '#'-joined preference string. Example: "a" with group
     * "b" becomes "a#b", and a second call for "b" returns at the split check without writing.
     */
    fun markStoryWatched() {
        val watchedStories = UniqueHashPrefs.getString("watched_stories_catch", "")!!
        val newWatchedStories =
            if (watchedStories.isEmpty()) storiesData?.id!! else {
                if (watchedStories.split("#").contains(storiesData?.id!!)) {
                    return
                }
                "$watchedStories#${storiesData?.id!!}"
            }
        UniqueHashPrefs.putString("watched_stories_catch", newWatchedStories)
    }

    /**
     * Acts only while the fragment is added and its activity is neither finishing nor destroyed:
     * it tracks the tap, finishes the activity and then sets the exit transition.
     */
    fun closeActivity() {
        val fragment = if (isAdded) this else null
        fragment?.activity?.apply {
            if (!isFinishing && !isDestroyed) {
                trackTapEvent()
                finish()
                overridePendingTransition(R.anim.fade_in,
                    R.anim.slide_out_bottom)
            }
        }
    }

    /**
     * Sends two events for the current story, the second with the player's latest resume position
     * (0 without a player) and its duration as a string.
     */
    fun trackTapEvent() {
        CommonsKitProvider.communicator?.let {
            it.getTracker()
            StoryTracker.trackEvent(currentStory, "tap4", null)
        }
        CommonsKitProvider.communicator?.let {
            it.getTracker()
            StoryTracker.trackEvent(
                currentStory,
                "tap3",
                mapOf(
                    "var3" to (videoPlayer?.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L),
                    "var7" to videoPlayer?.playerHelper?.getDuration().toString()
                )
            )
        }
    }

    /**
     * Animates the bar at index from 0 to 1000000 over duration ms with acceleration. A missing
     * container or child returns with nothing changed, a null duration becomes 0, and a negative
     * one is logged and nothing starts. Example: a 5 s image story gives a 5000 ms run.
     */
    fun startProgressAnimation(index: Int, duration: Long?, onInit: Boolean) {
        val group = progressContainer ?: return
        val progressBar = group.getChildAt(index)
            ?: return
        // On init the previous animator is cancelled before the field is pointed at the new one.
        if (onInit) {
            progressAnimator?.cancel()
        }
        if (duration != null && duration < 0) {
            CommonsKitProvider.logException("StoryDurationError", listOf(duration.toString(), currentStory?.id, storiesData?.id))
            return
        }
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 1000000)
        progressAnimator?.duration = duration ?: 0
        progressAnimator?.interpolator = AccelerateInterpolator()
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Runs both after a natural end and after a cancel; listeners are removed from
            // progressAnimator before the flag decides whether to advance.
            override fun onAnimationEnd(animator: Animator) {
                val hostActivity = activity
                if (hostActivity != null && !hostActivity.isFinishing) {
                    progressAnimator?.removeAllListeners()
                    // A cancel from onLoadingStarted sets this flag, so the end callback only
                    // consumes it. A natural end or a right-tap skip leaves it false and advances.
                    if (animationCancelled) {
                        animationCancelled = false
                        return
                    }
                    goToNextStory()
                }
            }

            // A cancel without the flag is a skip, so the bar is shown full; with the flag set the
            // bar goes back to 0.
            override fun onAnimationCancel(animator: Animator) {
                if (!animationCancelled) {
                    (progressBar as? ProgressBar)?.progress = 1000000
                } else {
                    (progressBar as? ProgressBar)?.progress = 0
                }
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        // Posting defers the start to the bar's message queue. While the page is inactive the
        // animator is built but not started, and a later onLoadingChanged(true) builds a new one.
        if (isActive) {
            progressBar.post { progressAnimator?.start() }
        }
    }

    /**
     * Binds one story's views and, when playOnConfigChange is true, also starts its bar or player
     * and sends its impression.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showStory(item: ZStoryType3Data?, alreadyTriggered: Boolean, playOnConfigChange: Boolean) {
        item ?: return
        storyStartTime = System.currentTimeMillis()
        // A random UUID string with the current time in whole seconds appended.
        sessionId = UUID.randomUUID().toString() + System.currentTimeMillis() / 1000
        if (activity?.isFinishing == true) {
            return
        }
        // Showing the last story while this page plays marks the group watched and publishes
        // StoriesCompletedEvent at once, before that story has run.
        if (currentIndex == (storiesData?.stories?.size ?: 0) - 1 && showVideo) {
            markStoryWatched()
            WatchedStoriesRegistry.watchedGroupIds.add(storiesData?.id ?: "")
            EventBus.publish(BusEvent(StoriesCompletedEvent, null))
        }
        EventBus.publish(BusEvent(StoryChangedEvent, currentStory?.id))
        rootContainer?.let {
            it.setBackgroundColor(it.context?.resolveColorData(item.bgColorData) ?: ResourceUtils.getColor(android.R.color.black))
        }
        // The payload type sets isVideoStory and picks what bgImage shows: the image itself or the
        // video's thumbnail; any other payload gives null.
        val imageData = when (val payLoad = item.media?.payload) {
            is ImageData -> {
                isVideoStory = false
                payLoad
            }
            is NetworkVideoData -> {
                isVideoStory = true
                payLoad.thumbnail
            }
            else -> null
        }
        // bgImage starts transparent and fades up to targetImageAlpha while the image loads.
        bgImage?.alpha = 0f

        bgImage?.applyScaleTypeDefault(imageData?.scaleType)
        bgImage?.loadImageWithCallback(imageData, callback = object : ImageLoadHelper.ImageLoadListener {
            override fun onLoadStarted() {}
            override fun onLoadSucceeded(bitmap: Bitmap?) {
                // Load time is reported here only for image stories while the page is active; for
                // videos onRenderedFirstFrame reports it.
                if (item.media?.payload is ImageData && isActive && !isVideoStory) {
                    val loadTime = System.currentTimeMillis() - storyStartTime
                    CommonsKitProvider.communicator?.let {
                        it.getTracker()
                        StoryTracker.trackEvent(currentStory, "event1", mapOf(
                            "var4" to loadTime,
                            "var8" to sessionId
                        ))
                    }
                }
            }
            override fun onLoadFailed() {}
        })
        bgImage?.clearAnimation()

        bgImage?.animate()?.alpha(targetImageAlpha)?.start()

        // For image stories the index API call is sent here; for videos setupVideo sends it.
        if (item.media?.payload is ImageData && !alreadyTriggered) {
            handleApiAction(item.indexTrackingData)
        }
        // When false, only views are bound. No progress animation, player or impression starts
        // until onLoadingChanged.
        if (playOnConfigChange) {
            if (item.media?.payload is ImageData) {
                startProgressAnimation(currentIndex, currentStory?.duration?.times(1000), true)
            }
            setupVideo((item.media?.payload as? NetworkVideoData), item.indexTrackingData,
                alreadyTriggered)

            CommonsKitProvider.communicator?.let {
                it.getTracker()
                StoryTracker.track(item, "impression")
            }
        }

        stickerContainer?.removeAllViews()
        item.stickerData?.filterNotNull()?.forEach { _ ->
            context?.let {
                getScreenWidthPixels(it)
            }
        }
        // The top container is shown only when the story has one; subtitle2 and the rating each
        // switch their own divider.
        if (item.topContainer == null) {
            topContainer?.visibility = View.GONE
        } else {
            topContainer?.visibility = View.VISIBLE
            containerImage?.bindImageVisibility(item.topContainer?.imageData, null)
            containerTitle?.bindTextDataDefaults(ZTextData.create(
                44,
                item.topContainer?.titleData,
                textColorRes = R.color.sushi_white))

            clickContainer?.setOnClickListener(SnippetClickDispatcher(1, this, item))

            containerSubtitle?.bindTextDataDefaults(ZTextData.create(
                14,
                item.topContainer?.subtitleData,
                textColorRes = R.color.sushi_white))

            val subtitle2Data = item.topContainer?.subtitle2Data

            if (subtitle2Data == null) {
                containerSubtitleDivider?.visibility = View.GONE
            } else {
                containerSubtitle2?.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                containerSubtitle2?.bindTextDataDefaults(ZTextData.create(
                    14,
                    subtitle2Data,
                    textColorRes = R.color.sushi_white))

                containerSubtitleDivider?.visibility = View.VISIBLE
            }

            item.topContainer?.ratingData?.let {
                containerSubtitleDivider2?.visibility = View.VISIBLE
                ratingSnippetItem?.bindRatingData("200", it)
            } ?: run {
                containerSubtitleDivider2?.visibility = View.GONE
            }
        }

        // Without a share icon the share button is hidden, though its click listener is still set
        // below.
        item.shareIcon?.let {
            bottomRightShare?.bindIconData(it)
        } ?: run {
            bottomRightShare?.visibility = View.GONE
        }

        bottomRightShare?.setOnClickListener(ClickHandler(1, item, this))

        bottomRightShare?.setCircleBackground(ResourceUtils.getBlackColorWithAlpha(.32f), null, null)

        bookmarkContainer?.setCircleBackground(ResourceUtils.getBlackColorWithAlpha(.32f), null, null)
        ButtonBookmarkHelper.bindButtonData(
            bottomRightBookmark,
            item.rightToggleButton,
            object : ToggleListener {
                override fun onToggleChanged(data: ToggleButtonData?, sourceId: String) {
                    if (data != null) {
                        CommonsKitProvider.communicator?.let {
                            it.getTracker()
                            StoryTracker.trackClick(data)
                        }
                        ButtonBookmarkHelper.bindToggleButton(
                            bottomRightBookmark,
                            data.isSelected,
                            "bookmark",
                            ResourceUtils.getColor(R.color.sushi_red_600),
                            ResourceUtils.getColor(R.color.sushi_white),
                            null,
                            null
                        )
                        EventBus.publish(BusEvent(BookmarkChangedEvent, data))
                    }
                }
            },
            "",
            null,
            null,
            ResourceUtils.getColor(R.color.sushi_red_600),
            ResourceUtils.getColor(R.color.sushi_white),
            true,
            null
        )

        // The bookmark container is visible exactly when the story has a toggle button.
        bookmarkContainer?.visibility = item.rightToggleButton?.let { View.VISIBLE } ?: View.GONE

        // The bottom row shows when there is a title and the icon code is not an empty string; a
        // null icon passes. Example: a null icon shows the up-arrow glyph, while an icon code of
        // "" hides the whole row.
        if (item.bottomContainer?.title != null && item.bottomContainer?.icon?.code?.isEmpty() != true) {
            bottomContainer?.visibility = View.VISIBLE
            bottomButton?.visibility = View.VISIBLE
            bottomIcon?.visibility = View.VISIBLE

            bottomButton?.bindTextDataDefaults(ZTextData.create(
                23,
                item.bottomContainer?.title,
                textColorRes = R.color.sushi_white))
            if (item.bottomContainer?.icon != null && item.bottomContainer?.icon?.code?.isEmpty() != true) {
                bottomIcon?.bindIconData(item.bottomContainer?.icon)
            } else {
                bottomIcon?.text = ResourceUtils.getString(R.string.icon_font_up_arrow_circle_fill)
            }

            bottomContainer?.setOnTouchListener(TouchListener(this, item))
        } else {
            bottomButton?.visibility = View.GONE
            bottomIcon?.visibility = View.GONE
            bottomContainer?.visibility = View.GONE
        }

        // Bars before the current index are set full and the rest empty. Example: index 2 of 4
        // gives full, full, empty, empty.
        val index = currentIndex
        storiesData?.stories?.forEachIndexed { i, _ ->
            (progressContainer?.getChildAt(i) as? ProgressBar)?.progress = if (i < index) 1_000_000 else 0
        }
    }

    /**
     * Only a running animator is cancelled, with animationCancelled set so its end callback does
     * not advance.
     */
    override fun onLoadingStarted() {
        if (progressAnimator?.isRunning == true) {
            animationCancelled = true
            progressAnimator?.cancel()
        }
    }

    /**
     * Visible: starts the bar for an image or the player for a video with alreadyTriggered false,
     * and sends the group impression. Hidden: stops the bar without advancing and tears the player
     * down. Either way bgImage is shown again and showVideo follows isVisible.
     */
    override fun onLoadingChanged(isVisible: Boolean) {
        isActive = isVisible
        if (isVisible) {
            val data = storiesData?.stories?.getOrNull(currentIndex)?.storyPageData as? ZStoryType3Data
            if (data?.media?.payload is ImageData) {
                startProgressAnimation(currentIndex, data?.duration?.times(1000), true)
            }
            // For an image story the payload is not a video, so setupVideo gets null, hides the
            // player view and releases the previous player.
            setupVideo(data?.media?.payload as? NetworkVideoData, data?.indexTrackingData, false)
            storiesData?.trackingData?.let { trackingData ->
                CommonsKitProvider.communicator?.let {
                    it.getTracker()
                    StoryTracker.track(trackingData, "impression")
                }
            }
        } else {
            onLoadingStarted()
            videoPlayer?.onPause()
            videoPlayer?.onDestroy()
            playerView?.visibility = View.GONE
            videoPlayer?.let { lifecycle.removeObserver(it) }
        }
        bgImage?.visibility = View.VISIBLE
        showVideo = isVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds every view reference that the rest of the class uses; these must be set before
        // showStory runs below.
        bgImage = view.findViewById(R.id.bgImage)
        bookmarkContainer = view.findViewById(R.id.bookmark_container)
        bottomButton = view.findViewById(R.id.bottomButton)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomIcon = view.findViewById(R.id.bottomIcon)
        bottomRightBookmark = view.findViewById(R.id.bottom_right_bookmark)
        bottomRightShare = view.findViewById(R.id.bottom_right_share)
        centerView = view.findViewById(R.id.centerView)
        rootContainer = view.findViewById(R.id.container)
        playerView = view.findViewById(R.id.playerView)

        progressContainer = view.findViewById(R.id.progressContainer)
        progressBar = view.findViewById(R.id.progress_bar)
        stickerContainer = view.findViewById(R.id.stickerContainer)
        topContainer = view.findViewById(R.id.topContainer)
        volumeIcon = view.findViewById(R.id.volumeIcon)

        clickContainer = topContainer?.findViewById(R.id.click_container)
        containerImage = topContainer?.findViewById(R.id.container_image)
        containerSubtitle = topContainer?.findViewById(R.id.container_subtitle)
        containerSubtitle2 = topContainer?.findViewById(R.id.container_subtitle2)
        containerSubtitleDivider = topContainer?.findViewById(R.id.container_subtitle_divider)
        containerSubtitleDivider2 = topContainer?.findViewById(R.id.container_subtitle_divider_2)
        containerTitle = topContainer?.findViewById(R.id.container_title)
        ratingSnippetItem = topContainer?.findViewById(R.id.rating_snippet_item)
        topRightCloseIcon = topContainer?.findViewById(R.id.top_right_close_icon)

        // The position argument is used only when there is no group argument; otherwise it is
        // replaced by the group's startIndex.
        currentIndex = arguments?.getInt("position") ?: 0
        val data: StoryGroupData? = (arguments?.getSerializable("zstory_type_3_data") as? StoryGroupData)
        // Null when there are no arguments, which is treated as false below.
        val playOnConfigChange: Boolean? = arguments?.getBoolean("show_video")
        centerView?.setOnLongClickListener(longPressListener)
        centerView?.setOnTouchListener(touchListener)
        topRightCloseIcon?.setOnClickListener(SnippetClickListener33(3, this))

        if (playOnConfigChange == true) {
            showVideo = true
        }
        val shouldPlay = playOnConfigChange ?: false
        if (data != null) {
            storiesData = data
            currentIndex = data.startIndex ?: 0
            val storiesList = data.stories
            // startIndex must be a valid index into stories, since get is used here; a story of
            // another page type leaves the page unbound.
            val item = storiesList?.get(currentIndex)?.storyPageData as? ZStoryType3Data
            if (item != null) {
                currentStory = item
                progressContainer?.removeAllViews()
                // One bar per story whatever its type: drawable layer 1 is tinted with the
                // progress color and layer 0 with the background color. Each bar has weight 1, so
                // all share the width equally, and bars before the start index begin full.
                storiesList?.forEachIndexed { index, _ ->
                    val margin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    val progressView = layoutInflater.inflate(R.layout.zstory_progress_view, progressContainer, false) as? ProgressBar
                    val progressProgressColor =
                        context?.resolveColorData(data.progressColor) ?: ResourceUtils.getColor(R.color.color_white_trans_eighty)
                    val progressBgColor =
                        context?.resolveColorData(data.progressBgColor) ?: ResourceUtils.getColor(R.color.white_trans_twenty)
                    (progressView?.progressDrawable as? LayerDrawable)
                        ?.getDrawable(1)
                        ?.setColorFilter(progressProgressColor, PorterDuff.Mode.SRC_IN)
                    (progressView?.progressDrawable as? LayerDrawable)
                        ?.getDrawable(0)
                        ?.setColorFilter(progressBgColor, PorterDuff.Mode.SRC_IN)
                    val params = LinearLayout.LayoutParams(margin, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano), 1.0f)
                    params.setMargins(margin, margin, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano), margin)
                    progressView?.layoutParams = params
                    if (index < currentIndex) {
                        progressView?.progress = 1_000_000
                    }
                    progressContainer?.addView(progressView)
                }
                // The group impression is sent only when this page is set to play, matching the
                // impression sent from onLoadingChanged.
                data.trackingData?.takeIf { shouldPlay }?.let { trackingData ->
                    CommonsKitProvider.communicator?.let {
                        it.getTracker()
                        StoryTracker.track(trackingData, "impression")
                    }
                }
                // shouldPlay decides whether showStory starts playback now or leaves it to
                // onLoadingChanged.
                showStory(item, false, shouldPlay)
            }
        }
    }
}
