/*
 * Reads and writes a whole file as UTF-8 text; each function closes its stream through use, and
 * writing replaces any existing content.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

fun File.readText(): String {
    val stream = FileInputStream(this)
    val reader = InputStreamReader(stream, Charsets.UTF_8)
    return reader.use { it.readText() }
}

fun File.writeText(text: String) {
    val bytes = text.toByteArray(Charsets.UTF_8)
    val stream = FileOutputStream(this)
    stream.use { it.write(bytes) }
}
