/*
 * Gson-mapped status area of an order history snippet: a title, an image, a right-hand button, a
 * rating, and background and border colors. Every field is nullable and defaults to null, so a
 * missing key leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.RatingSnippetItemData

data class OrderHistorySnippetStatusContainer(
    @SerializedName("title")
    @Expose
    val bottomTitle: TextData? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("rating")
    @Expose
    val ratingSnippetData: RatingSnippetItemData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null
) : Serializable
