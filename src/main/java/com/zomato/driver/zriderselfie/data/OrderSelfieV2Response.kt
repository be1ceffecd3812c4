/*
 * Gson-mapped selfie_v2_data from ClickSelfieConfig: a title, an image URL, and positive and
 * negative action buttons. Each field stays null when its JSON key is missing.
 */
package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class OrderSelfieV2Response(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("image")
    @Expose
    val imageURL: String? = null,

    @SerializedName("positive_action")
    @Expose
    val positiveAction: ButtonData? = null,

    @SerializedName("negative_action")
    @Expose
    val negativeAction: ButtonData? = null
) : Serializable
