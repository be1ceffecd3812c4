/*
 * Supplies grid span lookups with items from the calendar snippet's adapter, or null while no
 * adapter is set.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.calendar.type1.ZCalendarSnippetType1

class CalendarItemProvider(private val calendar: ZCalendarSnippetType1) :
    SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): UniversalItemData? {
        return calendar.adapter?.getItem(
            position
        )
    }
}
