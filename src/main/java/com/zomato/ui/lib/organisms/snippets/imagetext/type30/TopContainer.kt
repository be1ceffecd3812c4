package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.qy1

/**
 * Java serialization also writes these three properties, so their types must be serializable too.
 */
data class TopContainer(
    @SerializedName("title")
    @qy1
    val titleData: TextData? = null,
    @SerializedName("bg_color")
    @qy1
    var bgColor: ColorData? = null,
    @SerializedName("subtitle1")
    @qy1
    val subtitleData: TextData? = null
) : Serializable
