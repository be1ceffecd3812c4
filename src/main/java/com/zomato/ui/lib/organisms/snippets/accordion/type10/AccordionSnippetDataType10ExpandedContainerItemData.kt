/*
 * Describes one row in an accordion's expanded list, parsed by Gson: a title and right title, an
 * optional bottom separator, a click action, a tooltip and a padding flag. equals and hashCode
 * cover all six constructor properties, so rows with equal fields compare equal and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData

/**
 * Extends BaseTrackingData, but the equals and hashCode below do not call the superclass versions.
 */
class AccordionSnippetDataType10ExpandedContainerItemData(
    @SerializedName("should_remove_padding") @Expose
    val shouldRemovePadding: Boolean? = null,
    @SerializedName("title") @Expose
    override val titleData: TextData? = null,
    @SerializedName("right_title") @Expose
    val rightTitleData: TextData? = null,
    @SerializedName("bottom_separator") @Expose
    val separatorData: SnippetConfigSeparator? = null,
    @SerializedName("click_action") @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("tool_tip_container") @Expose
    val tooltipContainerData: TooltipContainerData? = null
) : BaseTrackingData(), TitleInterface {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionSnippetDataType10ExpandedContainerItemData) return false

        if (shouldRemovePadding != other.shouldRemovePadding) return false
        if (titleData != other.titleData) return false
        if (rightTitleData != other.rightTitleData) return false
        if (separatorData != other.separatorData) return false
        if (clickAction != other.clickAction) return false
        if (tooltipContainerData != other.tooltipContainerData) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the padding flag and folds in each later field as 31 * result + hash, using
        // 0 for nulls, so a row with every field null hashes to 0.
        var result = shouldRemovePadding?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (rightTitleData?.hashCode() ?: 0)
        result = 31 * result + (separatorData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (tooltipContainerData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccordionSnippetDataType10ExpandedContainerItemData(shouldRemovePadding=$shouldRemovePadding, titleData=$titleData, rightTitleData=$rightTitleData, separatorData=$separatorData, clickAction=$clickAction, tooltipContainerData=$tooltipContainerData)"
    }
}
