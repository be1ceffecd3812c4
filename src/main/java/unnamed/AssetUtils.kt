package unnamed

import android.content.Context
import java.io.IOException

/**
 * Reads the text files that ship in the app's assets.
 */
object AssetUtils {

    /** The whole file as UTF-8 text, or null when it is missing or unreadable. */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }

    @JvmStatic
    fun loadJsonFromAsset(context: Context, fileName: String): String? = readAsset(context, fileName)
}
