package com.zomato.ui.lib.molecules

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Data of the tag card shown over a snippet's image: a title, a subtitle and the card's colour.
 */
class TextImageTagData(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle") @qy1 val subtitle: TextData? = null,
    @kt5("bg_color") @qy1 val bgColorData: ColorData? = null
) : Serializable
