package unnamed

/** Gson's deserialization context, under the name that the sources use. */
typealias JsonDeserializationContext = com.google.gson.JsonDeserializationContext
