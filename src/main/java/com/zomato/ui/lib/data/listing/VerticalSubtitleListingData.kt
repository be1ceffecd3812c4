/*
 * Serializable Gson model carrying two optional lists, text subtitles and tags, read from the
 * "horizontal_subtitles" and "horizontal_tags" keys.
 */
package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Both lists default to null, not an empty list.
 */
data class VerticalSubtitleListingData(

    @SerializedName("horizontal_subtitles")
    @Expose
    val horizontalSubtitles: List<TextData>? = null,

    @SerializedName("horizontal_tags")
    @Expose
    val horizontalTags: List<TagData>? = null

) : Serializable
