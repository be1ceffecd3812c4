package unnamed

import android.content.SharedPreferences

/**
 * Provides access to the application's SharedPreferences object.
 */
object PrefsHolder {
    /**
     * Read once, when PrefsHolder is first accessed, then shared by all callers.
     */
    @JvmField
    val prefs: SharedPreferences = UniqueHashPrefs.getPrefs()
}
