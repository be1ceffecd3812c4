/*
 * Maps a JSON object with optional "button" and "container" keys through Gson, leaving either
 * field null when its key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class ExpandData(
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,

    @SerializedName("container")
    @Expose
    val container: ExpandDataContainer? = null
): Serializable
