package com.zomato.ui.lib.molecules

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Data of the tag card shown over a snippet's image: a title, a subtitle and the card's colour.
 */
class TextImageTagData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgColorData: ColorData? = null
) : Serializable
