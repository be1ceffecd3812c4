/*
 * Runs transform on a MutablePreferences built from a copy of this map.
 */
package unnamed

suspend fun Preferences.editPreferences(transform: suspend MutablePreferences.() -> Unit): MutablePreferences =
    MutablePreferences(this.asMap().toMutableMap(), false).apply { transform() }
