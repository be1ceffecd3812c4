/*
 * Reads nullable long values by key and accepts a preference listener.
 */
package unnamed

interface LongPreferenceStore {
    fun getLongValue(key: String): Long?
    fun bindListener(listener: PreferenceListener)
}
