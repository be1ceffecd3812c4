/*
 * Holds countdown settings parsed with Gson. The card view reads only startTime, comparing it with
 * the clock in epoch seconds, and leaves endTime and duration unused.
 */
package com.library.zomato.uikit.snippets.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimerData(
    @SerializedName("start_time")
    @Expose
    val startTime: Long? = null,

    @SerializedName("end_time")
    @Expose
    val endTime: String? = null,

    @SerializedName("duration")
    @Expose
    val duration: Int? = null
) : Serializable
