package unnamed

import com.zomato.ui.lib.data.action.VideoViewerData

/**
 * Specializes BaseActionDataType for VideoViewerData, adding no members of its own.
 */
class VideoViewerDataType : BaseActionDataType<VideoViewerData>()
