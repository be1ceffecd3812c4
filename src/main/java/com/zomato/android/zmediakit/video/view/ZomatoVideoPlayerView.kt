package com.zomato.android.zmediakit.video.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zomato.android.zmediakit.video.helper.viewhelper.DefaultZomatoVideoLifecycleHelper
import unnamed.DeferredViewAction
import unnamed.IconFontSoundViewHolder
import unnamed.LifecycleRegistrar
import unnamed.LinkInfo
import unnamed.PlayButtonViewHelper
import unnamed.PlayPauseIconPresenter
import unnamed.SeekBarProgressController
import unnamed.SeekBarViewHelper
import unnamed.SeekTimeTextHelper
import unnamed.SeekTimeViewHelper
import unnamed.VideoPlayerController
import unnamed.VideoPlayerViewStyleable
import unnamed.ViewCallbacks
import unnamed.VisibilityListener
import unnamed.VolumeButtonViewHelper
import unnamed.resolveThemeColor
import unnamed.setVisibilityWithFade

/**
 * Video player view built on top of StyledPlayerView. It creates and controls the playback through its
 * view model and attaches itself to the lifecycle of the current activity or of its last fragment.
 */
open class ZomatoVideoPlayerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : StyledPlayerView(ctx, attrs, defStyle), VideoPlayerController.VideoPlayerListener, VisibilityListener, ViewCallbacks {

    //registers the view model with the host lifecycle and handles show / hide events of the view.
    //override [lifeCycleHelper] to replace it with your own.
    private val lifeCycleHelperLazy  = lazy { DefaultZomatoVideoLifecycleHelper(viewModel) }
    /**
     * Lazy, so a subclass override replaces the default helper without the default ever being
     * built.
     */
    open val lifeCycleHelper: LifecycleRegistrar by lifeCycleHelperLazy

    //view model that owns the player and the playback state.
    private val viewModelLazy = lazy { VideoPlayerController(ctx.applicationContext, this) }
    open val viewModel: VideoPlayerController by viewModelLazy

    //playback control layout buttons and dash area view mangers

    //for governing play pause button from bottom sheet and get the interaction callbacks
    private val playButtonLazy = lazy { PlayPauseIconPresenter(findViewById(R.id.zvideo_play), viewModel) }
    open val playButtonViewHelper: PlayButtonViewHelper by playButtonLazy

    //for governing volume button from bottom sheet and get the interaction callbacks
    private val volumeButtonLazy = lazy { IconFontSoundViewHolder(findViewById(R.id.zvideo_volume), viewModel) }
    open val volumeButtonViewHelper: VolumeButtonViewHelper by volumeButtonLazy

    //for governing seek time view and its text changes.
    private val seekTimeLazy = lazy { SeekTimeTextHelper(findViewById(R.id.zvideo_seek_time)) }
    open val seekTimeViewHelper: SeekTimeViewHelper by seekTimeLazy

    //for seek bar view and events .
    private val seekBarLazy = lazy { SeekBarProgressController(findViewById(R.id.zvideo_seekbar), viewModel) }
    open val seekBarViewHelper: SeekBarViewHelper by seekBarLazy

    //Hide view handler for bottom view
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = DeferredViewAction(0, this)

    //hide able bottom view group. can be visible / hidden due to user action or by time lapsed.
    var hideableGroup: View? = null
    //non hide able layout which is on top.
    var nonHideableGroup: View? = null

    private companion object {
        const val DEFAULT_FLAG = 0
    }

    //inflates the hideable and non hideable overlay layouts, binds the view helpers to their child views
    //and attaches to the host lifecycle.
    init {

        // Index 0 is the hideable layout and index 1 the non-hideable one. Each falls back to the
        // default layout when the attribute is not set.
        val arr = ctx.theme.obtainStyledAttributes(attrs, VideoPlayerViewStyleable.ATTRS, defStyle, 0)
        //initializing resources to be inflated
        val hideableLayoutId = arr.getResourceId(0, R.layout.video_hideable_bottom)
        val nonHideableLayoutId = arr.getResourceId(1, R.layout.video_non_hideable)
        arr.recycle()

        //setting overlay video player (hideable views)
        val hideableView = LayoutInflater.from(ctx).inflate(hideableLayoutId, null)
        removeView(hideableGroup)
        hideableGroup = hideableView
        // Added after StyledPlayerView's own children, so the overlay is drawn above the video
        // surface.
        addView(hideableView)

        //setting overlay video player (non hideable views)
        val nonHideableView = LayoutInflater.from(ctx).inflate(nonHideableLayoutId, null)
        removeView(nonHideableGroup)
        nonHideableGroup = nonHideableView
        addView(nonHideableView)

        //disabling native player
        useController = false

        //binding player to components
        playButtonViewHelper.setupIconStyle()
        volumeButtonViewHelper.resume()
        seekTimeViewHelper.bind()
        seekBarViewHelper.onStop()

        //assigning listeners/callbacks to ui components
        playButtonViewHelper.bindClickListener()
        volumeButtonViewHelper.start()
        seekBarViewHelper.onStart()

        // Walks the ContextWrapper chain down to the first Activity, because a view's context is
        // often a wrapper around it.
        val activityOrFragment = ctx.takeIf { it is Activity || (it as Any) is Fragment } ?: generateSequence(ctx) {
            (it as? ContextWrapper)?.baseContext
        }.firstOrNull { it is Activity || (it as Any) is Fragment }

        (activityOrFragment as? AppCompatActivity)?.let { compatActivity ->
            val fragmentManager = compatActivity.supportFragmentManager
            // Uses the last fragment in the manager's list. The activity lifecycle is used only
            // when there are no fragments.
            val lastFragment = fragmentManager.fragments
                .lastOrNull()

            lastFragment?.lifecycle?.let { lifeCycle ->
                lifeCycleHelper.registerLifecycle(lifeCycle)
            } ?: lifeCycleHelper.registerLifecycle(compatActivity.lifecycle)
        }
    }

    final override fun onVolumeChanged(f: Float) {
        // Only an exact 0.0 volume counts as muted. Any other value takes the unmuted branch.
        if (f == 0.0f) {
            volumeButtonViewHelper.pause()
        } else {
            volumeButtonViewHelper.stop()
        }
    }

    //play back event propagation . observing important call backs for playback events and changes
    final override fun onPlayerReady() {
        seekBarViewHelper.onPause()
        // Cancels any pending auto-hide so the overlay stays visible once the player is ready.
        handler.removeCallbacksAndMessages(null)
        hideableGroup?.visibility = View.VISIBLE
        playButtonViewHelper.showPlayIcon()
    }

    final override fun onPlayerBuffering() {
    }

    final override fun onSeekRequested(seekTime: Long?) {
        // Points the view at the controller's current player, since onHide releases that player
        // and clears it.
        player = viewModel.exoPlayer
        seekBarViewHelper.onDurationChanged(seekTime)
    }

    final override fun onPlayerEnded() {
        if (videoSurfaceView is GLSurfaceView) {
            (videoSurfaceView as? GLSurfaceView)?.onResume()
        }
        hideableGroup?.run {
            visibility = View.VISIBLE
        }
        val duration = viewModel.exoPlayer?.duration ?: 0L
        seekBarViewHelper.onBufferingChanged(true)
    }

    final override fun onPlayerError() {
        // Hides the bottom overlay after 5 seconds.
        handler.postDelayed(hideRunnable, 5000L)
        playButtonViewHelper.showPauseIcon()
    }

    final override fun onProgress(currentPosition: Long) {
        val duration = viewModel.exoPlayer?.duration ?: 0L
        seekTimeViewHelper.updateTime(currentPosition, duration)
        seekBarViewHelper.onSeek(currentPosition)
    }

    final override fun onFullscreenEnter() {
        (videoSurfaceView as? GLSurfaceView)?.onPause()
        seekBarViewHelper.onBufferingChanged(false)
        // Drops any pending auto-hide.
        handler.removeCallbacksAndMessages(null)
    }

    final override fun onFullscreenExit() {
        playButtonViewHelper.showPlayIcon()
    }

    final override fun onMuteChanged() {
    }

    final override fun onShow() {
        lifeCycleHelper.onShow()
    }

    final override fun onHide() {
        lifeCycleHelper.onHide()
    }

    final override fun onVisibilityChanged(visible: Boolean) {
        if (visible) onShow() else onHide()
    }

    //ui event listener for touch events
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Clears earlier hide timers first, so an old timer cannot hide an overlay the user
            // has just shown.
            handler.removeCallbacksAndMessages(null)
            if (hideableGroup?.visibility == View.VISIBLE) {
                hideableGroup?.setVisibilityWithFade(View.GONE)
            } else {
                hideableGroup?.setVisibilityWithFade(View.VISIBLE)
                // Auto-hide is scheduled only while the video plays, so a paused video keeps its
                // controls shown.
                if (viewModel.isPlaying()) {
                    handler.postDelayed(hideRunnable, 5000L)
                }
            }
        }
        // Only ACTION_DOWN toggles the overlay. The event is still passed on to StyledPlayerView.
        return super.onTouchEvent(event)
    }

    /**
     * Use this to set data to view model
     * @param videoData info data of the video; it is loaded into the view and playback starts when its flag is set.
     */
    fun setData(videoData: LinkInfo) {
        val playbackConfig = videoData.action
        // A color from the action data takes precedence. Otherwise the theme's themeColor500
        // attribute is used.
        val color = playbackConfig?.number ?: context.resolveThemeColor(R.attr.themeColor500)
        seekBarViewHelper.onStateChanged(color)
        viewModel.videoData = videoData
        // Always prepares from the start, but playback begins only when the action's flag is true.
        viewModel.preparePlayer(0L)
        if (playbackConfig?.flag == true) {
            playButtonViewHelper.showPauseIcon()
            viewModel.play()
        }
    }
}
