package com.library.zomato.uikit.snippets.type18

import com.calvizo.storeob.R
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import unnamed.ResourceUtils
import java.io.Serializable

/**
 * Stroke colour and width are never null and default to grey 200 and 1dp in pixels, resolved at
 * construction. Background colour and gradient stay optional.
 */
abstract class Type18BaseData(
    @SerializedName("title")
    @qy1
    var title: TextData? = null,

    @SerializedName("subtitle")
    @qy1
    var subtitle: TextData? = null,

    @SerializedName("corner_radius_list")
    @qy1
    var cornerRadiusArray: List<Float>? = null,

    var strokeColorData: ColorData = ColorData("grey", "200"),

    var strokeWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp),

    @SerializedName("bg_gradient")
    @qy1
    var bgGradient: GradientColorData? = null,

    @SerializedName("bg_color")
    @qy1
    var bgColor: ColorData? = null,

    var aspectRatio: Float? = null
) : Serializable
