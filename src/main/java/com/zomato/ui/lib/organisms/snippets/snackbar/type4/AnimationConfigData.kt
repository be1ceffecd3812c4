/*
 * Holds the colour, gradient and overlay-image settings read from JSON for a snackbar animation,
 * and gives them value-based equality, hashing and a readable string. It implements Serializable,
 * so instances can go through Java serialization. That works only if any non-null ImageData,
 * ColorData and GradientColorData it refers to is serializable at runtime.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

class AnimationConfigData (

    @SerializedName("overlay_image")
    @Expose
    private val overlayImage: ImageData? = null,

    @SerializedName("title_color")
    @Expose
    val titleColorData: ColorData? = null,

    @SerializedName("checkout_title_color")
    @Expose
    private val checkoutTitleColor: ColorData? = null,

    @SerializedName("bg_color")
    @Expose
    private val bgColor: ColorData? = null,

    @SerializedName("bg_gradient")
    @Expose
    private val gradientColorData: GradientColorData? = null

): Serializable {
   /**
    * Compares all five fields, so two configs built separately with identical values are equal.
    */
   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationConfigData) return false

        if (overlayImage != other.overlayImage) return false
        if (titleColorData != other.titleColorData) return false
        if (checkoutTitleColor != other.checkoutTitleColor) return false
        if (bgColor != other.bgColor) return false
        if (gradientColorData != other.gradientColorData) return false

        return true
    }

   override fun hashCode(): Int {
        // With every field null the result is 0; each later field is added after multiplying the
        // running value by 31.
        var result = overlayImage?.hashCode() ?: 0
        result = 31 * result + (titleColorData?.hashCode() ?: 0)
        result = 31 * result + (checkoutTitleColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (gradientColorData?.hashCode() ?: 0)
        return result
    }

  override fun toString(): String {
        return "AnimationConfigData(overlayImage=$overlayImage, titleColorData=$titleColorData, checkoutTitleColor=$checkoutTitleColor, bgColor=$bgColor, gradientColorData=$gradientColorData)"
    }
}
