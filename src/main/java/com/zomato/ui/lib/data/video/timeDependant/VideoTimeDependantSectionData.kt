/*
 * One section's type and item list; each element's class carries
 * VideoTimeDependantSectionItemDeserializer, which picks a subclass per item or returns null.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoTimeDependantSectionData(
    @SerializedName("section_type")
    @Expose
    private val sectionType: String? = null,
    @SerializedName("section_items")
    @Expose
    private val sectionItems: ArrayList<VideoTimeDependantSectionItem>? = null
) : Serializable
