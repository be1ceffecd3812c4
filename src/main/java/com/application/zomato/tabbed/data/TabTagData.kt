/*
 * Describes a tab tag made of a status, a message and title text, with its colour, font and
 * background colour, each read by Gson from its JSON key.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * Every parameter defaults to null, so a no-argument call is valid; because this is
 * java.io.Serializable, any non-null ColorData or TextSizeData must be serializable too.
 */
data class TabTagData(
        @SerializedName("status")
        @Expose
        val status: String? = null,
        @SerializedName("message")
        @Expose
        val message: String? = null,
        @SerializedName("title_text")
        @Expose
        val titleText: String? = null,
        @SerializedName("title_color")
        @Expose
        val titleColorData: ColorData? = null,
        @SerializedName("title_font")
        @Expose
        val titleFontData: TextSizeData? = null,
        @SerializedName("title_bg_color")
        @Expose
        val titleBgColorData: ColorData? = null
): Serializable
