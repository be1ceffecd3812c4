package unnamed

/** Gson's JsonDeserializer, under the name that the sources use. */
typealias JsonDeserializer<T> = com.google.gson.JsonDeserializer<T>
