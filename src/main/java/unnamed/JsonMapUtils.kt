/*
 * Helpers that fill a String-keyed HashMap from a loose map or from a JSON string. JSON is parsed
 * with the Gson returned by TrackingRegistry.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.math.BigDecimal

interface JsonMapUtils {
    companion object Helper {
@JvmStatic
        fun copyNonNullEntries(target: HashMap<String, Any>, source: Map<*, *>?) {
            if (source == null) return
            try {
                for ((key, value) in source) {
                    val k = key as? String
                    // Entries are skipped when the key is not a String, when it is empty, or when
                    // the value is null.
                    val sanitizedKey = k?.ifEmpty { null } ?: continue
                    if (value != null) {
                        target[sanitizedKey] = value
                    }
                }
            } catch (e: Throwable) {
                // The failure is wrapped and then dropped, so any error ends the copy silently and
                // leaves the entries copied so far in target.
                kotlin.Result.failure<Unit>(e)
            }
        }

@JvmStatic
        val hashMapType: Type = object : TypeToken<HashMap<String, Any>>() {}.type

@JvmStatic
        fun parseJsonMap(json: String?): HashMap<String, Any>? {
            return try {
                // The result is null when getGson returns null or when parsing throws.
                TrackingRegistry.getGson()?.fromJson<HashMap<String, Any>>(json, hashMapType)
            } catch (e: Throwable) {
                null
            }
        }

@JvmStatic
        fun putParsedJson(json: String?, target: HashMap<String, Any>) {
            if (json == null) return
            val parsed = parseJsonMap(json)
            parsed?.forEach { (key, value) ->
                // Replace Double values with their exact BigDecimal form
                if (value is Double) {
                    // Only top-level Doubles are converted. For example, 0.1 becomes
                    // 0.1000000000000000055511151231257827021181583404541015625.
                    parsed[key] = BigDecimal(value)
                }
            }
            if (parsed != null) {
                // Keys already in target are overwritten by the parsed values.
                target.putAll(parsed)
            }
        }
    }
}
