package unnamed

import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSqlStatement(val database: DatabaseBuilder) {

    val inUse = AtomicBoolean(false)

    /**
     * Compiled on first use only, then reused while inUse guards it.
     */
    val statement: Lazy<SnippetCallback> = lazy { createStatement() }

    abstract fun createQuery(): String

    fun createStatement(): SnippetCallback {
        val query = createQuery()
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.getOpenHelper().getWritableDatabase().compileStatement(query)
    }

    /**
     * Hands out the shared statement when it is free, otherwise compiles a fresh one.
     */
    fun acquire(): SnippetCallback {
        database.assertNotMainThread()
        // A caller that loses the flag gets its own statement, never the shared one.
        return if (inUse.compareAndSet(false, true)) {
            statement.value
        } else {
            createStatement()
        }
    }

    /**
     * Marks the shared statement as free again; other statements are ignored.
     */
    fun release(statement: SnippetCallback) {
        // Identity check; reading value compiles the shared statement if it was never created.
        if (statement === this.statement.value) {
            inUse.set(false)
        }
    }
}
