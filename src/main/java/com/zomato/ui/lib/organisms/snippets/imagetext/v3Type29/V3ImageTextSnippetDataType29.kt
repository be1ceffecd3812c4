/*
 * Holds the Gson-mapped data for one image-text snippet. At the top level it has a background
 * color, an id, a title, a right icon and an untagged rvItemData. A nested TopContainer holds an
 * icon, an image, a title, a subtitle, a corner radius and its own background. A nested
 * BottomContainer holds up to two buttons. Each of the three classes writes equals, hashCode and
 * toString by hand over exactly its constructor properties, so instances with equal fields compare
 * equal and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import java.io.Serializable

import unnamed.ActionsProvider
import unnamed.UniversalItemData

class V3ImageTextSnippetDataType29(
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    val rvItemData: UniversalItemData? = null

) : BaseSnippetData(), IdentifierInterface, UniversalItemData, ActionsProvider, TitleInterface {

    /**
     * Checks the seven constructor properties in declaration order and returns false at the first
     * mismatch. Kotlin's != is null-aware, so two nulls count as equal. No state from
     * BaseSnippetData is compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V3ImageTextSnippetDataType29) return false
        if (bgColor != other.bgColor) return false
        if (topContainer != other.topContainer) return false
        if (bottomContainer != other.bottomContainer) return false
        if (id != other.id) return false
        if (rightIcon != other.rightIcon) return false
        if (titleData != other.titleData) return false
        if (rvItemData != other.rvItemData) return false
        return true
    }

    /**
     * Folds each property's hash with a multiplier of 31, and a null property adds 0. For example,
     * if only id is set, with hash h, the result is h·31³ = 29791·h, wrapping on Int overflow. Any
     * property added to equals must also be added here to keep the two consistent.
     */
    override fun hashCode(): Int {
        var result = bgColor?.hashCode() ?: 0
        result = 31 * result + (topContainer?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (rvItemData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "V3ImageTextSnippetDataType29(bgColor=$bgColor, topContainer=$topContainer, bottomContainer=$bottomContainer, id=$id, rightIcon=$rightIcon, titleData=$titleData, rvItemData=$rvItemData)"
    }

    /**
     * Implements Serializable and carries two optional buttons, mapped from the "button" and
     * "button2" keys. Either one or both may be absent.
     */
    class BottomContainer(
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,

        @SerializedName("button2")
        @Expose
        val button2: ButtonData? = null
    ) : Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomContainer) return false
            if (button != other.button) return false
            if (button2 != other.button2) return false
            return true
        }

        /**
         * Uses the same 31-multiplier fold, with the first button first. A null button adds 0, so
         * two empty containers hash to 0 and also compare equal.
         */
        override fun hashCode(): Int {
            var result = button?.hashCode() ?: 0
            result = 31 * result + (button2?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BottomContainer(button=$button, button2=$button2)"
        }
    }

    /**
     * Reuses the keys "right_icon", "title" and "bg_color" that also appear on the outer class.
     * Gson maps them by nesting level, so topRightIcon and this bgColor are separate from the
     * snippet-level rightIcon and bgColor.
     */
    class TopContainer(

        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,

        @SerializedName("image")
        @Expose
        val image: ImageData? = null,

        @SerializedName("right_icon")
        @Expose
        val topRightIcon: IconData? = null,

        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,

        @SerializedName("subtitle1")
        @Expose
        override val subtitleData: TextData? = null,

        @SerializedName("corner_radius")
        @Expose
        override var cornerRadius: Int? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null
    ) : DescriptiveTitleInterface, CornerRadiusProvider {
        /**
         * Compares all seven properties in the same order as hashCode. cornerRadius is a nullable
         * Int, so null and 0 count as different values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopContainer) return false
            if (icon != other.icon) return false
            if (image != other.image) return false
            if (topRightIcon != other.topRightIcon) return false
            if (titleData != other.titleData) return false
            if (subtitleData != other.subtitleData) return false
            if (cornerRadius != other.cornerRadius) return false
            if (bgColor != other.bgColor) return false
            return true
        }

        /**
         * cornerRadius is var and is part of this hash. Changing it alters the hash of this
         * container and, through topContainer, the hash of the enclosing snippet.
         */
        override fun hashCode(): Int {
            var result = icon?.hashCode() ?: 0
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (topRightIcon?.hashCode() ?: 0)
            result = 31 * result + (titleData?.hashCode() ?: 0)
            result = 31 * result + (subtitleData?.hashCode() ?: 0)
            result = 31 * result + (cornerRadius?.hashCode() ?: 0)
            result = 31 * result + (bgColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TopContainer(icon=$icon, image=$image, topRightIcon=$topRightIcon, titleData=$titleData, subtitleData=$subtitleData, cornerRadius=$cornerRadius, bgColor=$bgColor)"
        }
    }

}
