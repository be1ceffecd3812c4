/*
 * Describes a timer element read from JSON: a title, two colours, an action for clicks and a limit
 * taken from the "time_limit" key into maxTime. Instances compare by value over all five
 * properties. The class also implements java.io.Serializable, so instances can be written with
 * Java serialization.
 */
package com.zomato.ui.lib.data.timer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Writing an instance with Java serialization throws NotSerializableException unless the runtime
 * classes of its non-null TextData, ColorData and ActionItemData values are also serializable.
 */
class DynamicTimerData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("primary_color")
    val primaryColor: ColorData? = null,
    @Expose
    @SerializedName("secondary_color")
    val secondaryColor: ColorData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("time_limit")
    val maxTime: Int? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicTimerData) return false
        if (title != other.title) return false
        if (primaryColor != other.primaryColor) return false
        if (secondaryColor != other.secondaryColor) return false
        if (clickAction != other.clickAction) return false
        if (maxTime != other.maxTime) return false
        return true
    }

    /**
     * Uses the same five properties as equals, so equal instances always hash alike, and the hash
     * is 0 when every property is null.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (primaryColor?.hashCode() ?: 0)
        result = 31 * result + (secondaryColor?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (maxTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DynamicTimerData(title=$title, primaryColor=$primaryColor, " +
                "secondaryColor=$secondaryColor, clickAction=$clickAction, maxTime=$maxTime)"
    }
}
