package unnamed

/** The JSON parse exception (org.json), under the name that the sources use. */
typealias JsonException = org.json.JSONException
