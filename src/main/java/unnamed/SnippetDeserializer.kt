package unnamed

/**
 * Gson's JsonDeserializer of snippet and action data, under the name the deserialisers implement.
 */
typealias SnippetDeserializer = com.google.gson.JsonDeserializer<Any>
