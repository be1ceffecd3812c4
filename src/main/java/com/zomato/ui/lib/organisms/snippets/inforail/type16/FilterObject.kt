/*
 * Describes one filter option parsed from JSON: its title, a selected flag, a type string, a click
 * action and an optional radio dropdown. As an IClickActionHandler it exposes clickAction, and it
 * also extends BaseTrackingData. isSelected is the only var, so selection can change after
 * parsing, and it takes part in equality and hashing.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class FilterObject(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,

    @SerializedName("type")
    @Expose
    val filterType: String? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("dropdown")
    @Expose
    val radioDropdownObject: RadioDropdownObject? = null
) : BaseTrackingData(), IClickActionHandler {
    /**
     * Compares only the five declared properties, in order, and returns false at the first
     * mismatch. No state from BaseTrackingData is part of this equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterObject) return false

        if (title != other.title) return false
        if (isSelected != other.isSelected) return false
        if (filterType != other.filterType) return false
        if (clickAction != other.clickAction) return false
        if (radioDropdownObject != other.radioDropdownObject) return false

        return true
    }

    /**
     * isSelected feeds the hash, so toggling it on an object that is already a key in a hash-based
     * set or map makes that entry unreachable by lookup.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (filterType?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (radioDropdownObject?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the five properties by name. Nested objects use their own toString.
     */
    override fun toString(): String {
        return "FilterObject(title=$title, isSelected=$isSelected, filterType=$filterType, clickAction=$clickAction, radioDropdownObject=$radioDropdownObject)"
    }
}
