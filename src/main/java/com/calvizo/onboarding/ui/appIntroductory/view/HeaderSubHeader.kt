/*
 * Holds the header and sub-header text for the app introduction screen, read by Gson from the JSON
 * keys "header" and "sub_header", and marked Serializable.
 */
package com.calvizo.onboarding.ui.appIntroductory.view

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable
import unnamed.ResourceUtils

/**
 * When an argument is left out, its default reads a string resource at construction time. Both
 * defaults use the same black/900 color and differ only in their size data.
 */
data class HeaderSubHeader(
    @SerializedName("header")
    @Expose
    val header: TextData = TextData(
        ResourceUtils.getString(R.string.app_intro_header_default),
        ColorData(
            "black",
            "900"
        ),
        TextSizeData("medium", "500")
    ),

    @SerializedName("sub_header")
    @Expose
    val subHeader: TextData = TextData(
        ResourceUtils.getString(R.string.app_intro_sub_header_default),
        ColorData(
            "black",
            "900"
        ),
        TextSizeData("extrabold", "800")
    )
) : Serializable
