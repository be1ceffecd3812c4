/*
 * Holds the state of one video item as plain fields behind several interfaces. Each accessor reads
 * or writes one field, and getter and setter pairs meet on a shared field rather than by matching
 * names: setAutoPlay feeds isReady, and setFullscreen feeds isMuted. reset zeroes the four timing
 * fields through their setters, and onVideoSelected records the index and logs the selection.
 */
package unnamed

import com.zomato.ui.atomiclib.data.VideoThumbnailData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import java.io.Serializable

open class VideoItemData2 : Serializable, SnippetData, VideoData, PlayableControl, Flaggable, SpacingConfigurable, TrackingDataSource {
    @JvmField
    var playbackPosition: Long = 0
    @JvmField
    var completed: Boolean = false
    @JvmField
    var selectedIndex: Int? = null
    @JvmField
    internal var trackingData: BaseTrackingData? = null
    @JvmField
    var indexAssigned: Boolean = false
    @JvmField
    internal var id: String? = null
    @JvmField
    internal var url: String? = null
    @JvmField
    internal var thumbnail: VideoThumbnailData? = null
    @JvmField
    var defaultConfig: VideoConfig? = null
    @JvmField
    var previewConfig: VideoConfig? = null
    @JvmField
    var playing: Boolean = false
    @JvmField
    var paused: Boolean = false
    @JvmField
    var ended: Boolean = false
    @JvmField
    var startTime: Long = 0
    @JvmField
    internal var duration: Long = 0
    @JvmField
    var endTime: Long = 0
    /**
     * Defaults to 0.5625 until setAspectRatio replaces it.
     */
    @JvmField
    internal var aspectRatio: Float = 0.5625f
    @JvmField
    internal var autoPlay: Boolean = true
    /**
     * enabled and allowed are constant true, so isAutoPlay and isFullscreen return true in this
     * class.
     */
    @JvmField
    val enabled: Boolean = true
    @JvmField
    val allowed: Boolean = true
    /**
     * Stays -1 until onVideoSelected; after that call indexAssigned turns true and
     * isIndexUnassigned returns false.
     */
    @JvmField
    var index: Int = -1

    override fun isAutoPlay(): Boolean {
        return enabled
    }

    override fun setTimeDependantSections(timeDependantSections: ArrayList<VideoTimeDependantSection>?) {}

    /**
     * Writes paused, the field that isReady returns.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        paused = autoPlay
    }

    override fun setTrackingData(trackingData: BaseTrackingData?) {
        this.trackingData = trackingData
    }

    override fun release2() {
        ended = true
    }

    /**
     * Reads playing, which only setFullscreen writes.
     */
    override fun isMuted(): Boolean {
        return playing
    }

    override fun setStartPosition(startPosition: Long) {
        startTime = startPosition
    }

    override fun getThumbnail(): VideoThumbnailData? {
        return thumbnail
    }

    /**
     * Reads duration, which setPosition sets; getPosition instead reads startTime, which
     * setStartPosition sets.
     */
    override fun getStartPosition(): Long {
        return duration
    }

    /**
     * autoPlay starts true and no method in this class changes it.
     */
    override fun canPlay(): Boolean {
        return autoPlay
    }

    override fun getAspectRatio(): Float {
        return aspectRatio
    }

    override fun setShareData(shareData: ShareData?) {}

    override fun isIndexUnassigned(): Boolean {
        return !indexAssigned
    }

    override fun setConfig(config: VideoConfig?) {
        previewConfig = config
    }

    /**
     * For example, index 3 with a null url logs ("0", "", "3"); a url that is set is sent
     * unchanged.
     */
    override fun onVideoSelected(index: Int) {
        this.index = index
        indexAssigned = true
        val videoUrl = if (url == null) "" else url!!
        val resId = 0.toString()
        val pos = this.index.toString()
        EventLoggerUtils.logger?.trackEvent(resId, videoUrl, pos)
    }

    override fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    fun resetPlayback() {
        playbackPosition = 0
    }

    override fun setPosition(position: Long) {
        duration = position
    }

    /**
     * Returns selectedIndex, which this class never assigns.
     */
    override fun getRepeatCount(): Int? {
        return selectedIndex
    }

    override fun getConfig(): VideoConfig? {
        return previewConfig
    }

    /**
     * Each side's spacing comes from SpacingDelegates given this item; spacingConfiguration is
     * always null.
     */
    override val bottomSpacing: Int get() {
        return SpacingConfigurable.SpacingDelegates.bottomSpacingOf(this)
    }

    override fun getId(): String? {
        return id
    }

    override val leftSpacing: Int get() {
        return SpacingConfigurable.SpacingDelegates.leftSpacingOf(this)
    }

    override val rightSpacing: Int get() {
        return SpacingConfigurable.SpacingDelegates.rightSpacingOf(this)
    }

    override val spacingConfiguration: SpacingConfig3? get() = null

    override val topSpacing: Int get() {
        return SpacingConfigurable.SpacingDelegates.topSpacingOf(this)
    }

    override fun getUrl(): String? {
        return url
    }

    override fun getPosition(): Long {
        return startTime
    }

    override fun setDuration(duration: Long) {
        endTime = duration
    }

    override fun isReady(): Boolean {
        return paused
    }

    /**
     * Reads playbackPosition, which in this class only resetPlayback changes, also when reset
     * calls it; setDuration instead writes endTime, which getCurrentPosition reads.
     */
    override fun getDuration(): Long {
        return playbackPosition
    }

    override fun isFullscreen(): Boolean {
        return allowed
    }

    /**
     * Reads ended, which release2 sets to true and nothing in this class clears.
     */
    override fun isVisible(): Boolean {
        return ended
    }

    override fun setFullscreen(fullscreen: Boolean) {
        playing = fullscreen
    }

    override fun getCurrentPosition(): Long {
        return endTime
    }

    /**
     * The secondary config lives in defaultConfig, while setConfig and getConfig use
     * previewConfig.
     */
    override fun setSecondaryConfig(config: VideoConfig?) {
        defaultConfig = config
    }

    /**
     * Afterwards getPosition, getStartPosition, getCurrentPosition and getDuration all return 0;
     * the flags, index and configs keep their values.
     */
    override fun reset() {
        setStartPosition(0)
        setPosition(0)
        setDuration(0)
        resetPlayback()
    }

    override fun setThumbnail(thumbnail: VideoThumbnailData?) {
        this.thumbnail = thumbnail
    }

    override fun setId(id: String?) {
        this.id = id
    }

    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun getTrackingData(): BaseTrackingData? {
        return trackingData
    }

    override fun release() {}

    override fun isFlagged(): Boolean {
        return completed
    }

    override fun getSecondaryConfig(): VideoConfig? {
        return defaultConfig
    }
}
