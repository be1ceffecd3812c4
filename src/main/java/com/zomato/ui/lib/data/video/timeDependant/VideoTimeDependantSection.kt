/*
 * Top-level time-dependent section: a type string plus a "data" object that holds the section type
 * and its items.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoTimeDependantSection : Serializable {
    @SerializedName("type")
    @Expose
    private var type: String? = null

    @SerializedName("data")
    @Expose
    private var sectionData: VideoTimeDependantSectionData? = null
}
