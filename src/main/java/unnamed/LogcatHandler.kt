/*
 * Forwards java.util.logging records to Android's Log, printing levels above INFO as WARN, INFO as
 * INFO and lower levels as DEBUG. The tag comes from LoggerRegistry.tagNames, or else from the
 * first 23 characters of the logger name. Any thrown exception's stack trace is appended, and the
 * text is printed line by line in chunks of at most 4000 characters.
 */
package unnamed

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

object LogcatHandler : Handler() {

    private const val LOG_CHUNK_SIZE = 4000

    override fun publish(record: LogRecord) {
        val loggerName = record.loggerName
        val priority =
            when {
                record.level.intValue() > Level.INFO.intValue() -> Log.WARN
                record.level.intValue() == Level.INFO.intValue() -> Log.INFO
                else -> Log.DEBUG
            }
        var message = record.message
        val throwable = record.thrown

        // Truncate TAG to 23 characters.
        val tag = LoggerRegistry.tagNames[loggerName] ?: loggerName.take(23)

        // This check comes before the stack trace is built, so a filtered record costs no
        // formatting.
        if (!Log.isLoggable(tag, priority)) return

        if (throwable != null) {
            message += "\n" + Log.getStackTraceString(throwable)
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        // For example, "ab\ncd" prints "ab" and then "cd", and a 9000-character line prints chunks
        // of 4000, 4000 and 1000. An empty message prints nothing.
        while (i < length) {
            var newIndex = message.indexOf('\n', i)
            if (newIndex == -1) {
                newIndex = length
            }
            do {
                val end = minOf(newIndex, i + LOG_CHUNK_SIZE)
                val part = message.substring(i, end)
                Log.println(priority, tag, part)
                i = end
            } while (i < newIndex)
            i++
        }
    }

    override fun close() = Unit
    override fun flush() = Unit

}
