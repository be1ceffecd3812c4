/*
 * Gson model for the lower part of the ticket snippet: a left column of title, subtitle and
 * subtitle1, a right column of right_title, right_subtitle and right_subtitle_1, a button, and a
 * center image.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property defaults to null, so a missing key leaves that part empty. The left key is
 * subtitle1 but the right one is right_subtitle_1, and JSON must match each string exactly.
 */
data class BottomContainerData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,
    @SerializedName("right_subtitle")
    @Expose
    val rightSubTitleData: TextData? = null,
    @SerializedName("right_subtitle_1")
    @Expose
    val rightSubTitle1Data: TextData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null
): Serializable
