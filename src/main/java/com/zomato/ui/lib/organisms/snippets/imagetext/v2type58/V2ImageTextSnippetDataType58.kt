/*
 * Holds the data for one snippet made of a top and a bottom container, plus the outer card's click
 * action, corner radius, border colour and background colour, filled by Gson from the keys named
 * in @SerializedName. equals, hashCode and toString are written by hand over the same seven
 * properties, so all three must change together when a property is added.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The corner_radius, border_color and bg_color keys here style the outer card and are separate
 * from the same keys inside top_container.
 */
class V2ImageTextSnippetDataType58(
    @SerializedName("top_container")
    @Expose
    val topContainerData: V2ImageTextSnippetDataType58TopContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V2ImageTextSnippetDataType58BottomContainer? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(), UniversalItemData, IClickActionHandler, ActionsProvider, LayoutConfigDataHolder {

    /**
     * Value equality over all seven properties. The identity check handles comparing an item with
     * itself, and the type check rejects null and other types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType58) return false

        if (topContainerData != other.topContainerData) return false
        if (bottomContainer != other.bottomContainer) return false
        if (clickAction != other.clickAction) return false
        if (cornerRadius != other.cornerRadius) return false
        if (borderColor != other.borderColor) return false
        if (bgColor != other.bgColor) return false
        if (layoutConfigData != other.layoutConfigData) return false

        return true
    }

    /**
     * Reads the same properties as equals, so equal objects hash equal, and a null property adds
     * 0. With every nullable property null, the result is just layoutConfigData.hashCode(),
     * because 31 times 0 stays 0 at each step.
     */
    override fun hashCode(): Int {
        var result = topContainerData?.hashCode() ?: 0
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + layoutConfigData.hashCode()
        return result
    }

    /**
     * The nested containers print through their own toString overrides, so their fields appear in
     * the output.
     */
    override fun toString(): String {
        return "V2ImageTextSnippetDataType58(topContainerData=$topContainerData, " +
                "bottomContainer=$bottomContainer, " +
                "clickAction=$clickAction, " +
                "cornerRadius=$cornerRadius, " +
                "borderColor=$borderColor, " +
                "bgColor=$bgColor, " +
                "layoutConfigData=$layoutConfigData)"
    }
}
