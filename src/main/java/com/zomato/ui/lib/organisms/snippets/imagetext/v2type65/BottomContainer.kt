package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/** The bottom part of an image-text card: title, subtitles and its end button. */
data class BottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle1")
        @Expose
        val subtitle1Data: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData? = null,
        @SerializedName("subtitle3")
        @Expose
        val subtitle3Data: TextData? = null,
        @SerializedName("retain_subtitle3_space")
        @Expose
        val retainSubtitle3Space: Boolean? = null,
        @SerializedName("button")
        @Expose
        val endButtonData: ButtonData? = null
) : Serializable
