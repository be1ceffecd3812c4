/*
 * Pairs a label's TextData with an optional bottom padding, each read from its payload key and
 * left null when the key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

data class MultiLineModel(
    @SerializedName("bottom_padding")
    @Expose
    val bottomPadding: Int? = null,
    @SerializedName("label")
    @Expose
    val textData: TextData? = null
)
