package unnamed

import android.database.sqlite.SQLiteProgram

/**
 * Wrapper class for working with an SQLite prepared statement. Provides methods to bind
 * parameters to the statement's placeholders.
 */
open class SqliteProgramStatement(
    val program: SQLiteProgram
) : FieldWriter {

    /**
     * SQLite bind indexes start at 1, not 0.
     */
    final override fun writeString(index: Int, value: String) {
        program.bindString(index, value)
    }

    /**
     * Unlike the string and long writers, this takes the value before the index. The same goes for
     * writeBytes.
     */
    final override fun writeDouble(value: Double, index: Int) {
        program.bindDouble(index, value)
    }

    final override fun writeInt(index: Int) {
        program.bindNull(index)
    }

    /**
     * Releases the program. Do not bind anything after this.
     */
    final override fun close() {
        program.close()
    }

    final override fun writeLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    final override fun writeBytes(value: ByteArray, index: Int) {
        program.bindBlob(index, value)
    }
}
