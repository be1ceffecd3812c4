package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Both fields are nullable, and serializing fails if the held TextData is not Serializable.
 */
data class BottomRatingData(
    @kt5("title")
    @qy1
    val textData: TextData?,

    @kt5("rating")
    @qy1
    val value: Double?
) : Serializable
