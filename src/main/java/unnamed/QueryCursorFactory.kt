/*
 * SQLite cursor factory that, for every new cursor, hands the compiled query, wrapped as
 * SqliteProgramStatement, to the held query's bind, then returns a plain SQLiteCursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class QueryCursorFactory(val query: Keyed) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor {
        // A null SQLiteQuery throws here.
        this.query.bind(SqliteProgramStatement(query!!))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
