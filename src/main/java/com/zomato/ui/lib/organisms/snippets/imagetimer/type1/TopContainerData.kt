/*
 * Holds the header of the image-timer snippet: left and right images, a title and a separator.
 * Each is optional and mapped from its JSON key by the Gson annotations. Equality, hashing and
 * toString all cover the four fields in the same order, so two headers with equal parts compare
 * equal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

class TopContainerData(
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparator? = null,
) : Serializable {
    /**
     * Compares field by field with ==, so two instances whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopContainerData) return false

        if (leftImage != other.leftImage) return false
        if (rightImage != other.rightImage) return false
        if (titleData != other.titleData) return false
        if (separator != other.separator) return false

        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, so a header whose fields are all null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = leftImage?.hashCode() ?: 0
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (separator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopContainerData(leftImage=$leftImage, rightImage=$rightImage, titleData=$titleData, separator=$separator)"
    }
}
