/*
 * Static string reads and writes on one private preferences file, opened once when the object is
 * first used, from the context that CoreKitDeepLinkHandler.communicator returns, so that context
 * must be ready by then.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

object AppPreferences {

    @JvmField
    val preferences: SharedPreferences

    init {
        preferences = CoreKitDeepLinkHandler.communicator.getAppContext()
            .getSharedPreferences("app_pref", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, def: String): String {
        return preferences.getString(key, def) ?: def
    }

    @JvmStatic
    fun putStringAsync(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    @SuppressLint("ApplySharedPref")
    fun putStringSync(key: String, value: String?) {
        // commit blocks the caller until the write is done, whereas the async variant's apply
        // returns at once.
        preferences.edit().putString(key, value).commit()
    }

    @JvmStatic
    fun remove(key: String?) {
        preferences.edit().remove(key).apply()
    }
}
