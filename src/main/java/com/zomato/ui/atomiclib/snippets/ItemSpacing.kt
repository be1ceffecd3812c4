/*
 * Holds nullable start, end, top and bottom spacing values that Gson parses, with the JSON keys
 * left and right mapped to start and end.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemSpacing(
        @SerializedName("left")
        @Expose
        val start: Int? = null,
        @SerializedName("right")
        @Expose
        val end: Int? = null,
        @SerializedName("top")
        @Expose
        val top: Int? = null,
        @SerializedName("bottom")
        @Expose
        val bottom: Int? = null) : Serializable
