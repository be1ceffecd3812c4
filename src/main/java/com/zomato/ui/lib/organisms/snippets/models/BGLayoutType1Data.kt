/*
 * Payload for bg_layout_type_1, which holds an optional action button and a list of subtitle lines
 * read from "vertical_subtitles" into multiLineModel.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.FloatTriple

data class BGLayoutType1Data(
    @SerializedName("action_button")
    @Expose
    val actionButton: ButtonData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    val multiLineModel: List<MultiLineModel>? = null
) : FloatTriple()
