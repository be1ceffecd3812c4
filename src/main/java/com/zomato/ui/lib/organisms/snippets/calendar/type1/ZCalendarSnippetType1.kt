/*
 * Draws a CalendarView, a separator and a grid of extra items under it, all from one inflated
 * layout, and binds them to a CalendarSnippetDataType1. setData sets the date bounds first, then
 * picks the shown day inside them, then applies the separator, the first weekday and the bottom
 * items. Day taps go to the InteractionListener together with the last bound data. The stored data
 * is shared by the tap callback and setData, so a tap is reported only while non-null data is
 * bound.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CalendarView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

import java.util.Calendar
import java.util.Date

import unnamed.setSeparatorConfig
import unnamed.LoadMoreAdapter
import unnamed.WeekDay
import unnamed.CalendarItemProvider
import unnamed.DataBindable
import unnamed.ClickableSnippetRenderer
import unnamed.UniversalItemData
import unnamed.ConditionalSpacingDelegate
import unnamed.SpacingItemDecoration2
import unnamed.DateUtils

/**
 * The item adapter exists only when viewRendererList is given; without it the grid has no adapter
 * and bottom items are never shown.
 */
class ZCalendarSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    flags: Int = DEFAULT_FLAGS,
    val interaction: InteractionListener? = null,
    val viewRendererList: List<ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>? = null
) : LinearLayout(ctx, attrs, flags), DataBindable<CalendarSnippetDataType1> {

    /**
     * Set at the very start of setData, before the null check, so binding null also stops tap
     * reports.
     */
    private var data: CalendarSnippetDataType1? = null
    var adapter: LoadMoreAdapter? = null
    private val calendarView: CalendarView
    private val recyclerView: ZTouchInterceptRecyclerView
    private val separator: ZSeparator
    /**
     * Read straight after inflation, before any setMaxDate call, so it is the view's own limit;
     * each later bind resets to it when no end date applies.
     */
    private val defaultMaxDate: Long

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_calendar_snippet_type_1, this, true)
        calendarView = findViewById(R.id.calendar_view)
        defaultMaxDate = calendarView.maxDate
        recyclerView = findViewById(R.id.recycler_view)
        separator = findViewById(R.id.separator)

        // The callback month is zero-based, as Calendar.set expects. The time of day is taken from
        // the current clock.
        calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            // Report the picked day to the interaction listener
            data?.let {
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                interaction?.onCalendarDateSelected(calendar.time, it)
            }
        }

        adapter = if(viewRendererList != null) {
            LoadMoreAdapter(viewRendererList)
        } else {
            null
        }
        // Six grid columns; CalendarItemProvider decides how many of them each item spans.
        val spanCount = 6
        recyclerView.apply {
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context = context,
                provider = CalendarItemProvider(this@ZCalendarSnippetType1),
                spanCount = spanCount
            )
            adapter = this@ZCalendarSnippetType1.adapter
            // Spacing is added only when an adapter exists, since the decoration reads from it.
            this@ZCalendarSnippetType1.adapter?.let {
                addItemDecoration(
                    SpacingItemDecoration2(
                    ConditionalSpacingDelegate(it)
                ))
            }
        }
    }

    override fun setData(data: CalendarSnippetDataType1?) {
        this.data = data

        if (data == null) {
            return
        }

        calendarView.apply {
            // A missing or unparseable start date gives a minDate of 0, the epoch, so there is no
            // lower bound.
            val startDateMillis = data.startDate?.let { DateUtils.parseDateToMillis(it) }
            if (startDateMillis != null) {
                setMinDate(startDateMillis)
            } else {
                setMinDate(0)
            }

            // A missing or unparseable end date sets maxDate to the view's default maximum, so
            // there is no bound beyond the view's own.
            if (this@ZCalendarSnippetType1.data?.endDate != null) {
                val maxDate = DateUtils.parseDateToMillis(this@ZCalendarSnippetType1.data!!.endDate!!)
                if (maxDate != null) {
                    setMaxDate(maxDate)
                } else {
                    setMaxDate(defaultMaxDate)
                }
            } else {
                setMaxDate(defaultMaxDate)
            }

            // Cleared only when a parseable initial date falls inside the bounds just set.
            var shouldUseDefaultDate = true
            this@ZCalendarSnippetType1.data?.let { initData ->
                initData.initialSelectedDate?.let { initDate ->
                    val initDateLong = DateUtils.parseDateToMillis(initDate)
                    if (initDateLong != null) {
                        // Example: minDate 1000, maxDate 5000, initDateLong 6000 is out of range,
                        // so the current date is tried instead.
                        val shouldUserInitialDate = (initDateLong in minDate..maxDate)
                        if (shouldUserInitialDate) {
                            shouldUseDefaultDate = false
                            setDate(initDateLong)
                        }
                    }
                }
            }
            // If the current date is also out of range, the selected date is not changed here.
            if (shouldUseDefaultDate) {
                val currentDate = Date()
                val outOfRange =
                    currentDate.time !in minDate..maxDate
                if (!outOfRange) {
                    date = currentDate.time
                }
            }
        }

        val separatorConfig: SnippetConfigSeparator? = this.data?.separator
        separator.setSeparatorConfig(separatorConfig)

        recyclerView.apply {

            // The name is matched against WeekDay names ignoring case; a null or unknown name
            // leaves Sunday.
            val dayName = this@ZCalendarSnippetType1.data?.firstDayOfWeek
            var firstDayOfWeek = Calendar.SUNDAY
            WeekDay.values().forEach {
                if (it.name.equals(dayName, ignoreCase = true)) {
                    firstDayOfWeek = it.value
                }
            }
            // Applied to the calendar, although it sits inside the grid block.
            calendarView.firstDayOfWeek = firstDayOfWeek

            val bottomContainer = this@ZCalendarSnippetType1.data?.bottomContainer
            // Old items are cleared first so binding again does not stack items from earlier
            // binds.
            this@ZCalendarSnippetType1.adapter?.removeAll()
            val isVisible = !bottomContainer.isNullOrEmpty()
            if (isVisible) {
                // Each bind with items restarts a fade-in from transparent over 500 ms.
                alpha = 0f
                animate().alpha(1f).duration = 500L
                separator.visibility = View.VISIBLE
                visibility = View.VISIBLE
                this@ZCalendarSnippetType1.adapter?.addAll(bottomContainer!!)
            } else {
                // An empty or missing list hides both the grid and the separator, even if the
                // separator config would show it.
                visibility = View.GONE
                separator.visibility = View.GONE
            }
        }
    }

    /**
     * Gets the picked day and the data bound when the tap happened.
     */
    interface InteractionListener {
        fun onCalendarDateSelected(selectedDate: Date, data: CalendarSnippetDataType1?)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
