/*
 * Describes one selectable dropdown entry, read by Gson from the key, display_name and
 * click_action JSON fields, with hand-written value equality, hashing and string form. It is
 * Serializable so it can travel inside ZDropdownLayoutData's options list.
 */
package com.zomato.ui.lib.data.dropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

class ZDropdownOptionsData(@SerializedName("key") @Expose val key: String? = null,
                           @SerializedName("display_name") @Expose val displayName: String? = null,
                           @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZDropdownOptionsData) return false

        if (key != other.key) return false
        if (displayName != other.displayName) return false
        if (clickAction != other.clickAction) return false

        return true
    }

    /**
     * Combines the three fields with multiplier 31, counting nulls as 0. With only key = "a" set,
     * the result goes 97, then 31*97 = 3007, then 31*3007 = 93217.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZDropdownOptionsData(key=$key, displayName=$displayName, clickAction=$clickAction)"
    }
}
