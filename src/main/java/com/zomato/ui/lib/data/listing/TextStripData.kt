/*
 * Serializable Gson model for a strip that shows one optional title read from the "title" key.
 */
package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TextStripData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
) : Serializable
