package unnamed

import java.util.Calendar

/**
 * The days of the week under the names the server sends (matched ignoring case), each with its
 * [Calendar] value.
 */
enum class WeekDay(val value: Int) {
    SUNDAY(Calendar.SUNDAY),
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY)
}
