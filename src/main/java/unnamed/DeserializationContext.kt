package unnamed

/** Gson's deserialization context, under the name that the sources use. */
typealias DeserializationContext = com.google.gson.JsonDeserializationContext
