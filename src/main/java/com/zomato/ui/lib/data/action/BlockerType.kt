/*
 * Lists the blocker kinds that Gson maps from their serialized names.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The constructor parameter type is not declared val, so the constant does not keep the string;
 * only the SerializedName value matters to Gson.
 */
enum class BlockerType(type : String) : Serializable {

    @SerializedName("app_rating")
    @Expose
    APP_RATING("app_rating"),

    @SerializedName("alert")
    @Expose
    ALERT("alert"),

    @SerializedName("click_action")
    @Expose
    CLICK_ACTION("click_action"),

    @SerializedName("dine_bottom_sheet")
    @Expose
    BOTTOM_SHEET("dine_bottom_sheet"),

    @SerializedName("tooltip")
    @Expose
    TOOLTIP("tooltip"),

    @SerializedName("notification_permission")
    @Expose
    NOTIFICATION_PERMISSION("notification_permission")
}
