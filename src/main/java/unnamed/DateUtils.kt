package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The server's dates ("yyyy-MM-dd", as the calendar snippet receives them) as epoch millis.
 */
object DateUtils {
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"

    /** Null when [date] doesn't parse. */
    @JvmStatic
    fun parseDateToMillis(date: String): Long? {
        return try {
            SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply { isLenient = false }.parse(date)?.time
        } catch (e: ParseException) {
            null
        }
    }
}
