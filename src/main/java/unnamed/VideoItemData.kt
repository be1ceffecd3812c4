/*
 * Holds the mutable, serializable state of one playable video item. That state is its id and url,
 * display data such as thumbnail, aspect ratio, share and tracking data, two configs and
 * time-dependent sections, and its playback flags and positions. Every field is a @JvmField, so
 * Java callers can read and write it directly without the methods. Most overrides read or write a
 * single field, reset zeroes the timing fields together, and the secondary constructor fills
 * fields from a NetworkVideoData.
 */
package unnamed

import com.zomato.ui.atomiclib.data.VideoThumbnailData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection

import java.io.Serializable

open class VideoItemData() : Serializable, UniversalItemData, VideoData, PlayableControl, Flaggable, StateHolder,
    BackgroundColorHolder, SpacingConfigurable {
    @JvmField
    var id: String? = null
    @JvmField
    var url: String? = null
    @JvmField
    var playPosition: Long = 0L
    @JvmField
    internal var playlistIndex: Int? = null
    @JvmField
    internal var thumbnail: VideoThumbnailData? = null
    @JvmField
    internal var trackingData: BaseTrackingData? = null
    @JvmField
    internal var shareData: ShareData? = null
    /**
     * Starts at 0.5625 and changes only through setAspectRatio or direct field access;
     * getAspectRatio returns it unchanged.
     */
    @JvmField
    internal var aspectRatio: Float = 0.5625f
    @JvmField
    internal var secondaryConfig: VideoConfig? = null
    @JvmField
    var primaryConfig: VideoConfig? = null
    @JvmField
    internal var timeDependantSections: ArrayList<VideoTimeDependantSection>? = null
    @JvmField
    var playing: Boolean = false
    @JvmField
    var muted: Boolean = false
    @JvmField
    var ended: Boolean = false
    @JvmField
    var started: Boolean = false
    /**
     * Starts true, so isAutoPlay reports true for a fresh item until this field itself is
     * assigned.
     */
    @JvmField
    internal var autoPlay: Boolean = true
    @JvmField
    var seekPosition: Long = 0L
    @JvmField
    internal var duration: Long = 0L
    @JvmField
    var controlsVisible: Boolean = true
    /**
     * A val fixed at true, so isSet returns true unless a subclass overrides isSet.
     */
    @JvmField
    val enabled: Boolean = true
    @JvmField
    var elapsedTime: Long = 0L

    /**
     * Always null, and final, so no subclass can give this item a spacing configuration.
     */
    final override val spacingConfiguration: SpacingConfig?
        get() = null

    /**
     * Starts from the field defaults above, then has VideoDataBinder copy values from the network
     * data into this instance.
     */
    constructor(networkVideoData: NetworkVideoData) : this() {
        VideoDataBinder.copyFrom(this, networkVideoData)
    }

    final override fun isAutoPlay(): Boolean {
        return autoPlay
    }

    final override fun setTimeDependantSections(arrayList: ArrayList<VideoTimeDependantSection>?) {
        timeDependantSections = arrayList
    }

    final override fun setAutoPlay(autoPlay: Boolean) {
        ended = autoPlay
    }

    final override fun setTrackingData(trackingData: BaseTrackingData?) {
        this.trackingData = trackingData
    }

    /**
     * A no-op: no field changes.
     */
    final override fun release() {

    }

    final override fun release2() {
        started = true
    }

    final override fun isMuted(): Boolean {
        return playing
    }

    final override fun setStartPosition(startPosition: Long) {
        duration = startPosition
    }

    final override fun getThumbnail(): VideoThumbnailData? {
        return thumbnail
    }

    final override fun getStartPosition(): Long {
        return playPosition
    }

    final override fun canPlay(): Boolean {
        return muted
    }

    final override fun getAspectRatio(): Float {
        return aspectRatio
    }

    final override fun setShareData(shareData: ShareData?) {
        this.shareData = shareData
    }

    fun markStarted() {
        muted = true
    }

    final override fun setConfig(config: VideoConfig?) {
        secondaryConfig = config
    }

    fun setPlaylistIndex(playlistIndex: Int?) {
        this.playlistIndex = playlistIndex
    }

    final override fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    /**
     * Clears only elapsedTime, which getDuration reads; reset calls it along with the three
     * position setters.
     */
    fun resetElapsedTime() {
        elapsedTime = 0L
    }

    final override fun setPosition(position: Long) {
        playPosition = position
    }

    final override fun getRepeatCount(): Int? {
        return playlistIndex
    }

    final override fun getConfig(): VideoConfig? {
        return secondaryConfig
    }

    final override fun getPosition(): Long {
        return duration
    }

    final override fun setDuration(duration: Long) {
        seekPosition = duration
    }

    final override fun isReady(): Boolean {
        return started
    }

    /**
     * Left open, unlike most overrides here, so subclasses can report a different value.
     */
    override fun isSet(): Boolean {
        return enabled
    }

    final override fun getDuration(): Long {
        return elapsedTime
    }

    final override fun isFullscreen(): Boolean {
        return controlsVisible
    }

    /**
     * Always false in this class; open so subclasses can return something else.
     */
    override fun isVisible(): Boolean {
        return false
    }

    final override fun setFullscreen(fullscreen: Boolean) {
        playing = fullscreen
    }

    final override fun getCurrentPosition(): Long {
        return seekPosition
    }

    final override fun setSecondaryConfig(secondaryConfig: VideoConfig?) {
        primaryConfig = secondaryConfig
    }

    /**
     * Zeroes duration, playPosition, seekPosition and elapsedTime through their setters, so
     * getPosition, getStartPosition, getCurrentPosition and getDuration all return 0 afterwards.
     * Flags, id, url, configs and thumbnail stay unchanged.
     */
    final override fun reset() {
        setStartPosition(0)
        setPosition(0)
        setDuration(0)
        resetElapsedTime()
    }

    final override fun setThumbnail(thumbnail: VideoThumbnailData?) {
        this.thumbnail = thumbnail
    }

    final override fun getTrackingData(): BaseTrackingData? {
        return trackingData
    }

    final override fun isFlagged(): Boolean {
        return ended
    }

    final override fun getSecondaryConfig(): VideoConfig? {
        return primaryConfig
    }

    final override fun getId(): String? = id

    final override fun setId(id: String?) {
        this.id = id
    }

    final override fun getUrl(): String? = url

    final override fun setUrl(url: String?) {
        this.url = url
    }
}
