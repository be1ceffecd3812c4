/*
 * Slot state decoded by Gson: an optional title text and a state string, both read-only.
 */
package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class StateInfo(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("state")
    val state: String? = null
) : Serializable
