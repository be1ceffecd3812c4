/*
 * Holds the settings for a month-calendar snippet: the selectable date range, the initially
 * selected day, the first weekday, an optional separator and a list of items to show under the
 * calendar. Gson fills the annotated fields from their JSON keys. All dates stay raw strings here;
 * ZCalendarSnippetType1 parses them when it binds the data. The click action, id and background
 * colour come through the shared snippet interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The view lists only bottomContainer, which has no Gson annotations, not the private raw
 * bottomContainerResponse; bgColor is the one field that can be reassigned after construction.
 */
data class CalendarSnippetDataType1(
    @SerializedName("initial_selected_date")
    @Expose
    val initialSelectedDate: String? = null,
    @SerializedName("calendar_start_date")
    @Expose
    val startDate: String? = null,
    @SerializedName("calendar_end_date")
    @Expose
    val endDate: String? = null,
    @SerializedName("first_day_of_week")
    @Expose
    val firstDayOfWeek: String? = null,
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparator? = null,
    @SerializedName("bottom_container")
    @Expose
    private val bottomContainerResponse: SnippetResponseData? = null,
    val bottomContainer: List<UniversalItemData>? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalItemData, IdentifierInterface, BackgroundColorProvider
