/*
 * Finds a cursor's column index by name, trying the exact name first and then the backtick-quoted
 * name. On API 25 and lower it also looks for a column ending in ".name" or ".name`". If none of
 * these match, it throws IllegalArgumentException listing the available columns.
 */
package unnamed

import android.database.Cursor
import android.os.Build

object CursorUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
        var columnIndex = c.getColumnIndex(name)
        if (columnIndex < 0) {
            columnIndex = c.getColumnIndex("`$name`")
            if (columnIndex < 0) {
                columnIndex = -1
                // Fall back to a column whose name ends with ".name" or ".name`"
                if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                    val columnNames = c.columnNames
                    val suffix = ".$name"
                    val quotedSuffix = ".$name`"
                    for ((index, columnName) in columnNames.withIndex()) {
                        // The length check requires at least one character before the dot, so for
                        // name "id" the column "t.id" (length 4) matches but ".id" (length 3) does
                        // not. A quoted column such as "`t.id`" also matches. The first match
                        // wins.
                        if (columnName.length >= name.length + 2 &&
                            (columnName.endsWith(suffix) ||
                                columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                        ) {
                            columnIndex = index
                            break
                        }
                    }
                }
            }
        }
        // Any index of zero or more from the three lookups is returned here, and only a failed
        // lookup reaches the throw.
        if (columnIndex >= 0) {
            return columnIndex
        }
        var availableColumns = "unknown"
        try {
            availableColumns = ArrayHelpers.joinToString(c.columnNames, null, 63)
        } catch (ignored: Exception) {
            // The column list is only used in the error message
        }
        throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
    }
}
