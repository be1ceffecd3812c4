/*
 * Routes log calls through Tree instances. A Tree turns a priority, an optional throwable, a
 * format message and its arguments into one final string and hands it to its subclass's
 * logMessage. The companion CompositeTree fans logError and logInfo out to each tree in
 * compositeArray. Its own logMessage throws, so the composite itself must never reach log. A
 * per-thread tag stored in trope is consumed by the next log on that thread.
 */
package unnamed

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class Logger {

    abstract class Tree {
        val trope = ThreadLocal<String>()

        open fun logError(t: Throwable?) {
            log(Log.ERROR, t, null)
        }

        open fun logInfo(message: String?, vararg args: Any?) {
            log(Log.INFO, null, message, *args)
        }

        fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            val tag = trope.get()
            if (tag != null) {
                trope.remove()
            }

            // For example, message "id %d" with arg 5 and a throwable gives "id 5", a newline and
            // the stack trace. An empty message with no throwable logs nothing.
            val message = if (message.isNullOrEmpty()) {
                if (t == null) return // Swallow message if it's null and there's no throwable.
                getStackTraceString(t)
            } else {
                var formatted = if (args.isNotEmpty()) message.format(*args) else message
                if (t != null) formatted += "\n" + getStackTraceString(t)
                formatted
            }
            logMessage(priority, tag, message, t)
        }

        abstract fun logMessage(priority: Int, tag: String?, message: String, t: Throwable?)

        companion object {
            @JvmStatic
            fun getStackTraceString(t: Throwable): String {
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                t.printStackTrace(pw)
                pw.flush()
                return sw.toString()
            }
        }
    }

    // Dispatches every call to all trees in compositeArray.
    companion object CompositeTree : Tree() {
        @JvmField
        val trees = ArrayList<Tree>()

        /**
         * Marked volatile so that dispatching threads see the latest assigned array without
         * locking.
         */
        @Volatile
        @JvmField
        var compositeArray: Array<Tree> = emptyArray()

        override fun logError(t: Throwable?) {
            for (tree in compositeArray) {
                tree.logError(t)
            }
        }

        override fun logInfo(message: String?, vararg args: Any?) {
            for (tree in compositeArray) {
                tree.logInfo(message, *args)
            }
        }

        override fun logMessage(priority: Int, tag: String?, message: String, t: Throwable?) {
            throw AssertionError()
        }
    }
}
