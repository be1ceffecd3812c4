package com.zomato.ui.lib.data.listing

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Subtitles and tags are separate nullable lists; either may be missing independently.
 */
data class VerticalSubtitleListingData(

    @kt5("horizontal_subtitles")
    @qy1
    val horizontalSubtitles: List<TextData>? = null,

    @kt5("horizontal_tags")
    @qy1
    val horizontalTags: List<TagData>? = null

) : Serializable
