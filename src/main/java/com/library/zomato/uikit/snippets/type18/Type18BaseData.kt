/*
 * Shared base for the header, content and footer parts of a type 18 snippet. Title, subtitle,
 * corner radii, gradient and background color come from JSON, while stroke color, stroke width and
 * aspect ratio have no key name. Being Serializable lets subclass instances go through Java
 * serialization.
 */
package com.library.zomato.uikit.snippets.type18

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ResourceUtils
import java.io.Serializable

/**
 * strokeColorData defaults to a grey 200 ColorData. strokeWidth defaults to the 1dp dimension in
 * pixels, read through ResourceUtils when each instance is created.
 */
abstract class Type18BaseData(
    @SerializedName("title")
    @Expose
    var title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null,

    @SerializedName("corner_radius_list")
    @Expose
    var cornerRadiusArray: List<Float>? = null,

    var strokeColorData: ColorData = ColorData("grey", "200"),

    var strokeWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp),

    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    var aspectRatio: Float? = null
) : Serializable
