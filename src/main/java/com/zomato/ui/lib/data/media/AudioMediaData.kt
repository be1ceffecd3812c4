/*
 * Audio payload with one optional url, plus whatever BaseTrackingData contributes.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class AudioMediaData(
        @SerializedName("url")
        @Expose
        val url: String? = null) : BaseTrackingData()
