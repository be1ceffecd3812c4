/*
 * Describes one accordion snippet as parsed by Gson: its header content (left image, titles, right
 * icon, background), its click actions, an optional tooltip, and the nested bottom section and
 * expanded item list defined alongside it. Value equality is written out by hand over all thirteen
 * constructor properties, so two snippets with equal fields compare equal and share a hash.
 * isExpanded, bgColor and tooltipContainerData are var and feed into equals and hashCode, so
 * changing any of them changes both results.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData
import unnamed.BaseSnippetData
import unnamed.UniversalRvData

class AccordionSnippetDataType10(
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = false,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("left_title") @Expose val leftTitleData: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitleData: TextData? = null,
    @SerializedName("right_icon") @Expose val rightIconData: IconData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: AccordionSnippetDataBottomSectionType10? = null,
    @SerializedName("tool_tip_container") @Expose var tooltipContainerData: TooltipContainerData? = null,
    @SerializedName("expanded_container") @Expose val expandedContainerData: AccordionSnippetDataType10ExpandedContainer? = null
) : BaseSnippetData(), DescriptiveTitleInterface, BackgroundColorProvider, UniversalRvData {

    /**
     * Compares field by field in declaration order and stops at the first mismatch. super.equals
     * is not called, so state held only in the base class does not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionSnippetDataType10) return false

        if (isExpanded != other.isExpanded) return false
        if (bgColor != other.bgColor) return false
        if (leftImageData != other.leftImageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (leftTitleData != other.leftTitleData) return false
        if (rightTitleData != other.rightTitleData) return false
        if (rightIconData != other.rightIconData) return false
        if (clickAction != other.clickAction) return false
        // Uses list equality: same length, same order and pairwise equal elements. A null list and
        // an empty list are not equal.
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (bottomContainerData != other.bottomContainerData) return false
        if (tooltipContainerData != other.tooltipContainerData) return false
        if (expandedContainerData != other.expandedContainerData) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects hashing the same,
     * so a field added to one method must also be added to the other.
     */
    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null isExpanded, while false and true give 1237
        // and 1231, so all three states hash differently.
        var result = isExpanded.hashCode()
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (leftImageData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (leftTitleData?.hashCode() ?: 0)
        result = 31 * result + (rightTitleData?.hashCode() ?: 0)
        result = 31 * result + (rightIconData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (bottomContainerData?.hashCode() ?: 0)
        result = 31 * result + (tooltipContainerData?.hashCode() ?: 0)
        result = 31 * result + (expandedContainerData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccordionSnippetDataType10(isExpanded=$isExpanded, bgColor=$bgColor, leftImageData=$leftImageData, titleData=$titleData, subtitleData=$subtitleData, leftTitleData=$leftTitleData, rightTitleData=$rightTitleData, rightIconData=$rightIconData, clickAction=$clickAction, secondaryClickActions=$secondaryClickActions, bottomContainerData=$bottomContainerData, tooltipContainerData=$tooltipContainerData, expandedContainerData=$expandedContainerData)"
    }
}
