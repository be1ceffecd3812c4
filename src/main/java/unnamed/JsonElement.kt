package unnamed

/**
 * Gson's JSON tree element, under the name the deserialisers import.
 */
typealias JsonElement = com.google.gson.JsonElement
