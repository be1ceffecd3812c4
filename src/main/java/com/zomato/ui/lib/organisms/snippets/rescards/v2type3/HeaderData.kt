/*
 * Holds a header's title and background gradient, read by Gson from "title" and "gradient". Both
 * are null when absent, and the gradient is a var so it can be replaced after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class HeaderData (
    @SerializedName("title")
    @Expose
    val titleData : TextData? = null,
    @SerializedName("gradient")
    @Expose
    var bgGradient: GradientColorData? = null,
) : Serializable
