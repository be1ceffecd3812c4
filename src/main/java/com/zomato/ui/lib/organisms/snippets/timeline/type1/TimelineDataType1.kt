/*
 * Holds the Gson-mapped state of an expandable timeline snippet: the expanded flag, the timeline
 * entries and the right icon, plus a spacing configuration with no @SerializedName or @Expose
 * annotation. The view layer reads these fields when binding and flips isExpanded in place on each
 * toggle, so the object is mutable state shared with the view.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

class TimelineDataType1(
    @SerializedName("is_expanded") @Expose
    var isExpanded: Boolean? = false,

    @SerializedName("timeline") @Expose
    val timeline: List<Timeline>? = null,

    @SerializedName("right_icon") @Expose
    val rightIcon: IconData? = null,

    override val spacingConfiguration: SpacingConfig3? = null

) : BaseTrackingData(), SpacingConfigurable, UniversalItemData {

    override fun toString(): String {
        return "TimelineDataType1(isExpanded=$isExpanded, timeline=$timeline, rightIcon=$rightIcon, spacingConfiguration=$spacingConfiguration)"
    }

    /**
     * Equality compares all four properties, so instances differing only in isExpanded are
     * unequal, and because isExpanded is a var, an instance's equality and hash change after a
     * toggle.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineDataType1) return false

        if (isExpanded != other.isExpanded) return false
        if (timeline != other.timeline) return false
        if (rightIcon != other.rightIcon) return false
        if (spacingConfiguration != other.spacingConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four properties as equals with the usual 31 multiplier, using 0 for
        // each null, so equal objects get equal hashes.
        var result = isExpanded?.hashCode() ?: 0
        result = 31 * result + (timeline?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        return result
    }


}
