/*
 * Holds the top half of the snippet: an image, a title, and its own decoration (border colour and
 * width, corner radius, background colour), all optional and read by Gson from the keys in
 * @SerializedName. The interface overrides expose these values to code written against the image,
 * title and decoration interfaces, while borderWidth is reachable only through this type. equals,
 * hashCode and toString cover the same six fields.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetDecorationInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class V2ImageTextSnippetDataType58TopContainer(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Float? = null,
) : Serializable, ImageInterface, TitleInterface, SnippetDecorationInterface {

    /**
     * Compares all six fields, so two containers that differ only in cornerRadius or bgColor are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType58TopContainer) return false

        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (borderColor != other.borderColor) return false
        if (cornerRadius != other.cornerRadius) return false
        if (bgColor != other.bgColor) return false
        if (borderWidth != other.borderWidth) return false

        return true
    }

    /**
     * Hashes the same six fields as equals. Because cornerRadius and bgColor are var, reassigning
     * them changes the hash. Keep them fixed while the object is in a HashSet or used as a HashMap
     * key, or lookups will miss it.
     */
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderWidth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "V2ImageTextSnippetDataType58TopContainer(imageData=$imageData, " +
                "titleData=$titleData, " +
                "borderColor=$borderColor, " +
                "cornerRadius=$cornerRadius, " +
                "bgColor=$bgColor, " +
                "borderWidth=$borderWidth)"
    }
}
