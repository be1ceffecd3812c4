package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.qy1

/**
 * Java serialization of this class throws unless each non-null field value is itself Serializable.
 */
data class ZTipTagContainerData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("gradient") @qy1 val gradientColorData: GradientColorData? = null
) : Serializable
