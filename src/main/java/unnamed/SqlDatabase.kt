package unnamed

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal

import java.io.Closeable

/**
 * Abstracts a SQL database: compiled statements, transactions, cursor queries (one cancellable),
 * open state and raw SQL, with close() from Closeable.
 */
interface SqlDatabase : Closeable {

    fun compileStatement(sql: String): SnippetCallback

    fun beginTransactionNonExclusive()

    fun beginTransaction()

    fun endTransaction()

    fun setTransactionSuccessful()

    fun inTransaction(): Boolean

    fun isDbLockedByCurrentThread(): Boolean

    fun query(keyed: Keyed): Cursor

    fun queryWithSignal(keyed: Keyed, cancellationSignal: CancellationSignal?): Cursor

    fun isOpen(): Boolean

    /**
     * Failure is declared as SQLException.
     */
    @Throws(SQLException::class)
    fun execSql(sql: String)
}
