package unnamed

import org.json.JSONObject

object JsonUtils {

    /** Parses a JSON object; malformed input throws JsonException. */
    @JvmStatic
    fun parseJson(json: String): JSONObject = JSONObject(json)
}
