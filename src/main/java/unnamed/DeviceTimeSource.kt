/*
 * Supplies device wall-clock time and a key built from the class's canonical name; the companion
 * holds two separate instances and checks whether the build manufacturer, lowercased in the
 * English locale, is lge or samsung.
 */
package unnamed

import android.os.Build
import java.util.Locale

class DeviceTimeSource : KeyedItem {

    companion object {

        val INSTANCE = DeviceTimeSource()
        val secondInstance = DeviceTimeSource()

        fun isLgeOrSamsung() : Boolean {
            return Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge"
                || Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"
        }

    }

    /**
     * Current time (in milliseconds)
     *
     * according to the device
     */
    fun currentTimeMillis() : Long {
        return System.currentTimeMillis()
    }

    override fun getKey(): String? {
        return DeviceTimeSource::class.java.canonicalName
    }

}
