package unnamed

import com.zomato.ui.atomiclib.data.VideoThumbnailData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import java.io.Serializable

/**
 * Serializable, so every field of an implementation must be serializable too.
 */
interface VideoData : Serializable {
    var id: String?

    var url: String?

    var duration: Long

    var thumbnail: VideoThumbnailData?

    var position: Long

    /**
     * Read-only, unlike position, which callers set directly.
     */
    val currentPosition: Long

    var config: VideoConfig?

    var secondaryConfig: VideoConfig?

    var startPosition: Long

    var trackingData: BaseTrackingData?

    fun reset()

    fun release2()

    val repeatCount: Int?

    var isVisible: Boolean

    var isAutoPlay: Boolean

    val isMuted: Boolean

    val isFullscreen: Boolean

    var aspectRatio: Float

    fun setTimeDependantSections(sectionsData: ArrayList<VideoTimeDependantSection>?)

    fun setShareData(shareData: ShareData?)

    val isReady: Boolean
}
