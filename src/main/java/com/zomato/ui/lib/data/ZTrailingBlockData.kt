/*
 * Carries a trailing block's tab ids, background and border colours, title with suffix icon,
 * subtitle, background image and click action, all parsed from JSON, plus a visibility flag set in
 * code. equals, hashCode and toString cover the same nine fields. A field added to the constructor
 * must be added to all three, or equal objects may stop hashing alike.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class ZTrailingBlockData(
            @Expose
            @SerializedName("tab_id")
            private var tabId: List<String>? = null,

            @Expose
            @SerializedName("bg_color")
            val bgColor: ColorData? = null,

            @Expose
            @SerializedName("border_color")
            val borderColor: ColorData? = null,

            @Expose
            @SerializedName("title")
            val title: TextData? = null,

            @Expose
            @SerializedName("title_suffix_icon")
            val titleSuffixIcon: IconData? = null,

            @Expose
            @SerializedName("subtitle1")
            val subtitle1: TextData? = null,

            @Expose
            @SerializedName("bg_image")
            val bgImage: ImageData? = null,

            @Expose
            @SerializedName("click_action")
            val clickAction: ActionItemData? = null,

            val isVisible: Boolean = false
        ) : BaseTrackingData() {
    /**
     * Compares only the nine constructor fields and never consults BaseTrackingData. Two blocks
     * whose base-class state differs still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZTrailingBlockData) return false

        // List equality checks elements in order, so tab ids ["a","b"] and ["b","a"] make the
        // blocks unequal.
        if (tabId != other.tabId) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (title != other.title) return false
        if (titleSuffixIcon != other.titleSuffixIcon) return false
        if (subtitle1 != other.subtitle1) return false
        if (bgImage != other.bgImage) return false
        if (clickAction != other.clickAction) return false
        // isVisible counts toward equality even though it has no @Expose. A Gson instance set to
        // require @Expose leaves it false.
        if (isVisible != other.isVisible) return false

        return true
    }

    /**
     * Starts from tabId's hash, or 0 when null, and folds in each later field as 31*result + hash.
     * isVisible contributes 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = tabId?.hashCode() ?: 0
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleSuffixIcon?.hashCode() ?: 0)
        result = 31 * result + (subtitle1?.hashCode() ?: 0)
        result = 31 * result + (bgImage?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + isVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZTrailingBlockData(tabId=$tabId, bgColor=$bgColor, borderColor=$borderColor, title=$title, titleSuffixIcon=$titleSuffixIcon, subtitle1=$subtitle1, bgImage=$bgImage, clickAction=$clickAction, isVisible=$isVisible)"
    }
}
