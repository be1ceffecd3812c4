/*
 * Describes a search toggle parsed from JSON by Gson. Each constructor property maps to the key
 * named in its SerializedName and carries Expose, so Gson keeps it even when set to skip
 * unannotated fields. The toggle's colors and icons sit in the nested ToggleUIConfig.
 */
package com.zomato.android.zcommons.search.goldtoggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tour.TourData
import java.io.Serializable

/**
 * Every property is private, so code outside the class reaches them only through the generated
 * equals, hashCode, toString and copy. isSelected is the only var, so the selection can change
 * after parsing.
 */
data class ToggleData(
        @Expose @SerializedName("title") private val toggleBottomText: TextData?,
        @Expose @SerializedName("is_selected") private var isSelected: Boolean?,
        @Expose @SerializedName("is_action_disabled") private val isActionDisabled: Int?,
        @Expose @SerializedName(value = "subtab_visibility") private val subTabVisibilityList: MutableList<String>?,
        @Expose @SerializedName(value = "click_action") private val clickAction: ActionItemData?,
        @Expose @SerializedName("toast") private val toast: TagData?,
        @Expose @SerializedName("id") private val id: String?,
        @Expose @SerializedName("accessibility_text") private val accessibilityText: TextData?,
        @Expose @SerializedName(value = "tour") private val tourData: TourData?,
        @Expose @SerializedName("config") private val uiConfig: ToggleUIConfig?
): Serializable
