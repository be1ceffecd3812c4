package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * Java serialization also writes these three properties, so their types must be serializable too.
 */
data class TopContainer(
    @kt5("title")
    @qy1
    val titleData: TextData? = null,
    @kt5("bg_color")
    @qy1
    var bgColor: ColorData? = null,
    @kt5("subtitle1")
    @qy1
    val subtitleData: TextData? = null
) : Serializable
