/*
 * Describes one container of a text-switcher view: a title, a background given as a gradient or a
 * plain color, a left image and a nested counter, each optional and read from its JSON key. The
 * title is exposed through TitleInterface. Equality, hashing and toString all use the same five
 * properties, so equal containers hash equally and a TextSwitcherCustomViewData can compare its
 * containers by value.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class TextSwitcherCustomContainerData(

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_gradient")
    @Expose
    val gradientBGColor: GradientColorData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,

    @SerializedName("counter_data")
    @Expose
    val counterData: TextSwitcherCustomCounterData? = null

): Serializable, TitleInterface {
    /**
     * Matches only another container whose five properties are all equal by their own equals, so
     * counterData is compared through TextSwitcherCustomCounterData's value equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSwitcherCustomContainerData) return false

        if (titleData != other.titleData) return false
        if (gradientBGColor != other.gradientBGColor) return false
        if (bgColor != other.bgColor) return false
        if (leftImage != other.leftImage) return false
        if (counterData != other.counterData) return false

        return true
    }

    /**
     * Each null property adds 0 before the next multiply by 31; any property added to equals must
     * also be added here, or equal containers could hash differently.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (gradientBGColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + (counterData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSwitcherCustomContainerData(titleData=$titleData, " +
                "gradientBGColor=$gradientBGColor, bgColor=$bgColor, leftImage=$leftImage, " +
                "counterData=$counterData)"
    }
}
