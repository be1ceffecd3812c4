package unnamed

/**
 * Moved from MultiTaskRunnable3, unchanged: its type 0 (a shared-preferences backed queue writing
 * its items), a library internal that no file of the app starts, written against names that no
 * served library holds. It stays out of the build.
 */
class MultiTaskRunnable3LibraryInternals(private val type: Int, private val target: Any?) : Runnable {

    override fun run() {
        run {
            val temp = target as SharedPrefsQueue
            // The lock on items keeps them from changing while they are joined. Every item
            // gets a trailing separator: items a, b with "," store "a,b,". Empty items store
            // an empty string.
            synchronized(temp.items) {
                val editor = temp.preferences.edit()
                val builder = StringBuilder()
                for (item in temp.items) {
                    builder.append(item).append(temp.separator)
                }
                // commit() writes synchronously, before the lock is released.
                editor.putString(temp.key, builder.toString()).commit()
            }
        }
    }
}
