package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import java.io.Serializable

/**
 * Holds only a title, which stays null when absent.
 */
data class TextStripData(
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
) : Serializable
