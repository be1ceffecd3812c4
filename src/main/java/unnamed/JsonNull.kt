package unnamed

/** Gson's JsonNull, under the name that the sources use. */
typealias JsonNull = com.google.gson.JsonNull
