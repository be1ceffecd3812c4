package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so any subset may be present; ZTicketSnippetType9
 * reads each one through a safe call.
 */
data class BottomContainerData(
    @SerializedName("title")
    @qy1
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @qy1
    val subtitleData: TextData? = null,
    @SerializedName("subtitle1")
    @qy1
    val subtitle1Data: TextData? = null,
    @SerializedName("right_title")
    @qy1
    val rightTitleData: TextData? = null,
    @SerializedName("right_subtitle")
    @qy1
    val rightSubTitleData: TextData? = null,
    @SerializedName("right_subtitle_1")
    @qy1
    val rightSubTitle1Data: TextData? = null,
    @SerializedName("button")
    @qy1
    val buttonData: ButtonData? = null,
    @SerializedName("image")
    @qy1
    val image: ImageData? = null
): Serializable
