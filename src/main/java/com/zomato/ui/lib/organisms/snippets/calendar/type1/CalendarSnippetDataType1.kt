package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.BaseSnippetData
import unnamed.qy1
import unnamed.UniversalItemData

/**
 * Date fields are strings that the view converts with DateUtils.parseDateToMillis. A null or
 * unparseable start or end date leaves that side of the calendar open. firstDayOfWeek is matched
 * against WeekDay names ignoring case, and Sunday is used when nothing matches. The view lists
 * bottomContainer below the calendar and hides that area when it is null or empty.
 */
data class CalendarSnippetDataType1(
    @SerializedName("initial_selected_date")
    @qy1
    val initialSelectedDate: String? = null,
    @SerializedName("calendar_start_date")
    @qy1
    val startDate: String? = null,
    @SerializedName("calendar_end_date")
    @qy1
    val endDate: String? = null,
    @SerializedName("first_day_of_week")
    @qy1
    val firstDayOfWeek: String? = null,
    @SerializedName("separator")
    @qy1
    val separator: SnippetConfigSeparator? = null,
    @SerializedName("bottom_container")
    @qy1
    private val bottomContainerResponse: SnippetResponseData? = null,
    val bottomContainer: List<UniversalItemData>? = null,
    @SerializedName("id")
    @qy1
    override val id: String? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalItemData, IdentifierInterface, BackgroundColorProvider
