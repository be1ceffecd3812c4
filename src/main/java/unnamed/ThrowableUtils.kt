/*
 * Extension that renders a throwable's full stack trace, causes included, into a string.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

val Throwable.stackTraceString: String
    get() {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        this.printStackTrace(printWriter)
        printWriter.flush()
        return writer.toString()
    }
