/*
 * Request body with a watch progress value and a section, both optional; by default Gson leaves
 * null fields out of its output.
 */
package com.zomato.driver.zriderob.ui.videoassist.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.SerializableMarker2

class VideoProgressRequest(
    @SerializedName("watch_progress")
    @Expose
    val watchedProgress: Int?=null,
    @SerializedName("section")
    @Expose
    val section: String?=null,
) : Serializable, SerializableMarker2
