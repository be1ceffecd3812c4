/*
 * Action payload wrapping nullable network video details from video_data. It is a plain class, so
 * it has no generated equals or copy.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.data.video.NetworkVideoData

class VideoViewerData(
        @SerializedName("video_data")
        @Expose
        private val videoData: NetworkVideoData?) : ActionData
