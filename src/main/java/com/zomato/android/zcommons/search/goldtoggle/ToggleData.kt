package com.zomato.android.zcommons.search.goldtoggle

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tour.TourData
import unnamed.qy1
import java.io.Serializable

/**
 * Every field is private and nullable, so any subset may be absent. isSelected is the only var.
 * Java serialization of this object also needs each non-null field's class to be Serializable.
 */
data class ToggleData(
        @qy1 @SerializedName("title") private val toggleBottomText: TextData?,
        @qy1 @SerializedName("is_selected") private var isSelected: Boolean?,
        @qy1 @SerializedName("is_action_disabled") private val isActionDisabled: Int?,
        @qy1 @SerializedName(value = "subtab_visibility") private val subTabVisibilityList: MutableList<String>?,
        @qy1 @SerializedName(value = "click_action") private val clickAction: ActionItemData?,
        @qy1 @SerializedName("toast") private val toast: TagData?,
        @qy1 @SerializedName("id") private val id: String?,
        @qy1 @SerializedName("accessibility_text") private val accessibilityText: TextData?,
        @qy1 @SerializedName(value = "tour") private val tourData: TourData?,
        @qy1 @SerializedName("config") private val uiConfig: ToggleUIConfig?
): Serializable
