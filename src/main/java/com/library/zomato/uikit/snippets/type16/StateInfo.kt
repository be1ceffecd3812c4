package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import java.io.Serializable

/**
 * Slot state. Both the state string and its title are optional.
 */
class StateInfo(
    @qy1
    @SerializedName("title")
    val title: TextData? = null,

    @qy1
    @SerializedName("state")
    val state: String? = null
) : Serializable
