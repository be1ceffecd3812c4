/*
 * Holds the title, background color and subtitle that ImageTextSnippetDataType30 reads from its
 * top_container key.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * As a data class, it gets equals, hashCode, copy and toString from these three properties; only
 * bgColor can be reassigned.
 */
data class TopContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData? = null
) : Serializable
