/*
 * Holds the data for an image-and-text snippet that Gson fills from JSON: a progressive image, id,
 * primary and secondary click actions, title, bottom image and spacing configuration. The two
 * image fields are private and read only through their getters. equals, hashCode and toString all
 * cover the same seven properties, so instances with equal content compare equal and hash alike.
 * spacingConfiguration has neither @SerializedName nor @Expose, unlike the other properties.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.SpacingConfiguration
import unnamed.SpacingConfigurable

class V2ImageTextSnippetDataType17(
    @SerializedName("image") @Expose private val progressiveImageData: ProgressiveImageData? = null,
    @SerializedName("id") @Expose
    override val id: String? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData?>? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("bottom_image") @Expose private val bottomImageData: ImageData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpacingConfigurable, IdentifierInterface, TitleInterface {

    fun getProgressiveImageData(): ProgressiveImageData? = progressiveImageData

    fun getBottomImageData(): ImageData? = bottomImageData

    /**
     * Two instances are equal when every one of the seven properties matches by ==, where two
     * nulls count as a match. Any property added to the class must be added here and in hashCode,
     * or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType17) return false

        if (progressiveImageData != other.progressiveImageData) return false
        if (id != other.id) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (titleData != other.titleData) return false
        if (bottomImageData != other.bottomImageData) return false
        if (spacingConfiguration != other.spacingConfiguration) return false

        return true
    }

    /**
     * Folds each property's hash with a multiplier of 31, and a null property adds 0. For example,
     * an instance with every property null hashes to 0. An instance whose only non-null property
     * is the id hashes to the id's hash times 31 to the fifth power, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = progressiveImageData?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (bottomImageData?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all seven properties, matching the fields used in equals and hashCode.
     */
    override fun toString(): String {
        return "V2ImageTextSnippetDataType17(progressiveImageData=$progressiveImageData, id=$id, clickAction=$clickAction, secondaryClickActions=$secondaryClickActions, titleData=$titleData, bottomImageData=$bottomImageData, spacingConfiguration=$spacingConfiguration)"
    }
}
