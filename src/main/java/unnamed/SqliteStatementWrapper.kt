/*
 * Wraps an SQLiteStatement and passes executeInsert and executeUpdateDelete straight through,
 * returning the delegate's row id or affected-row count.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(val mDelegate: SQLiteStatement): SqliteProgramStatement(mDelegate), SnippetCallback {
    override fun executeInsert(): Long {
        return mDelegate.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return mDelegate.executeUpdateDelete()
    }


}
