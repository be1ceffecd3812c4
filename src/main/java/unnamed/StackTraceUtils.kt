/*
 * Turns the current thread's stack into JSON, keeping frames in stack order, top first, each as
 * file name, method name and line number.
 */
package unnamed

import com.zomato.commons.helpers.StackTrace

object StackTraceUtils {
    // Collects at most five frames whose class name matches the given text.
    @JvmStatic
    fun buildStackTrace(s: String, TAG: String): String? {
        val list = ArrayList<StackTrace>()
        var count = 0
        val threadArray: Array<StackTraceElement> = Thread.currentThread().stackTrace
        for (trace in threadArray) {
            // Matching is case-sensitive; the loop keeps scanning after the fifth match but adds
            // nothing more, and missing file or method names become empty strings.
            if (count < 5 && trace.className.contains(s, false)) {
                list.add(
                    StackTrace(
                        trace.fileName ?: "",
                        trace.methodName ?: "",
                        trace.lineNumber,
                    ),
                )
                count++
            }
        }
        return SerializationUtils.toJson(list, TAG)
    }
}
