/*
 * Base of every section item: the "type" key that VideoTimeDependantSectionItemDeserializer
 * switches on, plus start and end timing in meta.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.DeserializeWith

@DeserializeWith(VideoTimeDependantSectionItemDeserializer::class)
open class VideoTimeDependantSectionItem : Serializable {
    @SerializedName("type")
    @Expose
    private var type: String? = null

    @SerializedName("meta")
    @Expose
    private var meta: VideoTimeDependantSectionItemMetaData? = null
}
