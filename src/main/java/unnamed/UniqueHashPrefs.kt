package unnamed

import android.content.SharedPreferences

/**
 * The app's settings preferences ("application_settings"), set by the application at start. Reads
 * before that give the default, and writes are dropped.
 */
object UniqueHashPrefs {
    @JvmField
    var preferences: SharedPreferences? = null

    val prefs: SharedPreferences
        @JvmName("prefsValue") get() = preferences!!

    /** The preferences, or null before the application sets them. */
    val sharedPreferences: SharedPreferences?
        get() = preferences

    @JvmStatic
    fun getPrefs(): SharedPreferences = prefs

    @JvmStatic
    fun getString(key: String, defValue: String?): String? = preferences?.getString(key, defValue) ?: defValue

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = preferences?.getInt(key, defValue) ?: defValue

    @JvmStatic
    fun putString(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }
}
