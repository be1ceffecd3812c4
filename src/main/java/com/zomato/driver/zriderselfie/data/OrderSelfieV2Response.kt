package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Every part defaults to null, so readers must handle a missing title, image or either action.
 */
class OrderSelfieV2Response(
    @SerializedName("title")
    @qy1
    val title: TextData? = null,

    @SerializedName("image")
    @qy1
    val imageURL: String? = null,

    @SerializedName("positive_action")
    @qy1
    val positiveAction: ButtonData? = null,

    @SerializedName("negative_action")
    @qy1
    val negativeAction: ButtonData? = null
) : Serializable
