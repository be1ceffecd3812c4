/*
 * Start and end times of an item, both nullable and defaulting to Int.MIN_VALUE when built without
 * them.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTimeDependantSectionItemMetaData(
    @SerializedName("start_time")
    @Expose
    val startTime: Int? = Int.MIN_VALUE,
    @SerializedName("end_time")
    @Expose
    val endTime: Int? = Int.MIN_VALUE
) : Serializable
