/*
 * Lists the names of SQLite's side files, namely the rollback journal, shared memory and
 * write-ahead log, which sit next to a database file.
 */
package unnamed

internal object SqliteSidecarSuffixes {

    val sidecarSuffixes: Array<String>
        get() = SIDECAR_SUFFIXES
    private val TAG = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper")
    private val SIDECAR_SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
