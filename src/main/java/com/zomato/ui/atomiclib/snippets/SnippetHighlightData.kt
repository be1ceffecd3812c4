/*
 * Gson-mapped, serializable pair of a highlight color and an alignment string, read from the
 * "color" and "alignment" keys.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class SnippetHighlightData(
    @SerializedName("color")
    @Expose
    var highlightColor: ColorData? = null,

    @SerializedName("alignment")
    @Expose
    var highlightAlignment: String? = null

) : Serializable
