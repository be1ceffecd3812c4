package com.zomato.android.zcommons.search.goldtoggle

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tour.TourData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Every field is private and nullable, so any subset may be absent. isSelected is the only var.
 * Java serialization of this object also needs each non-null field's class to be Serializable.
 */
data class ToggleData(
        @qy1 @kt5("title") private val toggleBottomText: TextData?,
        @qy1 @kt5("is_selected") private var isSelected: Boolean?,
        @qy1 @kt5("is_action_disabled") private val isActionDisabled: Int?,
        @qy1 @kt5(value = "subtab_visibility") private val subTabVisibilityList: MutableList<String>?,
        @qy1 @kt5(value = "click_action") private val clickAction: ActionItemData?,
        @qy1 @kt5("toast") private val toast: TagData?,
        @qy1 @kt5("id") private val id: String?,
        @qy1 @kt5("accessibility_text") private val accessibilityText: TextData?,
        @qy1 @kt5(value = "tour") private val tourData: TourData?,
        @qy1 @kt5("config") private val uiConfig: ToggleUIConfig?
): Serializable
