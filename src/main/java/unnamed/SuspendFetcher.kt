/*
 * Interface whose fetch takes a CorruptPreferencesException and returns an untyped value.
 */
package unnamed

interface SuspendFetcher<out T : Any?> {
    fun fetch(corruptPreferencesException: CorruptPreferencesException): Any?
}
