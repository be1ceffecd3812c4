package unnamed

import com.zomato.ui.lib.data.video.NetworkVideoData

object VideoDataBinder {
    @JvmStatic
    fun copyFrom(videoData: VideoData, data: NetworkVideoData?) {
        // A null source leaves the target unchanged.
        data ?: return
        videoData.apply {
            id = data.id
            url = data.url
            thumbnail = data.thumbnail
            aspectRatio = data.aspectRatio
            setTimeDependantSections(data.timeDependantSectionArr)
            setShareData(data.shareData)
            secondaryConfig = data.fullScreenVideoConfig
            config = data.snippetVideoConfig
            // The network data itself serves as the tracking data.
            trackingData = data
        }

    }
}
