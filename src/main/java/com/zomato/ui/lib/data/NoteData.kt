/*
 * Carries a note's icon, optional title and background colour, filled by Gson and serializable
 * with Java serialization.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * iconData has no default and is non-null in Kotlin, while bgColor is a var, so a caller can
 * change the background after parsing.
 */
class NoteData(
    @SerializedName("icon")
    @Expose
    val iconData: IconData,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BackgroundColorProvider, Serializable
