package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Throwable rejects suppressing itself, so that case is skipped.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    if (this === exception) return
    ConstantsHolder.instance.addSuppressed(this, exception)
}

val Throwable.stackTraceString: String
    get() {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        this.printStackTrace(printWriter)
        printWriter.flush()
        return writer.toString()
    }
