package unnamed

/** Gson's JsonAdapter annotation, under the name that the sources use. */
typealias DeserializerBinding = com.google.gson.annotations.JsonAdapter
