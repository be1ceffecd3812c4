/*
 * Describes the header part of a type 18 snippet: an optional left icon, image and header button,
 * added to the shared title, subtitle and background fields of Type18BaseData.
 */
package com.library.zomato.uikit.snippets.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * headerButton is a var, unlike leftIcon and image, so it can be replaced after parsing.
 */
class Type18HeaderData(
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("header_button")
    @Expose
    var headerButton: ButtonData? = null
) : Type18BaseData()
