package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import java.io.Serializable
import unnamed.DeserializeWith
import unnamed.SerializedName

/**
 * The "type" field selects the subclass. meta holds the item's start and end times.
 */
@DeserializeWith(VideoTimeDependantSectionItemDeserializer::class)
open class VideoTimeDependantSectionItem : Serializable {
    @SerializedName("type")
    @Expose
    private var type: String? = null

    @SerializedName("meta")
    @Expose
    private var meta: VideoTimeDependantSectionItemMetaData? = null
}
