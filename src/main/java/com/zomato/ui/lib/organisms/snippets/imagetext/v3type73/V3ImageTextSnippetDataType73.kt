/*
 * Holds the content of one image-and-text snippet as Gson reads it: each field comes from the JSON
 * key in its @SerializedName, and any absent key leaves that field null. Most fields are exposed
 * through the shared UI interfaces the class implements, while borderColor, overlapHeight and
 * snippetBgColor stay private. equals, hashCode and toString are written by hand over the same ten
 * constructor fields, so two instances with equal content compare equal, and nothing from
 * BaseTrackingData takes part in that comparison.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * bgColor and borderColor are var, so changing either one after construction also changes the
 * result of equals and hashCode.
 */
class V3ImageTextSnippetDataType73(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("top_right_icon") @Expose override val iconData: IconData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("right_image") @Expose override val imageData: ImageData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose private var borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val actionItemData: ActionItemData? = null,
    @SerializedName("overlap_height") @Expose private val overlapHeight: Int? = null,
    @SerializedName("snippet_bg_color") @Expose private val snippetBgColor: ColorData? = null

) : BaseTrackingData(), UniversalItemData, BackgroundColorProvider, DescriptiveTitleInterface,
    IdentifierInterface, IconInterface, ImageInterface, ActionsProvider, ActionItemInterface {

    /**
     * The identity check returns early for the same instance. After that, fields are compared with
     * ==, which is structural and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V3ImageTextSnippetDataType73) return false

        // The comparison order matches the order of fields in hashCode, so equal objects always
        // produce equal hash codes.
        if (id != other.id) return false
        if (iconData != other.iconData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (actionItemData != other.actionItemData) return false
        if (overlapHeight != other.overlapHeight) return false
        if (snippetBgColor != other.snippetBgColor) return false

        return true
    }

    /**
     * Each step folds in the next field with the usual multiplier of 31, and a null field adds 0.
     * For example, if only id is set to "a", the first value is 97 and is then multiplied by 31
     * nine times, so it wraps around within Int range as Kotlin Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (iconData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (actionItemData?.hashCode() ?: 0)
        result = 31 * result + (overlapHeight?.hashCode() ?: 0)
        result = 31 * result + (snippetBgColor?.hashCode() ?: 0)
        return result
    }

    /**
     * The string also shows the private fields, which makes them visible in logs.
     */
    override fun toString(): String {
        return "V3ImageTextSnippetDataType73(" +
                "id=$id, " +
                "iconData=$iconData, " +
                "titleData=$titleData, " +
                "subtitleData=$subtitleData, " +
                "imageData=$imageData, " +
                "bgColor=$bgColor, " +
                "borderColor=$borderColor, " +
                "actionItemData=$actionItemData, " +
                "overlapHeight=$overlapHeight, " +
                "snippetBgColor=$snippetBgColor" +
                ")"
    }
}
