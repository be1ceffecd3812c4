/*
 * Serializable contract for a video's state: id, URL, duration, thumbnail, playback positions, two
 * VideoConfig slots, tracking data, and display flags such as autoplay, mute, fullscreen and
 * aspect ratio. VideoDataBinder fills nine of its fourteen setters from a NetworkVideoData.
 * Duration, positions, autoplay and fullscreen are left to other callers.
 */
package unnamed

import com.zomato.ui.atomiclib.data.VideoThumbnailData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import java.io.Serializable

interface VideoData : Serializable {
    fun getId(): String?

    fun setId(id: String?)

    fun getUrl(): String?

    fun setUrl(url: String?)

    fun getDuration(): Long

    fun setDuration(duration: Long)

    fun getThumbnail(): VideoThumbnailData?

    fun setThumbnail(thumbnail: VideoThumbnailData?)

    fun getPosition(): Long

    /**
     * Callers set the position directly; the current position is only read.
     */
    fun setPosition(position: Long)

    fun getCurrentPosition(): Long

    fun getConfig(): VideoConfig?

    fun setConfig(config: VideoConfig?)

    /**
     * VideoDataBinder puts the fullscreen config here; getConfig holds the snippet config.
     */
    fun getSecondaryConfig(): VideoConfig?

    fun setSecondaryConfig(config: VideoConfig?)

    fun getStartPosition(): Long

    fun setStartPosition(startPosition: Long)

    /**
     * VideoDataBinder passes the NetworkVideoData itself as this value.
     */
    fun getTrackingData(): BaseTrackingData?

    fun setTrackingData(trackingData: BaseTrackingData?)

    fun reset()

    fun release2()

    fun getRepeatCount(): Int?

    fun isVisible(): Boolean

    fun isAutoPlay(): Boolean

    fun setAutoPlay(autoPlay: Boolean)

    fun isMuted(): Boolean

    fun isFullscreen(): Boolean

    fun setFullscreen(fullscreen: Boolean)

    fun getAspectRatio(): Float

    fun setAspectRatio(aspectRatio: Float)

    fun setTimeDependantSections(sectionsData: ArrayList<VideoTimeDependantSection>?)

    fun setShareData(shareData: ShareData?)

    fun isReady(): Boolean
}
