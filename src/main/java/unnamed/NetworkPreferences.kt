/*
 * Opens the application's private network_preferences SharedPreferences once, when this object is
 * first used.
 */
package unnamed

import android.content.SharedPreferences

object NetworkPreferences {
    @JvmField
    val preferences: SharedPreferences =
        NetworkHolder.communicator.getApplication().getSharedPreferences("network_preferences", 0)
}
