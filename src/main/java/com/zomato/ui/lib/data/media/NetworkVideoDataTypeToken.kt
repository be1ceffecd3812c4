/*
 * Captures the NetworkVideoData type for Gson; Media picks it for video items.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.video.NetworkVideoData

class NetworkVideoDataTypeToken : TypeToken<NetworkVideoData>()
