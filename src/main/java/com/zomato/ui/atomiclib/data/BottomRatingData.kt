package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Both fields are nullable, and serializing fails if the held TextData is not Serializable.
 */
data class BottomRatingData(
    @SerializedName("title")
    @qy1
    val textData: TextData?,

    @SerializedName("rating")
    @qy1
    val value: Double?
) : Serializable
