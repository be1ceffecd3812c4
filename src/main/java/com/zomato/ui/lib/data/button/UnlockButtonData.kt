/*
 * Holds the two titles keyed swipe_title and unswipe_title, background and highlight colours, a
 * Media item and a click action, which Gson maps from JSON. It extends BaseTrackingData, but
 * equals, hashCode and toString look only at the six fields declared here.
 */
package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media

class UnlockButtonData(
        @Expose @SerializedName("swipe_title") val swipeTitle: TextData? = null,
        @Expose @SerializedName("unswipe_title") val unSwipeTitle: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("highlight_color") val highlightColorData: ColorData? = null,
        @Expose @SerializedName("media") val media: Media? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseTrackingData() {

    /**
     * Values held in BaseTrackingData are ignored, so two buttons with the same six fields but
     * different tracking data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlockButtonData) return false

        if (swipeTitle != other.swipeTitle) return false
        if (unSwipeTitle != other.unSwipeTitle) return false
        if (bgColorData != other.bgColorData) return false
        if (highlightColorData != other.highlightColorData) return false
        if (media != other.media) return false
        if (clickAction != other.clickAction) return false

        return true
    }

    /**
     * With every field null the hash is 0; each non-null field adds its own hash after the running
     * total is multiplied by 31, and Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = swipeTitle?.hashCode() ?: 0
        result = 31 * result + (unSwipeTitle?.hashCode() ?: 0)
        result = 31 * result + (bgColorData?.hashCode() ?: 0)
        result = 31 * result + (highlightColorData?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Built from the six declared fields only, with media and clickAction printed through their
     * own toString.
     */
    override fun toString(): String {
        return "UnlockButtonData(swipeTitle=$swipeTitle, unSwipeTitle=$unSwipeTitle, bgColorData=$bgColorData, " +
                "highlightColorData=$highlightColorData, media=$media, clickAction=$clickAction)"
    }
}
