/*
 * Copies id, URL, thumbnail, aspect ratio, time-dependent sections, share data, both configs and
 * tracking data from a NetworkVideoData onto an existing VideoData. It does nothing for a null
 * source, and fields it does not set keep their values.
 */
package unnamed

import com.zomato.ui.lib.data.video.NetworkVideoData

object VideoDataBinder {
    @JvmStatic
    fun copyFrom(videoData: VideoData, data: NetworkVideoData?) {
        data ?: return
        videoData.apply {
            setId(data.id)
            setUrl(data.url)
            setThumbnail(data.thumbnail)
            setAspectRatio(data.aspectRatio)
            setTimeDependantSections(data.timeDependantSectionArr)
            setShareData(data.shareData)
            setSecondaryConfig(data.fullScreenVideoConfig)
            setConfig(data.snippetVideoConfig)
            setTrackingData(data)
        }

    }
}
