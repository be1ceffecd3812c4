package com.zomato.ui.lib.data.ztiptagview

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * Java serialization of this class throws unless each non-null field value is itself Serializable.
 */
data class ZTipTagContainerData(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("gradient") @qy1 val gradientColorData: GradientColorData? = null
) : Serializable
