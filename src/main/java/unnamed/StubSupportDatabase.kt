/*
 * Database helper with no delegate: getDelegate returns null, and every other member, including
 * close on the nested writable database, throws NullPointerException, so getDelegate is the only
 * member callers can use.
 */
package unnamed

import java.io.IOException

class StubSupportDatabase: DatabaseHelper, Closeable2 {

    override fun getDelegate(): DatabaseHelper? {
        return null
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun getDatabaseName(): String? {
        throw NullPointerException()
    }

    override fun getWritableDatabase(): SqlDatabase {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    class StubWritableDatabase: SqlDatabase {
        @Throws(IOException::class)
        override fun close() {
            throw NullPointerException()
        }

    }
}
