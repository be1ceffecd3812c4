/*
 * Holds the data for a snippet made of a circular icon button and a title, with a main click
 * action, secondary click actions, an optional corner radius and an optional elevation. Six values
 * are read from JSON keys through Gson's SerializedName and Expose annotations; rank and
 * titleLayoutConfigData have no such annotations. ZHorizontalListActionView reads the icon only
 * through getIcon. The view also writes its window attach state into isAttached, a LiveData that
 * code holding this item can observe. Equality, hashing and toString cover the eight constructor
 * values only.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.CircularIconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

class ZHorizontalListActionData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("icon_button") @Expose private val icon: CircularIconData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("elevation") @Expose val elevation: Float? = null,
    @JvmField val rank: Int? = null,
    @JvmField val titleLayoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalItemData, TitleInterface {

    // Set to true while the bound view is attached to a window, false once it is detached.
    @JvmField
    var isAttached: MutableLiveData<Boolean>? = null

    /**
     * The icon value is private in the constructor, so this getter is how other code, such as the
     * view's setData, reads it.
     */
    fun getIcon(): CircularIconData? {
        return icon
    }

    /**
     * Compares the eight constructor values with their own equals, in declaration order.
     * isAttached and any state inherited from BaseSnippetData are not compared, so two items that
     * differ only there count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZHorizontalListActionData) return false

        if (titleData != other.titleData) return false
        if (icon != other.icon) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (cornerRadius != other.cornerRadius) return false
        if (elevation != other.elevation) return false
        if (rank != other.rank) return false
        if (titleLayoutConfigData != other.titleLayoutConfigData) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold, with 0 for each null value. For example, if only rank is
     * 2 and every other value is null, result stays 0 until rank gives 31*0+2 = 2, and the last
     * step gives 31*2+0 = 62.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (elevation?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (titleLayoutConfigData?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the same eight values that equals compares; isAttached is not included.
     */
    override fun toString(): String {
        return "ZHorizontalListActionData(titleData=$titleData, icon=$icon, clickAction=$clickAction, " +
                "secondaryClickActions=$secondaryClickActions, cornerRadius=$cornerRadius, " +
                "elevation=$elevation, rank=$rank, titleLayoutConfigData=$titleLayoutConfigData)"
    }
}
