package com.zomato.ui.lib.data.media

import com.zomato.ui.lib.data.video.NetworkVideoData
import unnamed.TypeToken

/**
 * Used for media type "video". The subclass keeps NetworkVideoData readable through type.
 */
class NetworkVideoDataTypeToken : TypeToken<NetworkVideoData>()
