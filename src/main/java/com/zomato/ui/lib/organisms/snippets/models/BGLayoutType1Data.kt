package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.FloatTriple
import unnamed.qy1

/**
 * Chosen for bg_layout_type_1. Its list comes from the vertical_subtitles key.
 */
data class BGLayoutType1Data(
    @SerializedName("action_button")
    @qy1
    val actionButton: ButtonData? = null,
    @SerializedName("vertical_subtitles")
    @qy1
    val multiLineModel: List<MultiLineModel>? = null
) : FloatTriple()
