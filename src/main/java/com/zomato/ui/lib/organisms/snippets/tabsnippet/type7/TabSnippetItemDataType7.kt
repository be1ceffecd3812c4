/*
 * Holds one tab of a type-7 tab snippet, read from JSON by Gson: its selection flag, title, click
 * and secondary actions, tooltip, and the tags shown for its selected and unselected states. It
 * also carries three content properties that have no Gson annotations. It joins the snippet
 * framework through BaseSnippetData3, TitleInterface and SelectableItem2, whose members it
 * overrides. Equality, hashing and toString are value-based over all eleven constructor
 * properties, so two separately parsed copies of the same tab compare equal.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetItemTabData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.BaseSnippetData3
import unnamed.SelectableItem2
import unnamed.UniversalItemData

class TabSnippetItemDataType7(
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName(value = "id", alternate = ["identifier"])
    @Expose
    override val id: String? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("tooltip_data")
    @Expose
    val tooltipData: TooltipActionData? = null,
    @SerializedName("selected_tag")
    @Expose
    val selectedTagData: TagData? = null,
    @SerializedName("unselected_tag")
    @Expose
    val unSelectedTagData: TagData? = null,
    val tabData: TabSnippetItemTabData? = null,
    val snippets: List<SnippetResponseData>? = null,
    val curatedChildRvItems: List<UniversalItemData>? = null,
) : BaseSnippetData3(), TitleInterface, SelectableItem2 {

    override fun toString(): String {
        return "TabSnippetItemDataType7(isSelected=$isSelected, titleData=$titleData, clickAction=$clickAction, id=$id, secondaryClickActions=$secondaryClickActions, tooltipData=$tooltipData, selectedTagData=$selectedTagData, unSelectedTagData=$unSelectedTagData, tabData=$tabData, snippets=$snippets, curatedChildRvItems=$curatedChildRvItems)"
    }

    /**
     * Compares each property with ==, so lists and nested data objects are compared through their
     * own equals, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabSnippetItemDataType7) return false

        if (isSelected != other.isSelected) return false
        if (titleData != other.titleData) return false
        if (clickAction != other.clickAction) return false
        if (id != other.id) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (tooltipData != other.tooltipData) return false
        if (selectedTagData != other.selectedTagData) return false
        if (unSelectedTagData != other.unSelectedTagData) return false
        if (tabData != other.tabData) return false
        if (snippets != other.snippets) return false
        if (curatedChildRvItems != other.curatedChildRvItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the hashes in declaration order, multiplying by 31 at each step, with a null
        // property adding 0. An instance with every property null hashes to 0. One whose only
        // non-null property is curatedChildRvItems = emptyList() hashes to 1, because an empty
        // list hashes to 1.
        var result = isSelected?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (tooltipData?.hashCode() ?: 0)
        result = 31 * result + (selectedTagData?.hashCode() ?: 0)
        result = 31 * result + (unSelectedTagData?.hashCode() ?: 0)
        result = 31 * result + (tabData?.hashCode() ?: 0)
        result = 31 * result + (snippets?.hashCode() ?: 0)
        result = 31 * result + (curatedChildRvItems?.hashCode() ?: 0)
        return result
    }


}
