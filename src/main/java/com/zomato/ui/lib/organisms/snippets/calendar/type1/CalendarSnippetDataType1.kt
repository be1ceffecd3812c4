package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.BaseSnippetData
import unnamed.kt5
import unnamed.qy1
import unnamed.UniversalItemData

/**
 * Date fields are strings that the view converts with DateUtils.parseDateToMillis. A null or
 * unparseable start or end date leaves that side of the calendar open. firstDayOfWeek is matched
 * against WeekDay names ignoring case, and Sunday is used when nothing matches. The view lists
 * bottomContainer below the calendar and hides that area when it is null or empty.
 */
data class CalendarSnippetDataType1(
    @kt5("initial_selected_date")
    @qy1
    val initialSelectedDate: String? = null,
    @kt5("calendar_start_date")
    @qy1
    val startDate: String? = null,
    @kt5("calendar_end_date")
    @qy1
    val endDate: String? = null,
    @kt5("first_day_of_week")
    @qy1
    val firstDayOfWeek: String? = null,
    @kt5("separator")
    @qy1
    val separator: SnippetConfigSeparator? = null,
    @kt5("bottom_container")
    @qy1
    private val bottomContainerResponse: SnippetResponseData? = null,
    val bottomContainer: List<UniversalItemData>? = null,
    @kt5("id")
    @qy1
    override val id: String? = null,
    @kt5("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @kt5("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @kt5("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalItemData, IdentifierInterface, BackgroundColorProvider
