/*
 * Holds the image, right icon button and gradient of a top container, read from JSON by Gson under
 * the serialized names and typed as action data. Equality, hashing and the text form are all built
 * from these three nullable fields.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

class ZVibesTopContainer(
    @SerializedName("image") @Expose private val image: ImageData? = null,
    @SerializedName("right_icon_button") @Expose private val rightIcon: IconData? = null,
    @SerializedName("gradient") @Expose private val gradient: GradientColorData? = null
) : ActionData, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZVibesTopContainer) return false

        if (image != other.image) return false
        if (rightIcon != other.rightIcon) return false
        if (gradient != other.gradient) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, and the three are folded with the multiplier 31, so a
        // container with all fields null hashes to 0.
        var result = image?.hashCode() ?: 0
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (gradient?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZVibesTopContainer(image=$image, rightIcon=$rightIcon, gradient=$gradient)"
    }
}
