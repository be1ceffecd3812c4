/*
 * Holds the state behind a video player's control overlay: seekbar data, elapsed and remaining
 * time text, and several visibility values, telling controlsView which one changed so bound views
 * refresh. Playback figures come from playerHelper. updateProgress reposts progressUpdater on the
 * main-thread handler every second, and scheduleHideControls posts hideUpdater after 2.5 seconds
 * while the player plays. Scrub callbacks set the seeking flag so isPlaying reports true during a
 * drag, which pauses time-text updates and hide scheduling until onScrubStop clears it. Visibility
 * getters combine isVideoConfigEnabled with fields of resolveVideoConfig.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import java.lang.ref.WeakReference
import java.util.Formatter
import androidx.core.view.GestureDetectorCompat
import com.google.android.exoplayer2.util.Util

open class VideoControlsPresenter(
    private val viewReference: WeakReference<out VideoPlaybackEvents>?,
) : BaseVideoVM(), VideoPlaybackControls {

    /**
     * Set by setAutoPlay and returned by isPlaying; onScrubStart sets it and onScrubStop clears
     * it, so it tracks a drag rather than player playback.
     */
    private var seeking = false
    var fadeViewController: ProgressCallback? = null
    var onSeekListener: ((VideoData, Long) -> Unit)? = null
    /**
     * Duration minus position from the last updateProgress, clamped at 0, then formatted and
     * passed to onTextChanged.
     */
    private var remainingDuration = 0L
    var onStartCallback: ((ZExoSeekbar.SeekbarData?) -> Unit)? = null
    var onStopCallback: ((ZExoSeekbar.SeekbarData?) -> Unit)? = null
    private val dataHolder: SelectionState2 = SelectionState2()
    /**
     * Written by setMuted2 and returned by isMuted; showControlsOnStart sets it to true.
     */
    private var controlsVisible = true
    private val uiHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Returned by getHideControlsRunnable; updateProgress reposts it 1000 ms out and
     * removeProgressCallbacks cancels it.
     */
    private val progressUpdater: TaskRunnable2 = TaskRunnable2(2, this)
    /**
     * Returned by getShowControlsRunnable; scheduleHideControls posts it 2500 ms out and
     * removeHideCallbacks cancels it, but only for a prepared item.
     */
    private val hideUpdater: TaskRunnable4 = TaskRunnable4(3, this)
    private val emptyAction: EmptyUnitAction = EmptyUnitAction
    var onTextChanged: (String) -> Unit = EmptyStringConsumer
    /**
     * Starts at position, buffer and duration 0 until updateProgress builds real values.
     */
    private var seekBarData: ZExoSeekbar.SeekbarData? = ZExoSeekbar.SeekbarData(0L, 0L, 0L)
    private var timeText = "00:00"
    private val seekBarEmptyData: ZExoSeekbar.MarkerData? = ZExoSeekbar.MarkerData(LongArray(0))
    private val autoPlayEnabled: Boolean = true
    /**
     * Changed only by setLoading; getControlsVisibility exposes it only while isVideoConfigEnabled
     * holds.
     */
    private var controlsVisibility = View.GONE
    private var touchListener: View.OnTouchListener = TouchEventForwarder(this)
    val seekTouchHelper: SeekTouchHelper = SeekTouchHelper(this)
    /**
     * Built lazily by getGestureDetector once the player view has a context.
     */
    private var gestureDetector: GestureDetectorCompat? = null

    companion object {
        @JvmStatic
        fun getSoundIconText(): String = if (SoundState.enabled) {
            ResourceUtils2.getString(R.string.icon_font_sound_on)
        } else {
            ResourceUtils2.getString(R.string.icon_font_sound_no)
        }
    }

    /**
     * Returns null and seeks nowhere when playerHelper is absent.
     */
    final override fun onSeekTo(l: Long): Unit? = playerHelper?.let {
        it.seekTo(l)
        Unit
    }

    final override fun stop() {
        // Registers with the shared SoundState observable; onStop removes the same registration.
        SoundState.instance.addObserver(this)
    }

    final override fun onPause2() {
        showControlsOnStart()
    }

    final override fun setItem(item: VideoData?) {
        // An item that isn't a PlayableControl clears the selection, so getCornerRadius then
        // returns 0.
        dataHolder.selectedItem = item as? PlayableControl
        super.setItem(item)
        // Loading shows only when the config's autoplay value is exactly 0 and
        // showControlledOnLoading allows it; a missing config or value skips it.
        val autoPlay = resolveVideoConfig()?.autoplay?.let { it == 0 } == true
        if (autoPlay && showControlledOnLoading()) setLoading(true)
        // Starts the one-second progress loop for the new item.
        updateProgress()
    }

    final override fun release() {
        clearPlayer()
        toroPlayer = null
    }

    open fun isVideoConfigEnabled(): Boolean {
        // autoPlayEnabled is always true, so the result turns on placeholderVisibility being GONE.
        return autoPlayEnabled && placeholderVisibility == View.GONE
    }

    /** Whether setItem shows the loading state for an item that doesn't autoplay. */
    open fun showControlledOnLoading(): Boolean = true

    override fun onProgressUpdate() {
        updateProgress()
    }

    final override fun onScrubStart() {
        // The callback gets the seekbar data as it stood before the drag; setAutoPlay(true) then
        // stops updateProgress from writing time text, and removing progress callbacks stops the
        // loop.
        onStartCallback?.invoke(getSeekbarListener())
        setAutoPlay(true)
        showControlsOnStart()
        removeProgressCallbacks()
    }

    fun removeProgressCallbacks(): Unit? = getHideControlsRunnable()?.let { uiHandler?.removeCallbacks(it) }

    override fun getHideControlsRunnable(): Runnable? = progressUpdater

    override fun setVideoUrl(value: String) {
        timeText = value
        controlsView?.onTimeTextChanged()
    }

    fun removeHideCallbacks() {
        // For an unprepared item, a hide runnable already posted stays queued.
        if (isPrepared()) {
            getShowControlsRunnable()?.let { uiHandler?.removeCallbacks(it) }
        }
    }

    override fun getSeekbarListener(): ZExoSeekbar.SeekbarData? {
        return seekBarData
    }

    override fun setMuted2(value: Boolean) {
        controlsVisible = value
    }

    fun getControlsVisibilityValue(): Int {
        return if (isVideoConfigEnabled()) View.VISIBLE else View.GONE
    }

    override fun setLoading(z: Boolean) {
        controlsVisibility = if (z) View.VISIBLE else View.GONE
        controlsView?.onControlsVisibilityChanged()
    }

    final override fun onScrubMove(l: Long) {
        // The dragged position only changes the time text; seekbar data isn't rebuilt until
        // onScrubStop.
        updateTimeText(l)
    }

    open fun getLiveControlState(): Int {
        // Both showPause and orientation must equal 1; for example showPause 1 with orientation 0
        // gives GONE.
        if (isVideoConfigEnabled()) {
            val showPause = resolveVideoConfig()?.showPause?.let {
                it == 1
            } ?: false
            if (showPause) {
                val shouldShow = resolveVideoConfig()?.orientation?.let {
                    it == 1
                } ?: false
                if (shouldShow) {
                    return View.VISIBLE
                }
            }
        }
        return View.GONE
    }

    final override fun onToggle(): Unit? = playerHelper?.let {
        val observers = it.eventListeners.listeners
        val content = this
        // The check keeps this presenter from being registered twice when onToggle runs again.
        if (!observers.contains(content)) {
            observers.add(content)
        }
    }

    override fun setProgressVisible(z: Boolean) {
        super.setProgressVisible(z)
        controlsView?.onProgressVisibilityChanged()
    }

    fun getGestureDetector(): GestureDetectorCompat? {
        var answer = gestureDetector
        if (answer == null) {
            // With no player view or context the result is null, which isn't cached, so the next
            // call tries again.
            answer = toroPlayer?.getPlayerView()?.context?.let {
                GestureDetectorCompat(it, GestureListener(this))
            }
            gestureDetector = answer
        }
        return answer
    }

    override fun getVideoSource(): ProgressCallback? {
        return fadeViewController
    }

    open fun getViewReference(): WeakReference<out VideoPlaybackEvents>? = viewReference

    open fun getSeekBarEmptyData(): ZExoSeekbar.MarkerData? {
        return seekBarEmptyData
    }

    open fun getPlaybackState(): Int {
        if (isVideoConfigEnabled()) {
            val muted = resolveVideoConfig()?.showMute?.let {
                it == 1
            } ?: false
            if (muted) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    override fun getShowControlsRunnable(): Runnable? = hideUpdater

    fun getCornerRadius(): Float {
        // Only a selected item whose canPlay returns true gets the corner radius dimension.
        return if (dataHolder.selectedItem?.canPlay() == true)
            ResourceUtils2.getDimension(R.dimen.sushi_corner_radius) else 0.toFloat()
    }

    fun getZeroValue(): Int {
        dataHolder.selectedItem?.release()
        return 0
    }

    fun getWhiteColor(): Int {
        dataHolder.selectedItem?.release()
        return ResourceUtils2.getColor(R.color.sushi_white)
    }

    open fun getTouchListener(): View.OnTouchListener {
        return touchListener
    }

    fun setTouchListener(listener: View.OnTouchListener) {
        touchListener = listener
    }

    open fun getControlsVisibility(): Int {
        return if (isVideoConfigEnabled()) controlsVisibility else View.GONE
    }

    final override fun getVideoCornerRadius(): Float {
        val data = currentItem as? PlayableControl
        // The result is 0f in every case; a playable PlayableControl item has release called
        // first.
        if (data != null && data.canPlay()) {
            data.release()
        }
        return 0f
    }

    open fun getTimeText(): String = timeText

    final override fun onInteraction() = scheduleHideControls()

    open fun getLiveVisibility(): Int {
        if (isVideoConfigEnabled()) {
            // Visible only when the config's showSeekbar equals exactly 1; a missing config or
            // value hides it.
            val showSeekBar = resolveVideoConfig()?.showSeekbar?.let {
                it == 1
            } ?: false
            if (showSeekBar) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    override fun setEnabled(z: Boolean) {
        super.setEnabled(z)
        // Disabling the controls also queues the auto-hide.
        if (!z) scheduleHideControls()
        controlsView?.onEnabledChanged()
    }

    override fun onVideoFinished() {
        // A still-playing player is toggled through playOrPause before the view reference hears of
        // completion.
        if (playerHelper?.isPlaying() == true) {
            togglePlayback()
        }
        currentItem?.let {
            // The completion event needs both an item and a helper; it carries the latest playback
            // info.
            playerHelper?.let { helper ->
                val info = helper.getLatestPlaybackInfo()
                getViewReference()?.get()?.onVideoCompleted(it, info)
            }
        }
        scheduleHideControls()
    }

    override fun isPlaying(): Boolean {
        return seeking
    }

    open fun toggleMute() {
        // The mute state is global, so flipping it affects every presenter reading
        // SoundState.enabled; the seek listener gets the resume position, or 0 without a helper.
        SoundState.SettingsUpdater.setEnabled(!SoundState.enabled)
        scheduleHideControls()
        currentItem?.let { onSeekListener?.invoke(it, playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L) }
    }

    override fun onPause() {
        removeProgressCallbacks()
    }

    fun scheduleHideControls() {
        // Skipped during a drag and for unprepared items; any queued hide is cleared first, so at
        // most one stays pending, and a new one is posted only while the player plays.
        if (isPrepared() && !isPlaying()) {
            removeHideCallbacks()
            if (playerHelper?.isPlaying() == true) {
                getShowControlsRunnable()?.let { uiHandler?.postDelayed(it, 2500) }
            }
        }
    }

    final override fun cancelHide() = removeHideCallbacks()

    /** Play button: pauses a playing video, else plays it. */
    fun playOrPause() {
        if (playerHelper?.isPlaying() == true) clearItem() else releaseItem()
        // Notifying after the toggle lets the play/pause views read the new state.
        notifyPlaybackListeners()
        scheduleHideControls()
    }

    fun muteButtonClick() = toggleMute()

    open fun fullScreenButtonClick() {
        scheduleHideControls()
    }

    fun onClickBackButton() = dismiss()

    fun notifyAllControlListeners() {
        controlsView?.onLiveControlStateChanged()
        controlsView?.onControlsVisibilityChanged()
        controlsView?.onMuteVisibilityChanged()
        controlsView?.onSeekbarVisibilityChanged()
        controlsView?.onMuteIconChanged()
        controlsView?.onControlsVisibilityValueChanged()
    }

    fun notifyPlaybackListeners() {
        controlsView?.onPlayPauseChanged()
        controlsView?.onPlaybackChanged()
    }

    override fun isPrepared(): Boolean {
        // Items that aren't StateHolders always count as unprepared.
        return (currentItem as? StateHolder)?.isSet() ?: false
    }

    override fun setAutoPlay(z: Boolean) {
        seeking = z
    }

    fun showControlsOnStart() {
        if (isPrepared()) {
            // Marks the controls shown, cancels a pending hide and pushes full progress (1f) to
            // fadeViewController.
            setMuted2(true)
            removeHideCallbacks()
            val videoSource = getVideoSource()
            videoSource?.onProgress(1f)
        }
    }

    fun updateProgress() {
        playerHelper?.let { current ->
            val playerPosition: Long = current.getLatestPlaybackInfo().resumePosition
            // Buffered position as reported by the player; without a helper the playing position
            val bufferedPosition = playerHelper?.getBufferedPosition() ?: playerPosition
            val duration = playerHelper?.getDuration() ?: 0L
            // For example a position of 5000, buffer of 8000 and duration of 60000 become the new
            // seekbar data.
            val data = ZExoSeekbar.SeekbarData(playerPosition, bufferedPosition, duration)
            setSeekbarListener(data)
        }

        // While a drag is in progress the text keeps the dragged position instead of the player's.
        if (!isPlaying()) {
            updateTimeText(getSeekbarListener()?.position)
        }
        val videoLength: Long? = playerHelper?.getDuration()
        // A non-negative duration notifies directly; a missing or negative one yields null, and
        // the elvis sends the same notification.
        if (videoLength != null && (videoLength >= 0)) {
            controlsView?.onDurationTextChanged()
        } else {
            null
        } ?: controlsView?.onDurationTextChanged()
        val currentPosition = getSeekbarListener()?.position
        val videoDuration = playerHelper?.getDuration()

        // The text is updated only when both position and duration are known and non-negative.
        if (currentPosition != null && (currentPosition >= 0)) {
            if (videoDuration != null && (videoDuration >= 0)) {
                val remaining = videoDuration - currentPosition
                // Duration 60000 with position 15000 leaves 45000, shown as 00:45; position 65000
                // gives -5000, clamped to 0 and shown as 00:00.
                remainingDuration = if (remaining < 0) 0 else remaining
                val durationText = Util.getStringForTime(StringBuilder(), Formatter(), remainingDuration)
                onTextChanged(durationText)
            }
        }
        // Removing before posting keeps just one progress runnable queued, since every call posts
        // again.
        removeProgressCallbacks()
        getHideControlsRunnable()?.let { uiHandler?.postDelayed(it, 1000) }
    }

    final override fun onRecycle() {
        clearItem()
    }

    fun updateTimeText(l: Long?) {
        l?.let {
            // A null or negative position falls through to the elvis and shows 00:00; 75000
            // becomes 01:15.
            if (it >= 0) {
                val text = Util.getStringForTime(StringBuilder(), Formatter(), it)
                setVideoUrl(text)
            } else {
                null
            }
        } ?: setVideoUrl("00:00")
    }

    final override fun onStop() {
        SoundState.instance.deleteObserver(this)
    }

    final override fun onScrubStop() {
        // Seeking must be cleared first: updateProgress skips time text and scheduleHideControls
        // does nothing while isPlaying is true.
        setAutoPlay(false)
        updateProgress()
        if (playerHelper?.isPlaying() == true) {
            scheduleHideControls()
        }
        onStopCallback?.invoke(getSeekbarListener())
    }

    override fun setMuted(z: Boolean) {
        super.setMuted(z)
        // The mute icon is refreshed with the mute state so both stay in step.
        controlsView?.onMuteStateChanged()
        controlsView?.onMuteIconChanged()
    }

    override fun dismiss() {
        super.dismiss()
        // The view reference may already be collected, in which case nobody is notified.
        getViewReference()?.get()?.onDismiss()
    }

    override fun togglePlayback() = playOrPause()

    override fun isMuted(): Boolean {
        return controlsVisible
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    /**
     * Each new value, null included, is pushed to the seekbar views at once.
     */
    override fun setSeekbarListener(data: ZExoSeekbar.SeekbarData?) {
        seekBarData = data
        controlsView?.onSeekbarDataChanged()
    }

    override fun hide() {
        throw NullPointerException()
    }
}
