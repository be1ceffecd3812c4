package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An icon followed by a text, as one item of a row of instructions.
 */
data class ZIconWithTextData(
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
) : Serializable
