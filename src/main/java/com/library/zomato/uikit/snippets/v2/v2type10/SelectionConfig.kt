/*
 * Gson-mapped styling for one pill look: background color, text color and border, which
 * applySelectionStyle reads to paint a pill's shape and text.
 */
package com.library.zomato.uikit.snippets.v2.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import java.io.Serializable
import unnamed.BorderProvider

/**
 * Any null field here makes the view fall back to its own built-in color, corner radius or border
 * width for that part.
 */
data class SelectionConfig(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("text_color")
    @Expose
    val textColor: ColorData? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null
) : Serializable, BackgroundColorProvider, BorderProvider
