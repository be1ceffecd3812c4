/*
 * Models a snippet card parsed by Gson: click action, background and border colors, logo, title,
 * subtitle, tag, multiline tag and image, each optional and defaulting to null. Only title and
 * subtitle are public, via DescriptiveTitleInterface; the other seven fields are private and are
 * read only by equals, hashCode and toString. Value equality makes two separately parsed copies of
 * the same payload compare equal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.molecules.TextImageTagData
import unnamed.UniversalItemData

class V2ImageTextSnippetDataType25(
    @SerializedName("click_action")
    @Expose
    private val actionItemData: ActionItemData? = null,
    
    @SerializedName("bg_color")
    @Expose
    private val bgColor: ColorData? = null,
    
    @SerializedName("border_color")
    @Expose
    private val borderColor: ColorData? = null,
    
    @SerializedName("logo")
    @Expose
    private val logo: ImageData? = null,
    
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    
    @SerializedName("tag")
    @Expose
    private val tagData: TagData? = null,
    
    @SerializedName("multiline_tag")
    @Expose
    private val imageTag: TextImageTagData? = null,
    
    @SerializedName("image")
    @Expose
    private val imageData: ImageData? = null
) : BaseSnippetData(), DescriptiveTitleInterface, UniversalItemData {

    /**
     * Compares all nine fields in declaration order and returns false at the first mismatch; the
     * identity check skips the field walk when both references are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType25) return false
        if (actionItemData != other.actionItemData) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (logo != other.logo) return false
        if (subtitleData != other.subtitleData) return false
        if (titleData != other.titleData) return false
        if (tagData != other.tagData) return false
        if (imageTag != other.imageTag) return false
        if (imageData != other.imageData) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the nine field hashes in the same order as equals, multiplying by 31 at each step;
        // a null field adds 0, so an all-null instance hashes to 0.
        var result = actionItemData.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + subtitleData.hashCode()
        result = 31 * result + titleData.hashCode()
        result = 31 * result + tagData.hashCode()
        result = 31 * result + imageTag.hashCode()
        result = 31 * result + imageData.hashCode()
        return result
    }

    /**
     * Lists every field, including the private ones, so log output shows the whole parsed payload.
     */
    override fun toString(): String {
        return "V2ImageTextSnippetDataType25(actionItemData=$actionItemData, bgColor=$bgColor, borderColor=$borderColor, logo=$logo, subtitleData=$subtitleData, titleData=$titleData, tagData=$tagData, imageTag=$imageTag, imageData=$imageData)"
    }
}
