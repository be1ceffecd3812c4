package unnamed

/**
 * Gson's JSON object, under the name the deserialisers import.
 */
typealias JsonObject = com.google.gson.JsonObject
