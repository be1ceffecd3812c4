/*
 * Pairs a snippet's layout configuration with its payload, typed Any? because the payload class
 * depends on the layout's snippet type.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable
import unnamed.DeserializeWith

/**
 * The annotation names SnippetJsonDeserializerVideo, which reads the same "layout_config" and
 * "data" keys declared below.
 */
@DeserializeWith(SnippetJsonDeserializerVideo::class)
open class VideoSnippetResponseDataWrapper(
    @SerializedName("layout_config")
    @Expose
    private val layoutData: LayoutData?,

    @SerializedName("data")
    @Expose
    private val snippetData: Any?) : Serializable
